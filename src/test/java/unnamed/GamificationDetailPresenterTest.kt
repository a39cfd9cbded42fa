/*
 * Drives GamificationDetailPresenter.onViewReady against a view that records each call as text,
 * with a SelectBuilder that runs each single use case at once on the calling thread. The stored
 * user comes from a ContactRepository proxy that answers every method with the given Result. A
 * signed-in user gets the game's URL with userId appended, while an error result stops after the
 * loading step.
 */
package unnamed

import android.app.Application
import com.telnono.fireblade.domain.executor.DataStatus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GamificationDetailPresenterTest {
    private val heard = mutableListOf<String>()
    /**
     * The game name and URL the view hands the presenter as its gamification data.
     */
    private var data: GamificationDetailData? = GamificationDetailData("Spin to win", "https://games.example/spin")

    private val view = object : GamificationDetailView {
        override val gamificationData get() = data
        override fun setToolbarTitle(title: String?) { heard += "title $title" }
        override fun showLoading() { heard += "loading" }
        override fun loadUrl(url: String) { heard += "load $url" }
        override fun showContent() { heard += "content" }
    }

    /** Runs each use case at once and hands its values to the callback. */
    private val invoker = object : SelectBuilder {
        // Executes with a null second argument and casts each emitted value to UseCaseResult
        // before handing it on.
        override fun <P, T> invoke(useCase: UseCase<P, T>, onResult: ((UseCaseResult<T>) -> Unit)?) {
            @Suppress("UNCHECKED_CAST")
            useCase.execute({ value: Any? -> onResult?.invoke(value as UseCaseResult<T>) }, null)
        }
        // Does nothing, so a callback for grouped use cases never fires.
        override fun invoke(vararg useCases: UseCase<*, *>, onResult: (UseCaseResult<Map<String, Any?>>) -> Unit) {}
        override fun cancelAll() {}
    }

    /** The back end's stored user: [user] for getUser, nothing else is asked. */
    private fun session(user: Result<*>) = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ContactRepository::class.java)) { _, _, _ -> user } as ContactRepository

    private fun presenter(user: Result<*>) = GamificationDetailPresenter(
        view, GamificationDetailNavigator(RuntimeEnvironment.getApplication()), LocalPolicyFetcher(session(user)), invoker
    )

    @Test
    fun theGameOpensWithItsNameForTheSignedInUser() {
        // SsoUser with id 'user-42' and every other field null.
        presenter(Success(SsoUser("user-42", null, null, null, null, null, null), DataStatus.LOCAL)).onViewReady()
        // The title is set before loading starts, and the page URL is the game URL plus
        // '?userId=user-42'.
        assertEquals(listOf("title Spin to win", "loading", "load https://games.example/spin?userId=user-42"), heard)
    }

    @Test
    fun withoutAStoredUserNoPageIsOpened() {
        presenter(ErrorResult<SsoUser>(null, null, com.telnono.fireblade.domain.executor.ErrorStatus.NO_SSO_USER, 3)).onViewReady()
        // A NO_SSO_USER error leaves the title and the spinner, with neither loadUrl nor
        // showContent called.
        assertEquals(listOf("title Spin to win", "loading"), heard)
    }
}
