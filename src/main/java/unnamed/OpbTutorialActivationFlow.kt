package unnamed

/**
 * The buttons of the payments tutorial's last slide (WelcomeDialogConfigProvider builds it, named
 * TutorialSlideState there; written from it and PaymentsTutorialFragment): "learn more" shows only
 * when tutorial videos apply, "ok" ends the tutorial. The actions go to the screen's presenter, whose
 * completion and next step track them ("Learn More", "Ok, got it").
 */
class OpbTutorialActivationFlow(
    @JvmField val secondaryButtonTitle: String,
    @JvmField val primaryButtonTitle: String,
    @JvmField val secondaryButton: Boolean
) {
    fun primaryAction(view: PaymentsTutorialFragment) {
        view.viewModel.goToNextStep()
    }

    fun secondaryAction(view: PaymentsTutorialFragment) {
        view.viewModel.startTutorialFlow()
    }
}
