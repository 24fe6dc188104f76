// Stands in for the Alipay SDK's internal pay request.
package request;

public final class PayRequest {
    public final String requestData;

    public PayRequest(String requestData) {
        this.requestData = requestData;
    }
}
