package unnamed;

/**
 * The loyalty programmes overview's cards (LoyaltyViewModel's load, under the name
 * `loyaltyRepository`): the programmes the user has linked and those that can be linked, as
 * LoyaltyCard values (AirMilesLinked, CaaLinked, Unlinked). Which programmes are linked is the AIS
 * loyalty user's (DiscountInfo), whose repository is LoyaltyRepository (the LoyaltyApi): the
 * implementation is AisLoyaltyProgramsUseCase.
 */
public abstract class LoyaltyProgramsUseCase extends UseCase<Object, java.util.List<LoyaltyCard>> {
}
