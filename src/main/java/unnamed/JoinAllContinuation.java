/*
 * Holds the suspended state of Awaiter.joinAll, namely the iterator, the last result and a label.
 * It resumes by calling joinAll again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Iterator;

@DebugMetadata(c = "kotlinx.coroutines.AwaitKt", f = "Await.kt", l = { 58 }, m = "joinAll")
public final class JoinAllContinuation extends ContinuationImpl
{
    public Iterator iterator;
    public Object result;
    public int label;
    
    public JoinAllContinuation() {
        if (true) {
            throw null;
        }
        super(null);
    }
    
    public JoinAllContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return Awaiter.joinAll(null, this);
    }
}
