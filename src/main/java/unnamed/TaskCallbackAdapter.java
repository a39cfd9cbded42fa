/*
 * One adapter type for several callback roles, each reading the single target as a different type.
 * As a remote consumer, it forwards the target WalletRequest and the completion source. As screen
 * actions, it closes a BottomSheetFragment or passes events through to its listener. As a task
 * listener, it reports a Boolean result to a BooleanCallback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.wallet.zzy;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;

public final class TaskCallbackAdapter implements OnCompleteListener, ScreenActions, RemoteConsumer {
    
    /**
     * Its runtime type decides which methods can run; a call whose cast does not fit the target
     * throws ClassCastException.
     */
    public final Object target;
    
    public TaskCallbackAdapter(Object target) {
        super();
        this.target = target;
    }

    /**
     * Hands the target request and the completion source to the client's zzs method.
     */
    @Override
    public void accept(Object client, Object completionSource) throws RemoteException {
        ((zzy) client).zzs((WalletRequest) this.target, (TaskCompletionSource) completionSource);
    }

    @Override
    public void onRetry() {
        // Retry, back and refresh close the sheet before notifying the listener; when there is no
        // listener, the notice is skipped.
        BottomSheetFragment fragment = (BottomSheetFragment) this.target;
        fragment.closeSheet();
        ScreenActions listener = fragment.listener;
        if(listener != null) {
            listener.onRetry();
        }

    }

    @Override
    public void onBack() {
        BottomSheetFragment fragment = (BottomSheetFragment) this.target;
        fragment.closeSheet();
        ScreenActions listener = fragment.listener;
        if(listener != null) {
            listener.onBack();
        }

    }

    @Override
    public void onTabSelected(int position) {
        // Tab and map events leave the sheet open and are only relayed to the listener.
        ScreenActions listener = ((BottomSheetFragment) this.target).listener;
        if(listener != null) {
            listener.onTabSelected(position);
        }
    }

    @Override
    public void onMapMoved(double latitude, double longitude) {
        ScreenActions listener = ((BottomSheetFragment) this.target).listener;
        if(listener != null) {
            listener.onMapMoved(latitude, longitude);
        }
    }

    @Override
    public void onComplete(Task task) {
        // getResult either returns the task result or throws an ApiFailure; that failure is
        // reported as false instead of being propagated, while failures of other types still
        // throw.
        BooleanCallback callback = (BooleanCallback) this.target;
        try {
            callback.onResult((Boolean) task.getResult(ApiFailure.class));
        } catch (ApiFailure failure) {
            callback.onResult(false);
        }

    }

    @Override
    public void onRefresh() {
        BottomSheetFragment fragment = (BottomSheetFragment) this.target;
        fragment.closeSheet();
        ScreenActions listener = fragment.listener;
        if(listener != null) {
            listener.onRefresh();
        }

    }

    public TaskCallbackAdapter() {
        this.target = new HashSet<>();
    }
}
