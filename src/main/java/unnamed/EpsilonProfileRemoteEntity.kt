package unnamed

/**
 * Keys in the serialized form are the capitalized names given to ek1, not the property names; list
 * and external data fields may be absent.
 */
data class EpsilonProfileRemoteEntity(
    @ek1("ProfileId") var profileId: String,
    @ek1("ClientAccountId") var clientAccountId: String,
    @ek1("FirstName") var firstName: String,
    @ek1("Emails") var emails: List<EmailRemoteEntity>?,
    @ek1("Phones") var phones: List<EpsilonProfilePhoneRemoteEntity>?,
    @ek1("Status") var status: String,
    @ek1("JsonExternalData") var externalData: JsonExternalData?
)
