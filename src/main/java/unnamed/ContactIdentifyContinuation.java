/*
 * Holds the suspension state of ContactApiClient.performIdentify: the identifier, the resume
 * result and a state word. On resume it re-enters performIdentify, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@SuspendDebugInfo(c = "com.urbanairship.contacts.ContactApiClient", f = "ContactApiClient.kt", l = {317}, m = "performIdentify")
public final class ContactIdentifyContinuation extends ContinuationBase {
    public String identifier;
    public Object result;
    public int stateFlags;
    public final ContactApiClient this$0;

    public ContactIdentifyContinuation(ContactApiClient client, Continuation<? super ContactIdentifyContinuation> continuation) {
        super(continuation);
        this.this$0 = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of stateFlags, keeping the lower bits, before performIdentify is
        // re-entered with this object.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.performIdentify(null, null, this);
    }
}
