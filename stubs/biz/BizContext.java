// Stands in for the Alipay SDK's BizContext, the parameter of c_2.g (the SDK's result formatting, which the PayTask stand-in calls).
package biz;

public final class BizContext {
}
