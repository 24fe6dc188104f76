// Stands in for the Alipay SDK's H5PayResultModel (the SDK is not served by the registry).
package payresult;

public final class H5PayResultModel {
    /** The result code of the H5 payment. */
    public String a;
}
