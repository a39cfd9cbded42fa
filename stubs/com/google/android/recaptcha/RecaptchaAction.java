// Stand-in for the reCAPTCHA library (not served by any registry): the action type, which its caller only holds and hands on.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
