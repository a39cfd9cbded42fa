// Stand-in for the Play services SafetyNet client (not served by any registry): only the member this app calls.
// The reCAPTCHA service is not here: each verification passes with a token of its own, made for the site key, which
// the sign-in service's stand-in takes as it comes.
package com.google.android.gms.safetynet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class SafetyNetClient {
    public Task<SafetyNetApi.RecaptchaTokenResponse> verifyWithRecaptcha(String siteKey) {
        return Tasks.forResult(new SafetyNetApi.RecaptchaTokenResponse("recaptcha-" + siteKey + "-" + UUID.randomUUID()));
    }
}
