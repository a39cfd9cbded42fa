/*
 * Checks how two answer handlers turn failed answers into the subscription detail view model's
 * error states. Each test resolves the view model from the running Koin container, after loading a
 * module that binds four back-end dependencies to proxies answering null. It then hands one
 * handler a failed answer and compares viewModel.uiState.value, as a whole, with the expected
 * state.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.telnono.fireblade.domain.executor.DataStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import unnamed.BalanceRepository
import unnamed.CarWashList
import unnamed.ContactRepository
import unnamed.ErrorResult
import unnamed.ItemRepository
import unnamed.ProfileRemoteSource
import java.lang.reflect.Proxy
import unnamed.LoadableState
import unnamed.Success
import unnamed.SubscriptionDetailErrorState
import unnamed.SubscriptionDetailResponseHandler
import unnamed.SubscriptionProductsHandler

/** The car wash subscription detail's view model, built by the app's Koin (ScreensModule) from the screen's context. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionDetailViewModelTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @After
    fun stopKoin() {
        // Drops the global Koin container after each test, so the module loaded by viewModel()
        // does not outlive the test.
        GlobalContext.stopKoin()
    }

    /** The back end's sources are bound nowhere yet: the test's own, which answer nothing (only the handlers' answers matter). */
    private fun viewModel(): SubscriptionDetailViewModel {
        // loadKoinModules adds to the Koin that is already running; the test starts none itself,
        // so GlobalContext.get() below fails if no container was started before it.
        loadKoinModules(module {
            single { none<ProfileRemoteSource>() }
            single { none<ItemRepository>() }
            single { none<ContactRepository>() }
            single { none<BalanceRepository>() }
        })
        // Resolves the view model with the screen's context as its definition parameter; the
        // Robolectric application serves as that context.
        return GlobalContext.get().get { parametersOf(context) }
    }

    /**
     * Every call on the proxy returns null, which fits methods returning objects; a method with a
     * primitive return type would make the proxy call throw instead.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aFailedProductsAnswerShowsTheDefaultError() {
        val viewModel = viewModel()
        SubscriptionProductsHandler(viewModel).invoke(ErrorResult<CarWashList>(IllegalStateException()))
        // The state is compared whole, so each constructor argument has to match, not only the
        // error kind.
        assertEquals(LoadableState.WithoutSubscription(false, SubscriptionDetailErrorState.Error.DEFAULT, null, 5), viewModel.uiState.value)
    }

    @Test
    fun aSubscriptionAnswerWithoutTheSubscriptionShowsTheDetailsError() {
        val viewModel = viewModel()
        // The wrapping answer is a Success and only the status use case's entry in it fails; that
        // mix is what the test expects to lead to the details error.
        val answer = mapOf<String, Any?>(viewModel.subscriptionStatusUseCase.key to ErrorResult<Any>(IllegalStateException()))
        SubscriptionDetailResponseHandler(viewModel).invoke(Success(answer, DataStatus.LOCAL))
        assertEquals(LoadableState.WithSubscription(false, SubscriptionDetailErrorState.Error.DETAILS, null, 5), viewModel.uiState.value)
    }
}
