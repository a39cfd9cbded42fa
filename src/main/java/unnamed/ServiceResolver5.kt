/*
 * Acts as a zero-argument function whose result depends on kind. Kind 0 gets a
 * StaticConfigurationContract and kinds 1 and 2 get a StringResolver, each from the target's own
 * scope when it is a ScopeOwner and otherwise from Koin's root scope. Any other kind copies a TLS
 * connection's peer certificates into a list of X509Certificate.
 */
package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.security.cert.X509Certificate
import org.koin.core.component.KoinComponent

// Resolves a dependency through Koin, or collects a connection's peer certificates, depending on kind
class ServiceResolver5(
    private val target: Any?,
    private val kind: Int
) : Function0<Any> {
    /**
     * CarWashErrorFactory is the target for kind 2 and DefaultKoinComponent for every other kind.
     */
    constructor(kind: Int) : this(
        if (kind != 2) DefaultKoinComponent else CarWashErrorFactory,
        kind
    )

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val koinComponent = target as KoinComponent
                return (if (koinComponent is ScopeOwner) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }).get(null, StaticConfigurationContract::class, null)
            }
            1 -> {
                val koinComponent2 = target as KoinComponent
                return (if (koinComponent2 is ScopeOwner) {
                    koinComponent2.scope
                } else {
                    koinComponent2.getKoin().scopeRegistry.rootScope
                }).get(null, StringResolver::class, null)
            }
            2 -> {
                val koinComponent3 = target as KoinComponent
                return (if (koinComponent3 is ScopeOwner) {
                    koinComponent3.scope
                } else {
                    koinComponent3.getKoin().scopeRegistry.rootScope
                }).get(null, StringResolver::class, null)
            }
            else -> {
                // handshake is asserted non-null, so a missing handshake throws
                // NullPointerException. Each certificate is cast, so one that is not an
                // X509Certificate throws ClassCastException.
                val peerCertificates = (target as TlsConnection).handshake!!.peerCertificates()
                val emptyList = ArrayList<X509Certificate>(peerCertificates.size)
                for (certificate in peerCertificates) {
                    emptyList.add(certificate as X509Certificate)
                }
                return emptyList
            }
        }
    }
}
