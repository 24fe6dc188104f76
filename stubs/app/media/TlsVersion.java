// Stands in for okhttp3.TlsVersion under the name the merged OkHttp code uses.
package app.media;

public enum TlsVersion {
    TLS_1_3, TLS_1_2, TLS_1_1, SSL_3_0, TLS_1_0
}
