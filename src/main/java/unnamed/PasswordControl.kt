package unnamed

/** A password field that shows its text plain or masked. */
interface PasswordControl {
    fun hidePassword()

    fun showPassword()
}
