/*
 * Carries the login inputs: email, password, recaptcha token, access code, two flags, optional OTP
 * data and a secure-login switch. The nine-argument constructor takes a bit mask that swaps chosen
 * arguments for defaults. equals compares all eight fields. hashCode folds them with multiplier
 * 31, counting null as 0, and toString prints every field by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LoginUseCaseParams {

    public final String email;

    public final String password;

    public final String recaptchaToken;

    public final String accessCode;

    public final boolean isConfirmation;

    public final boolean notificationPermissionGranted;

    public final LoginOtpParams otpData;

    public final boolean useSecureLogin;

    public LoginUseCaseParams() {
        // 255 sets all eight mask bits, so every field takes its default. The four strings and
        // otpData are null, the first two flags are false, and useSecureLogin is true.
        this(null, null, null, null, false, false, null, false, 255);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUseCaseParams)) {
            return false;
        }
        LoginUseCaseParams loginUseCaseParams = (LoginUseCaseParams) obj;
        // Intrinsics.areEqual compares nullable fields without throwing, so two null emails count
        // as equal.
        if (!Intrinsics.areEqual(this.email, loginUseCaseParams.email) || !Intrinsics.areEqual(this.password, loginUseCaseParams.password) || !Intrinsics.areEqual(this.recaptchaToken, loginUseCaseParams.recaptchaToken) || !Intrinsics.areEqual(this.accessCode, loginUseCaseParams.accessCode) || this.isConfirmation != loginUseCaseParams.isConfirmation || this.notificationPermissionGranted != loginUseCaseParams.notificationPermissionGranted || !Intrinsics.areEqual(this.otpData, loginUseCaseParams.otpData) || this.useSecureLogin != loginUseCaseParams.useSecureLogin) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String email = this.email;
        // Each nullable field adds 0 when it is null, so a field set to null and a field left at
        // its default hash the same.
        int iHashCode = (email == null ? 0 : email.hashCode()) * 31;
        String password = this.password;
        int iHashCode2 = (iHashCode + (password == null ? 0 : password.hashCode())) * 31;
        String recaptchaToken = this.recaptchaToken;
        int iHashCode3 = (iHashCode2 + (recaptchaToken == null ? 0 : recaptchaToken.hashCode())) * 31;
        String accessCode = this.accessCode;
        int iHashAndMultiply = BooleanHashHelper.hashAndMultiply(BooleanHashHelper.hashAndMultiply((iHashCode3 + (accessCode == null ? 0 : accessCode.hashCode())) * 31, 31, this.isConfirmation), 31, this.notificationPermissionGranted);
        LoginOtpParams loginOtpParams = this.otpData;
        // useSecureLogin is added last, without a trailing multiply by 31.
        return Boolean.hashCode(this.useSecureLogin) + ((iHashAndMultiply + (loginOtpParams != null ? loginOtpParams.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return HashListHelper.appendBoolAndString(new StringBuilder("LoginUseCaseParams(email=").append(this.email).append(", password=").append(this.password)
                .append(", recaptchaToken=").append(this.recaptchaToken).append(", accessCode=").append(this.accessCode).append(", isConfirmation=")
                .append(this.isConfirmation).append(", notificationPermissionGranted=").append(this.notificationPermissionGranted).append(", otpData=").append(this.otpData)
                .append(", useSecureLogin="), this.useSecureLogin, ")");
    }

    /**
     * When bit k of i is set, the k-th argument, counting from 0, is ignored and its default is
     * used. For example, i = 6 sets bits 2 and 4, so email is kept while password and
     * recaptchaToken become null.
     */
    public LoginUseCaseParams(String email, String password, String recaptchaToken, String accessCode, boolean isConfirmation, boolean notificationPermissionGranted, LoginOtpParams loginOtpParams, boolean useSecureLogin, int i) {
        email = (i & 1) != 0 ? null : email;
        password = (i & 2) != 0 ? null : password;
        recaptchaToken = (i & 4) != 0 ? null : recaptchaToken;
        accessCode = (i & 8) != 0 ? null : accessCode;
        isConfirmation = (i & 16) != 0 ? false : isConfirmation;
        notificationPermissionGranted = (i & 32) != 0 ? false : notificationPermissionGranted;
        loginOtpParams = (i & 64) != 0 ? null : loginOtpParams;
        // Unlike the other flags, useSecureLogin defaults to true.
        useSecureLogin = (i & 128) != 0 ? true : useSecureLogin;
        this.email = email;
        this.password = password;
        this.recaptchaToken = recaptchaToken;
        this.accessCode = accessCode;
        this.isConfirmation = isConfirmation;
        this.notificationPermissionGranted = notificationPermissionGranted;
        this.otpData = loginOtpParams;
        this.useSecureLogin = useSecureLogin;
    }
}
