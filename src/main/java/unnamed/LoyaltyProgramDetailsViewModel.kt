package unnamed

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType

/**
 * The loyalty programme details' view model, declared nowhere: written from LoyaltyProgramDetailsActivity's calls
 * (the programme it was opened with, its view, the use case runner and the two unlink use cases) and from the view
 * contract it drives. The programme's state (linked or not, its account number) comes from the loyalty cards
 * (LoyaltyProgramsUseCase, the overview's source); a linked card's number is the account the unlink names.
 * It is the navigator that LoyaltyLinkSuccessAction shows the CAA link's success dialog on.
 */
class LoyaltyProgramDetailsViewModel(
    @JvmField val view: LoyaltyProgramView,
    private val cards: LoyaltyProgramsUseCase,
    @JvmField val unlinkAirMilesUseCase: AirMilesUnlinkUseCase,
    @JvmField val unlinkCaaUseCase: AirMilesUnlinkUseCase,
    navigator: LoyaltyProgramNavigator,
    @JvmField val errorReporter: SelectBuilder
) : BaseRouterFragment<LoyaltyProgramNavigator>(navigator, errorReporter) {

    val programType: LoyaltyProgramType?
        get() = view.programType

    override fun onEnter() {
        view.showTerms(programType)
        loadProgram()
    }

    /** Back from the programme's sign-in (its link): the programme's state is loaded again; a CAA link shows its success. */
    fun onLoginFinished(loggedInProgram: LoyaltyProgramType?) {
        loadProgram()
        LoyaltyLinkSuccessAction(loggedInProgram, this).invoke()
    }

    private fun loadProgram() {
        val type = programType ?: return
        errorReporter.addSelectClause(cards, { result: UseCaseResult<*> ->
            (result as? Success<*>)?.let { success ->
                val card = (success.data as List<*>).filterIsInstance<LoyaltyCard>().firstOrNull { it.type == type }
                val accountNumber = when (card) {
                    is LoyaltyCard.AirMilesLinked -> card.collectorNumber
                    is LoyaltyCard.CaaLinked -> card.membershipNumber
                    else -> null
                }
                accountNumber?.let {
                    unlinkAirMilesUseCase.params = CaaAuthParams(it)
                    unlinkCaaUseCase.params = CaaAuthParams(it)
                }
                view.showProgramMessage(type, accountNumber, card?.isEnabled == true)
            }
            Unit
        })
    }
}
