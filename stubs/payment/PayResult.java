// Stands in for the Alipay SDK's internal cashier event id.
package payment;

import request.PayRequest;

public final class PayResult {
    public final String channel;
    public final long time;
    public final PayRequest request;
    public final short sequence;
    public final Object part;

    private PayResult(String channel, long time, PayRequest request, short sequence, Object part) {
        this.channel = channel;
        this.time = time;
        this.request = request;
        this.sequence = sequence;
        this.part = part;
    }

    public static PayResult of(String channel, long time, PayRequest request, short sequence, Object part) {
        return new PayResult(channel, time, request, sequence, part);
    }
}
