/*
 * On each result string, tracks a ContactOperation event through the controller's analytics, but
 * only when ActiveSessionMapper.hasBit64 is true for the controller's session store; the string is
 * only passed to Preconditions3.h.
 */
package unnamed;

import com.urbanairship.contacts.ContactOperation;

public final class ContactRefreshListener implements ResultCallback8 {
    public final ContactController viewModel;

    public ContactRefreshListener(ContactController viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResult(String it) {
        ContactController this$0 = this.viewModel;
        Preconditions3.h(this$0, "this$0");
        Preconditions3.h(it, "it");
        if (ActiveSessionMapper.hasBit64(this$0.sessionStore)) {
            this$0.analytics.track(ContactOperation.h.c);
        }
    }
}
