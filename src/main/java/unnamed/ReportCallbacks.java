/*
 * Navigator2 extension adding callbacks to show a two-string dialog or a message.
 */
package unnamed;

public interface ReportCallbacks extends Navigator2 {
    void showDialog(String str, String str2);

    void showMessage(String message);
}
