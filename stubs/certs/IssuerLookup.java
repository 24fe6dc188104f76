// Stands in for OkHttp's internal interface TrustRootIndex (issuer lookup)
package certs;

import java.security.cert.X509Certificate;

public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate certificate);
}
