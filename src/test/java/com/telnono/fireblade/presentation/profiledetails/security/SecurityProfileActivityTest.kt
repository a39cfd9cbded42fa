package com.telnono.fireblade.presentation.profiledetails.security

import com.shell.sitibv.motorist.america.start.idleUntil
import android.os.Looper
import android.view.View
import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.fireblade.domain.executor.DataStatus
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.telnono.fireblade.presentation.widget.SSOWidgetActivity
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import com.telnono.fireblade.presentation.widget.SSOWidgetResult
import unnamed.ContactRepository
import unnamed.FlowBuilder
import unnamed.SsoProfile
import unnamed.SsoUser
import unnamed.Success

/** The security profile as the app starts it (FirebladeApplication's Koin), with the user store and the configuration faked. */
@RunWith(RobolectricTestRunner::class)
class SecurityProfileActivityTest {
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
    }

    /** The screen for a user with SMS security, its profile shown. */
    private fun smsUsersScreen(): SecurityProfileActivity {
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, method, _ ->
            if (method.name == "getUser") {
                Success(SsoUser("id", SsoProfile("Ann", "ann@example.com", null, null, null, null, "SMS", "+15550100"), null, null, null, null, null), DataStatus.LOCAL)
            } else null
        } as ContactRepository
        // The market's static configuration (not in the start's definitions yet): every flag off.
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticConfigurationContract::class.java)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as StaticConfigurationContract
        loadKoinModules(module {
            single { users }
            single { config }
        })

        val screen = Robolectric.buildActivity(SecurityProfileActivity::class.java).setup().get()
        val twoFactor = screen.findViewById<ShellListComponent>(R.id.securityProfileTwoFactorActivation)!!
        // The profile is read off the main thread; its answer reaches the screen through the main looper.
        idleUntil { twoFactor.trailBody.text.isNotEmpty() }
        return screen
    }

    @Test
    fun theTwoFactorRowShowsOnWithThePhoneForAUserWithSmsSecurity() {
        val screen = smsUsersScreen()
        val twoFactor = screen.findViewById<ShellListComponent>(R.id.securityProfileTwoFactorActivation)!!

        assertEquals("On", twoFactor.trailBody.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.securityProfileTwoFactorPhone)!!.visibility)
    }

    /** The row turns SMS security off in the SSO widget; the widget's failed answer shows the row as it was. */
    @Test
    fun theTwoFactorRowOpensTheWidgetsSmsOffFlowAndAFailedAnswerShowsItOnAgain() {
        val screen = smsUsersScreen()
        val twoFactor = screen.findViewById<ShellListComponent>(R.id.securityProfileTwoFactorActivation)!!
        twoFactor.performClick()

        val widget = shadowOf(screen).nextStartedActivity
        assertEquals(SSOWidgetActivity::class.java.name, widget.component!!.className)
        assertEquals(SSOWidgetFlow.DISABLE_SMS_AUTH, (widget.getSerializableExtra("data") as FlowBuilder).flow)
        assertEquals(View.GONE, twoFactor.trailBody.visibility)

        shadowOf(screen).receiveResult(widget, SSOWidgetResult.REQUEST_FAIL.result, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, twoFactor.trailBody.visibility)
        assertEquals("On", twoFactor.trailBody.text.toString())
        assertEquals(TwoFactorSmsState.ON, screen.viewModel.state!!.twoFactorSmsState)
    }
}
