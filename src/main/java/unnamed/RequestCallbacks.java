/*
 * onRequest answers a RequestData with an object; onDetach signals detachment.
 */
package unnamed;

public interface RequestCallbacks {
    Object onRequest(RequestData request);

    void onDetach();
}
