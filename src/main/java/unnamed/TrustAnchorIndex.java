/*
 * Indexes CA certificates by subject name and, for a given certificate, finds the indexed CA whose
 * public key verifies its signature. The constructor groups certificates that share a subject into
 * insertion-ordered sets. findIssuer looks up the certificate's issuer name and tries each
 * candidate in turn.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class TrustAnchorIndex implements IssuerFinder {
    public final LinkedHashMap issuerIndex;

    public TrustAnchorIndex(X509Certificate... caCerts) {
        Preconditions3.checkNotNull(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Preconditions3.checkNotNullValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Several CAs can share a subject, so each subject maps to a set. The LinkedHashSet
            // keeps the given order and drops repeated certificates.
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(caCert);
        }
        this.issuerIndex = linkedHashMap;
    }

    @Override // unnamed.IssuerFinder
    public final X509Certificate findIssuer(X509Certificate certificate) {
        Object obj;
        X500Principal issuerX500Principal = certificate.getIssuerX500Principal();
        // An issuer name with no indexed CA returns null straight away; a name match alone does
        // not select a candidate.
        Set set = (Set) this.issuerIndex.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            X509Certificate candidate = (X509Certificate) obj;
            try {
                // verify throws when the signature does not check out against this key. The
                // exception skips that candidate, and the loop returns the first one that
                // verifies, or null when none does.
                certificate.verify(candidate.getPublicKey());
                break;
            } catch (Exception ignored) {
            }
        }
        return (X509Certificate) obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when both index the same subject-to-certificate groups.
        return obj == this || (obj instanceof TrustAnchorIndex) && Preconditions3.areEqual(((TrustAnchorIndex) obj).issuerIndex, this.issuerIndex);
    }

    @Override
    public final int hashCode() {
        return this.issuerIndex.hashCode();
    }
}
