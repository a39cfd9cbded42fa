/*
 * Replaces Airship's landing page action and records the arguments it was last asked to accept.
 */
package com.telnono.fireblade.mainapp.pushnotification.airship

import com.urbanairship.iam.actions.LandingPageAction
import unnamed.ActionArguments
import unnamed.ActionResult

class ShellCustomAction : LandingPageAction() {

    var useDefaultLanding = true
    // Arguments last accepted, cleared once the landing page is performed
    var pendingArguments : ActionArguments? = null
    /**
     * While useDefaultLanding is true, which is its initial value, it returns an empty result and
     * shows no landing page.
     */
    override fun perform(arguments: ActionArguments): ActionResult {
        if(useDefaultLanding) {
            return ActionResult.empty()
        }else{
            pendingArguments = null
            return super.perform(arguments)
        }
    }

    override fun acceptsArguments(arguments: ActionArguments?): Boolean {
        pendingArguments = arguments
        return super.acceptsArguments(arguments)
    }
}
