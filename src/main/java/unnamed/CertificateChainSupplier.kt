/*
 * Gives the host's certificate chain as X509Certificate values, letting the trust configuration's
 * certificate processor replace the given list when one is set.
 */
package unnamed

import java.security.cert.Certificate
import java.security.cert.X509Certificate

class CertificateChainSupplier(val trustConfig: TrustConfig, val certificates: List<Certificate>, val host: String) : ResultSupplier<Any> {
    override fun invoke(): Any {
        val signingHelper = trustConfig.certificateProcessor
        var x509Certificates = certificates
        if (signingHelper != null) {
            x509Certificates = signingHelper.fetchList(host, certificates)
        }
        // Each entry is cast, so any non-X509 certificate throws ClassCastException.
        return x509Certificates.map { s -> s as X509Certificate }
    }
}
