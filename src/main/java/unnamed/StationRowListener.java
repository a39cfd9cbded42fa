/*
 * Callback contract for station list rows: one method reports a changed row by position, the other
 * a toggled row with its new checked state. Both receive a CompletionCallback.
 */
package unnamed;

public interface StationRowListener {
    void onRowChanged(CompletionCallback onRowClickedCallback, int position);

    void onRowToggled(CompletionCallback onRowClickedCallback, int position, boolean checked);
}
