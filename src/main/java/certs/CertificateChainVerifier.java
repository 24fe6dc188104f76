/*
 * Finds the CA certificate that signed a given certificate among a fixed set of CA certificates.
 * The constructor groups the CAs by subject name. findIssuer looks up the group matching the
 * certificate's issuer name and returns the first member whose public key verifies the
 * certificate's signature.
 */
package certs;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import runtime.Preconditions;

public final class CertificateChainVerifier implements IssuerLookup {
    /**
     * Maps each subject principal to the set of CA certificates with that subject, in insertion
     * order; duplicates collapse through set equality.
     */
    public final LinkedHashMap issuerCertificates;

    public CertificateChainVerifier(X509Certificate... caCerts) {
        Preconditions.requireNonNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Preconditions.requireNonNullValue(subjectX500Principal, "caCert.subjectX500Principal");
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.issuerCertificates = linkedHashMap;
    }

    // Returns the first known CA certificate whose key verifies the given certificate, or null.
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        // A name match alone is not enough, because several CAs may share one subject; the
        // signature check below decides.
        Iterable iterable = (Set) this.issuerCertificates.get(x509Certificate.getIssuerX500Principal());
        if (iterable == null) {
            return null;
        }
        for (Object next : iterable) {
            // A failed verify, whether from a wrong key or an unsupported algorithm, is caught and
            // the next candidate is tried.
            try {
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                return (X509Certificate) next;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateChainVerifier) && Preconditions.areEqual(((CertificateChainVerifier) obj).issuerCertificates, this.issuerCertificates));
    }

    public final int hashCode() {
        return this.issuerCertificates.hashCode();
    }
}
