// Stands in for okhttp3.Protocol under the name the merged OkHttp code uses.
package http;

public enum HttpProtocol {
    HTTP_1_0, HTTP_1_1, H2_PRIOR_KNOWLEDGE, HTTP_2, SPDY_3, QUIC
}
