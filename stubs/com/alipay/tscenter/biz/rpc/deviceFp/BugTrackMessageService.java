// Stands in for the Alipay security SDK's RPC interface BugTrackMessageService (not served by the registry)
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String content);
}
