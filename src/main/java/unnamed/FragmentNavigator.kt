/*
 * Performs fragment navigation for a host whose context is a BaseActivity. navigateToScreen reuses
 * the fragment already tagged with the screen name or creates one from NavigationResolver, stores
 * optional serializable data under the "data" argument, then applies the back-stack policy. Every
 * path that adds a screen goes through commitFragmentTransaction, which picks slide animations,
 * replaces the container's content and tags both the fragment and, if asked, the back-stack entry
 * with the screen name. popFragmentByTag removes a tagged fragment and pops the top back-stack
 * entry. Implementers supply only the context and the container id.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.telnono.fireblade.presentation.navigation.BackstackPolicy
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType
import com.telnono.navigation.generated.NavigationResolver
import com.shell.sitibv.motorist.america.R
import java.io.Serializable
import kotlin.reflect.full.createInstance

/**
 * Provides access to navigation within the app
 */
interface FragmentNavigator {

    /**
     * Retrieves the referenced context
     */
    val context: Context

    /**
     * Retrieves the container id where the fragments are added
     */
    fun getContainerId(): Int

    /**
     * Helper class of the fragment navigator
     */
    object NavigationHelpers {

        /**
         * Commits the transaction to the fragment manager with the defined properties
         */
        internal fun commitFragmentTransaction(
            fragmentNavigatorProvider: FragmentNavigator,
            transaction: FragmentTransaction,
            fragment: Fragment,
            screen: String,
            addToBackstack: Boolean,
            hasFragments: Boolean,
            transitionAnimation: TransitionAnimationType
        ) {
            // Animations only apply when fragments already exist, so the first screen appears
            // without a slide; NONE leaves the default transitions.
            if (hasFragments && transitionAnimation != TransitionAnimationType.NONE) {
                if (transitionAnimation == TransitionAnimationType.NORMAL) {
                    // NORMAL slides the new screen in from the right and the old one out to the
                    // left, with the mirrored pair used on pop.
                    transaction.setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                } else if (transitionAnimation == TransitionAnimationType.REVERSED) {
                    // REVERSED swaps the pairs, so forward navigation looks like going back.
                    transaction.setCustomAnimations(
                        R.anim.enter_from_left,
                        R.anim.exit_to_right,
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                }
            }
            // replace removes the fragments in the container and tags the new one with the screen
            // name, which later findFragmentByTag lookups rely on.
            transaction.replace(fragmentNavigatorProvider.getContainerId(), fragment, screen)
            if (addToBackstack) {
                // The entry gets the same name, so CLEAR_TOP can pop back to it by screen name.
                transaction.addToBackStack(screen)
            }
            // commit schedules the transaction instead of running it at once, and throws if the
            // activity state was already saved.
            transaction.commit()
        }

        /**
         * Pops a fragment by a tag. If found.
         */
        @JvmStatic
        fun popFragmentByTag(fragmentNavigatorProvider: FragmentNavigator, tag: String) {
            // The cast throws ClassCastException when the context is not a BaseActivity.
            val fragmentManager = (fragmentNavigatorProvider.context as BaseActivity).supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val currentFragment = fragmentManager.findFragmentByTag(tag)

            if (currentFragment != null) {
                // Only enter and exit animations are set; the pop animations are zero.
                transaction.setCustomAnimations(
                    R.anim.enter_from_left,
                    R.anim.exit_to_right, 0, 0
                )
                transaction.remove(currentFragment)
                transaction.commit()
                // This pops the top entry whatever its name, which need not be the one belonging
                // to the tag.
                fragmentManager.popBackStackImmediate()
            }
        }

        /**
         * Navigates to a screen with given parameters
         */
        @JvmStatic
        fun navigateToScreen(
            fragmentNavigatorProvider: FragmentNavigator,
            screenName: String,
            addToBackStack: Boolean,
            backStackPolicy: BackstackPolicy,
            data: (Any.() -> Serializable?)?,
            transitionAnimation: TransitionAnimationType
        ) {
            val activity = fragmentNavigatorProvider.context as BaseActivity

            val fragmentManager = activity.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            val fragmentTemp = fragmentManager.findFragmentByTag(screenName)
            // The check comes after beginTransaction, so a finishing activity leaves an unused
            // transaction and nothing changes.
            if (activity.isFinishing) {
                return
            }

            // A fragment with the same tag is reused. Otherwise createInstance builds the resolved
            // class through a constructor with no required parameters and throws if there is none.
            val fragment = fragmentTemp
                ?: NavigationResolver.getScreen(screenName).createInstance() as Fragment // Never return null

            // The lambda runs on a fresh Any, so its receiver carries nothing; a null lambda or a
            // null result leaves the bundle empty.
            val dataAny = data?.let { it(Any()) }
            val bundle = Bundle()
            if (null != dataAny) {
                bundle.putSerializable("data", dataAny)
            }
            if (null != fragment.arguments) {
                // The arguments setter throws once the fragment's manager has saved state. In that
                // case, and for unattached fragments that already have arguments, the existing
                // bundle is cleared and refilled in place.
                if (fragment.fragmentManager == null || fragment.fragmentManager!!.isStateSaved) {
                    fragment.arguments?.apply {
                        clear()
                        putAll(bundle)
                    }
                } else {
                    fragment.arguments = bundle
                }
            } else {
                // A fragment without arguments gets the bundle directly, even when it is empty.
                fragment.arguments = bundle
            }

            when (backStackPolicy) {
                BackstackPolicy.REGULAR -> {
                    // This is read before the screen is added, so it tells whether something is
                    // already shown to animate away from.
                    val hasFragments = fragmentManager.fragments.isNotEmpty()
                    commitFragmentTransaction(
                        fragmentNavigatorProvider,
                        transaction,
                        fragment,
                        screenName,
                        addToBackStack,
                        hasFragments,
                        transitionAnimation
                    )
                }

                BackstackPolicy.CLEAR_TOP -> {
                    // Flag 0 pops down to the latest entry named screenName and keeps it. If that
                    // entry exists, no transaction is committed and the reused fragment keeps the
                    // new arguments.
                    val popped = fragmentManager.popBackStackImmediate(screenName, 0)
                    if (!popped) {
                        val hasFragments = fragmentManager.fragments.isNotEmpty()
                        commitFragmentTransaction(
                            fragmentNavigatorProvider,
                            transaction,
                            fragment,
                            screenName,
                            addToBackStack,
                            hasFragments,
                            transitionAnimation
                        )
                    }
                }

                BackstackPolicy.CLEAR_BACKSTACK -> {
                    // A null name with INCLUSIVE pops every entry; fragments added without a
                    // back-stack entry may remain and are counted by hasFragments.
                    fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val hasFragments = fragmentManager.fragments.isNotEmpty()
                    commitFragmentTransaction(
                        fragmentNavigatorProvider,
                        transaction,
                        fragment,
                        screenName,
                        addToBackStack,
                        hasFragments,
                        transitionAnimation
                    )
                }
            }
        }
    }
}
