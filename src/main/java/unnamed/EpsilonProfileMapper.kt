/*
 * Converts the remote loyalty profile entity into the app's EpsilonProfile model in a single call,
 * copying the scalar fields as they are and rebuilding each nested list as a new ArrayList of
 * model items.
 */
package unnamed

/**
 * The loyalty (Epsilon) profile as the service answers it, in the app's model.
 */
object EpsilonProfileMapper {
    /**
     * A null emails, phones or subscriptions list becomes an empty list, and a null externalData
     * stays null. optStatus counts as opted in only when it is exactly true. The final argument is
     * always null.
     */
    @JvmStatic
    fun toModel(entity: EpsilonProfileRemoteEntity): EpsilonProfile = EpsilonProfile(
        entity.profileId,
        entity.clientAccountId,
        entity.firstName,
        ArrayList(entity.emails.orEmpty().map { EpsilonProfileEmail(it.emailId, it.emailAddress, it.channelCode, it.isPreferred) }),
        ArrayList(entity.phones.orEmpty().map { EpsilonProfilePhoneEntity(it.phoneId, it.phoneNumber, it.phoneCountryCode, it.isPreferred) }),
        entity.status,
        entity.externalData?.let { data ->
            EpsilonProfileExternalData(
                EpsilonProfileExternalDataPostingKey(data.postingKeys.shelappId, data.postingKeys.shelappPhone),
                ArrayList(data.subscriptions.orEmpty().map { EpsilonProfileSubscription(it.subscriptionName, it.subscriptionDescription, it.optStatus == true) }),
            )
        },
        null,
    )
}
