// Stands in for the Alipay SDK's BizContext, the parameter of c_2.g (Alipay result formatting that nothing calls).
package biz;

public final class BizContext {
}
