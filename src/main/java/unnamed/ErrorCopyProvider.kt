package unnamed

import com.shell.sitibv.motorist.america.R

/** The inline error copy for a mobile number the Fuel Rewards account doesn't take. */
object ErrorCopyProvider {
    fun getErrorCopy(): String =
        (DependencyLocator.lazyRootDependency.value as StringResolver).resolve(R.string.first_login_page_four_mobile_error)
}
