/*
 * Immutable state for a receipts screen: a loading flag, a list of receipts and an optional error
 * dialog. It has value-based equals, hashCode and toString over all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class EvReceiptsViewState {
    public final EvReceiptErrorViewModel fsDialog;
    public final boolean showLoadingScreen;
    public final List<EvReceiptViewModel> receipts;

    public EvReceiptsViewState() {
        // 7 sets bits 1, 2 and 4, so every argument takes its default. The result is not loading,
        // an empty receipt list and no dialog.
        this(false, null, null, 7);
    }

    // Bits of defaults select which arguments fall back to their default values
    public EvReceiptsViewState(boolean showLoadingScreen, ArrayList list, EvReceiptErrorViewModel fsDialog, int defaults) {
        List receipts = list;
        if ((defaults & 1) != 0) {
            showLoadingScreen = false;
        }
        // With bit 2 set, the passed list is ignored even if non-null. For example, defaults 2
        // with a null list yields the empty list.
        if ((defaults & 2) != 0) {
            receipts = EmptyLists.INSTANCE;
        }
        // Without bit 2, passing a null list fails here, so receipts is never null.
        Intrinsics.checkNotNullParameter(receipts, "receipts");
        // Bit 4 discards the passed dialog, whatever its value.
        EvReceiptErrorViewModel dialog = (defaults & 4) != 0 ? null : fsDialog;
        this.showLoadingScreen = showLoadingScreen;
        this.receipts = receipts;
        this.fsDialog = dialog;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EvReceiptsViewState)) {
            return false;
        }
        EvReceiptsViewState other = (EvReceiptsViewState) o;
        if (this.showLoadingScreen != other.showLoadingScreen) {
            return false;
        }
        // The lists are compared with their own equals, so two different lists with the same
        // elements count as equal.
        if (!Intrinsics.areEqual(this.receipts, other.receipts)) {
            return false;
        }
        return Intrinsics.areEqual(this.fsDialog, other.fsDialog);
    }

    @Override
    public int hashCode() {
        // The hash is (hash(showLoadingScreen)*31 + hash(receipts))*31 + hash(fsDialog), where a
        // missing dialog contributes 0.
        int hash = Boolean.hashCode(this.showLoadingScreen);
        int part = this.receipts.hashCode();
        EvReceiptErrorViewModel dialog;
        hash *= 31;
        hash = (hash + part) * 31;
        if (this.fsDialog == null) {
            part = 0;
        } else {
            dialog = this.fsDialog;
            part = dialog.hashCode();
        }
        return hash + part;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EvReceiptsViewState(showLoadingScreen=");
        stringBuilder.append(this.showLoadingScreen);
        stringBuilder.append(", receipts=");
        stringBuilder.append(this.receipts);
        stringBuilder.append(", fsDialog=");
        stringBuilder.append(this.fsDialog);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
