/*
 * Keeps the locals of a paused getPermissionStatuses call, such as the checker, result maps,
 * iterator and current item, so the call can pick up where it stopped. On resume, invokeSuspend
 * saves the incoming value, sets the top bit of label and re-enters the provider with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.LinkedHashMap;

/** Suspension state of DeviceInfoProviderImpl.getPermissionStatuses. */
@DebugMetadata(c = "com.urbanairship.audience.DeviceInfoProviderImpl", f = "DeviceInfoProvider.kt", l = 99, m = "getPermissionStatuses")
public final class GetPermissionStatusesContinuation extends ContinuationImpl {
    public PermissionChecker checker;
    public LinkedHashMap results;
    public Iterator iterator;
    public LinkedHashMap pending;
    public Object current;
    public Object result;
    public int label;
    public final DeviceInfoProviderImpl provider;

    public GetPermissionStatusesContinuation(DeviceInfoProviderImpl provider, Continuation<? super GetPermissionStatusesContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return provider.getPermissionStatuses(this);
    }
}
