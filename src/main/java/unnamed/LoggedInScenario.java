/*
 * Splash outcome for a logged-in user, compared by value: two instances are equal when the
 * first-time flag matches and Preconditions3.areEqual accepts the users.
 */
package unnamed;

public final class LoggedInScenario extends SplashScenario {

    public final boolean isFirstTimeInHome;

    public final SsoUser ssoUser;

    public LoggedInScenario(final boolean isFirstTimeInHome, final SsoUser ssoUser) {
        super();
        this.isFirstTimeInHome = isFirstTimeInHome;
        this.ssoUser = ssoUser;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoggedInScenario)) return false;

        LoggedInScenario loggedInScenario = (LoggedInScenario) other;

        if (this.isFirstTimeInHome != loggedInScenario.isFirstTimeInHome) return false;
        if (!Preconditions3.areEqual(this.ssoUser, loggedInScenario.ssoUser)) return false;

        return true;
    }

    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, so a first-time user gives 1231 *
        // 31 plus the user's hash.
        int hashCode = Boolean.valueOf(this.isFirstTimeInHome).hashCode();

        hashCode = hashCode * 31 + ssoUser.hashCode();

        return hashCode;
    }

    public String toString() {
        return "LoggedInScenario(isFirstTimeInHome=" + this.isFirstTimeInHome + ", ssoUser=" + this.ssoUser + ")";
    }
}
