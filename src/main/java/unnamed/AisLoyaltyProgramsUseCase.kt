package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.fireblade.domain.DataPolicy
import com.telnono.fireblade.domain.executor.ErrorStatus
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType

/**
 * LoyaltyProgramsUseCase over the AIS loyalty repository (LoyaltyApi): the programmes the stored AIS user has
 * linked (its local read, which the link and unlink calls keep) as linked cards with their numbers, the others
 * as cards that can be linked. The savings figures of the linked cards (LoyaltyOverviewItemsMapper, another
 * version) are not filled. No SSO user gives the no-SSO-user error, as the unlink use cases answer.
 */
class AisLoyaltyProgramsUseCase(
    private val loyaltyGateway: LoyaltyApi,
    private val userRepository: ContactRepository
) : LoyaltyProgramsUseCase() {

    override fun execute(collector: Collector<*>, continuation: Continuation2<*>?): Any {
        if (userRepository.getUser(DataPolicy.LOCAL) !is Success<*>) {
            UseCase.emit(collector, ErrorResult<Any>(null, null, ErrorStatus.NO_SSO_USER, 3))
            return UnitValue.INSTANCE
        }
        val user = (loyaltyGateway.setNotificationsEnabled(false) as? Success<*>)?.data as DiscountInfo?
        val airMiles = (user?.airMiles as AisUserProfileDetailsRemoteEntity?)?.collectorId
        val caa = (user?.caaDiscount as AisUserProfileDetailsRemoteEntity?)?.collectorId
        val cards = listOf(
            if (airMiles != null) LoyaltyCard.AirMilesLinked(false, airMiles, null, null, R.string.loyalty_programs_airmiles_title, null, R.drawable.ic_air_miles_blue)
            else LoyaltyCard.Unlinked(R.string.loyalty_programs_airmiles_detail_benefits_body, R.string.loyalty_programs_airmiles_title, R.drawable.ic_air_miles_blue, LoyaltyProgramType.AIR_MILES),
            if (caa != null) LoyaltyCard.CaaLinked(false, caa, null, null, R.string.loyalty_programs_caa_title, null, R.drawable.ic_caa)
            else LoyaltyCard.Unlinked(R.string.loyalty_programs_caa_description, R.string.loyalty_programs_caa_title, R.drawable.ic_caa, LoyaltyProgramType.CAA)
        )
        UseCase.emit(collector, Success(cards, com.telnono.fireblade.domain.executor.DataStatus.LOCAL))
        return UnitValue.INSTANCE
    }
}
