/*
 * Holds the suspended state of ContactApiClient.registerAndAssociate between suspension points:
 * three saved locals in the L$ fields, the last resumed result, and a state int.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.urbanairship.contacts.ChannelType;

@DebugMetadata(c = "com.urbanairship.contacts.ContactApiClient", f = "ContactApiClient.kt", l = {275, 286}, m = "registerAndAssociate")
public final class RegisterAndAssociateContinuation extends ContinuationImpl {
    public ContactApiClient L$0;
    public String L$1;
    public ChannelType L$2;
    public Object result;
    public int resultState;
    public final ContactApiClient this$0;

    public RegisterAndAssociateContinuation(ContactApiClient contactApiClient, Continuation<? super RegisterAndAssociateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = contactApiClient;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.result = object0;
        this.resultState |= 0x80000000;
        // Stores the resumed value, sets the top bit of resultState, and re-enters
        // registerAndAssociate with this continuation, passing null for the four other arguments.
        return this.this$0.registerAndAssociate(null, null, null, null, this);
    }
}
