// Stands in for the Alipay security SDK's model DataReportResult (not served by the registry)
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
}
