// Stands in for the Alipay SDK's internal BizContext, passed to its statistics recorder.
package report;

public class Reporter {
}
