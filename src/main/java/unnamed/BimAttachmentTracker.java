/*
 * Six no-argument callbacks that implementers answer; none returns a value.
 */
package unnamed;

public interface BimAttachmentTracker {
    void onSuccess();

    void onError();

    void onLoading();

    void refreshView();

    void onCancel();

    void onRetry();
}
