// Stand-in for the reCAPTCHA library's client (not served by any registry): only the member its caller calls.
// The reCAPTCHA service is not here, so every action fails and no token is ever given.
package com.google.android.recaptcha;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaTasksClient {
    public Task<String> executeTask(RecaptchaAction action) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }
}
