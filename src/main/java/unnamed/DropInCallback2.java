/*
 * Forwards callbacks to one target object; each method casts it to a different type, so an
 * instance serves only the role its target matches.
 */
package unnamed;

import com.braintreepayments.api.DropInActivity;

public final class DropInCallback2 implements ValueConsumer, FailureCallback {

    public final Object target;

    public DropInCallback2(Object target) {
        this.target = target;
    }

    @Override
    public void onFailure(DropInResult result, Exception error) {

        int ignored = DropInActivity.F;
        DropInActivity dropInActivity = (DropInActivity) this.target;
        // A non-null result goes to Xb; otherwise a new event listener is registered and the error
        // goes to gc.
        if (result != null) {
            dropInActivity.Xb(result);
        } else {
            dropInActivity.B.a.c(new DropInActivityEventListener(dropInActivity));
            dropInActivity.gc(error);
        }
    }

    @Override
    public void accept4(Object sheetVisibility) {

        SheetVisibility visibility = (SheetVisibility) sheetVisibility;
        SheetContainer sheetContainer = (SheetContainer)this.target;

        // Ordinal 0 hides the sheet, 2 shows it, and any other ordinal leaves it as is.
        int ordinal = visibility.ordinal();
        if (ordinal != 0) {
            if (ordinal == 2) {
                sheetContainer.showSheet();
            }
        } else {
            sheetContainer.hideSheet(null);
        }

    }
}
