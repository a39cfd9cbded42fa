/*
 * Carries out PIN flow navigation for the presenter. It opens fragment screens by name in a
 * container whose id is set through setStep, launches the SSO widget for a result, and ends the
 * hosting activity with the flow's outcome. Screen names come from the Destinations enum.
 */
package com.telnono.fireblade.presentation.pin.entryPoint

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.telnono.fireblade.presentation.navigation.BackstackPolicy
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import java.io.Serializable
import unnamed.FlowBuilder
import unnamed.FragmentNavigator
import unnamed.PinFlowResult
import unnamed.ScreenNavigator

/**
 * Default router implementation for the pin flow
 */
class PinFlowRouter(override val context: Context) : PinFlowNavigator, ScreenNavigator, FragmentNavigator {

    /**
     * The step of the last PIN event: the id of the container the flow's screens go into.
     */
    var stackDepth: Int = 0

    /**
     * Until setStep runs, getContainerId returns 0.
     */
    override fun setStep(step: Int) {
        stackDepth = step
    }

    override fun getContainerId(): Int = stackDepth

    enum class Destinations(val screenName: String) : Serializable {
        /**
         * VALIDATE_PIN and CHANGE_PIN open the same screen name.
         */
        VALIDATE_PIN("PinFragment"),
        CHANGE_PIN("PinFragment"),
        CREATE_PIN("CreatePinFragment"),
        PIN_LOCKED("PinLockedErrorFragment"),
        SSO_WIDGET("WidgetActivity"),
        PIN_UNKNOWN_ERROR("PinUnknownErrorFragment")
    }

    override fun navigate(
        destination: Destinations,
        clearStack: Boolean,
        backStackPolicy: BackstackPolicy,
        payloadBuilder: (Any.() -> Serializable)?,
    ) {
        // The optional payload builder is passed as the screen data, and every transition uses the
        // normal animation.
        FragmentNavigator.NavigationHelpers.navigateToScreen(
            fragmentNavigatorProvider = this,
            screenName = destination.screenName,
            addToBackStack = clearStack,
            backStackPolicy = backStackPolicy,
            data = payloadBuilder,
            transitionAnimation = TransitionAnimationType.NORMAL
        )
    }

    override fun showResult(pinFlowResult: PinFlowResult?) {
        (context as? Activity)?.run {
            val intent = if (pinFlowResult != null) {
                Intent().apply { putExtra("PARAM_ARG_RESULT_PIN_FLOW", pinFlowResult) }
            } else {
                null
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun showLoginSso() {
        // Request code 1337 matches PinFlowActivity's SSO request code, so the result returns
        // through its onActivityResult; the argument asks the widget to run its LOGIN_FOR_PIN
        // flow.
        goToScreenForResult(
            requestCode = 1337,
            route = Destinations.SSO_WIDGET.screenName,
            argument = {
                val widgetArgs = FlowBuilder(null)
                widgetArgs.setFlow(SSOWidgetFlow.LOGIN_FOR_PIN)
                widgetArgs
            }
        )
    }
}
