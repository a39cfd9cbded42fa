// Stand-in for PayPal's authorization (the Braintree browser flow, AsyncLoader's library, which no registry serves
// in the form the sources copy): a payment service's stand-in that takes the client token the back end handed out and
// answers the app's listener (LoadListener) as the browser flow's end does. It declines every authorization unless a
// test sets [approvedNonce], the nonce that an approval hands back.
package unnamed

object PayPalStandIn {
    /** For tests only: the nonce that the authorizations that follow are approved with; null (as it starts) declines them. */
    @JvmStatic @Volatile var approvedNonce: String? = null

    /** The refusal that a declined authorization answers with. */
    class Declined : Exception("The PayPal authorization was declined")

    /** Authorizes with the back end's client token [authorization]: a missing token or, with no approval set, every request is declined. */
    @JvmStatic fun authorize(authorization: String?, listener: LoadListener) {
        val nonce = approvedNonce
        if (authorization.isNullOrEmpty() || nonce == null) listener.onFailure(Declined()) else listener.onSuccess(nonce)
    }
}
