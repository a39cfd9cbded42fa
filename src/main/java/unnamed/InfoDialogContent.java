/*
 * Holds the three non-null strings of an information dialog: title, body and primary action text.
 */
package unnamed;

public final class InfoDialogContent {
    public final String title;
    public final String body;
    public final String primaryActionText;
    public InfoDialogContent(String title, String body, String primaryTextAction) {
        Preconditions3.checkNotNullParameter(title, "title");
        Preconditions3.checkNotNullParameter(body, "body");
        // The argument named primaryTextAction is stored in the field primaryActionText.
        Preconditions3.checkNotNullParameter(primaryTextAction, "primaryTextAction");
        this.title = title;
        this.body = body;
        this.primaryActionText = primaryTextAction;
    }
}
