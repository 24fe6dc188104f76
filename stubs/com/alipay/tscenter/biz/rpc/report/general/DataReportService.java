// Stands in for the Alipay security SDK's RPC interface DataReportService (not served by the registry)
package com.alipay.tscenter.biz.rpc.report.general;

public interface DataReportService {
}
