/*
 * On each feature-flag change, either refreshes the contact manager when the flags pass hasBit64,
 * or otherwise queues the ContactOperation.g.c operation on that manager.
 */
package unnamed;

import com.urbanairship.contacts.ContactOperation;

public final class ContactRefreshRunnable implements FeatureFlags.FeaturesListener {
    public final Contact2 contact;
    public ContactRefreshRunnable(Contact2 contact2) {
        contact = contact2;
    }
    @Override
    public final void onChanged() {
        Contact2 this$0 = this.contact;
        Preconditions3.requireNonNullParameter(this$0, "this$0");
        if (ActiveSessionMapper.hasBit64(this$0.featureFlags)) {
            this$0.contactManager.refresh();
        } else {
            this$0.contactManager.addOperation(ContactOperation.g.c);
        }
    }
}
