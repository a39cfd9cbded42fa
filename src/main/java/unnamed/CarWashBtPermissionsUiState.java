/*
 * Immutable screen state for a permissions prompt: a header, a body, three icon-and-text rows, a
 * text area and a sticky button model, plus three values fixed on every instance. The constructor
 * applies a bitmask to the third row's fields and then rejects null required text. equals,
 * hashCode and toString all cover every field, including the fixed ones.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashBtPermissionsUiState {
    public final String body;
    public final String header;

    public final String item1Body;

    public final int item2Icon;

    public final String item2Body;

    public final Integer item3Icon;

    public final String item3Body;

    public final StickyButtonsViewModel stickyButtonsViewModel;

    public final String textArea;
    /**
     * These three values are set per instance rather than passed in, so they always match between
     * instances, yet equals, hashCode and toString still read them.
     */
    public final ShellTopBar.NavigationOption backIcon = ShellTopBar.NavigationOption.CLOSE;
    public final int lottieResId = R.raw.ani_bell_loop;
    public final int item1Icon = R.drawable.ic_settings_filled;

    /**
     * item2Icon is a primitive and cannot be null, while item3Icon and item3Body may be null; for
     * example a mask of 768 (256 plus 512) stores null in both item3 fields whatever was passed,
     * and a mask of 0 keeps both arguments.
     */
    public CarWashBtPermissionsUiState(
        String header,
        String body,
        String item1Body,
        int item2Icon,
        String item2Body,
        Integer item3Icon,
        String item3Body,
        String textArea,
        StickyButtonsViewModel stickyButtonsViewModel,
        int mask) {
        // bits 8 and 9 of the mask put item3Icon and item3Body back to their null default
        item3Icon = (mask & 256) != 0 ? null : item3Icon;
        item3Body = (mask & 512) != 0 ? null : item3Body;
        // The checks run after the mask is applied, so a null third row is accepted, but a null
        // header, body, item1Body, item2Body or textArea throws before any field is assigned.
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(item1Body, "item1Body");
        Intrinsics.checkNotNullParameter(item2Body, "item2Body");
        Intrinsics.checkNotNullParameter(textArea, "textArea");
        this.header = header;
        this.body = body;
        this.item1Body = item1Body;
        this.item2Icon = item2Icon;
        this.item2Body = item2Body;
        this.item3Icon = item3Icon;
        this.item3Body = item3Body;
        this.textArea = textArea;
        this.stickyButtonsViewModel = stickyButtonsViewModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarWashBtPermissionsUiState)) {
            return false;
        }
        CarWashBtPermissionsUiState carWashBtPermissionsUiState = (CarWashBtPermissionsUiState) obj;
        if (this.backIcon != carWashBtPermissionsUiState.backIcon) {
            return false;
        }
        if (this.lottieResId != carWashBtPermissionsUiState.lottieResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.header, carWashBtPermissionsUiState.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, carWashBtPermissionsUiState.body)) {
            return false;
        }
        if (this.item1Icon != carWashBtPermissionsUiState.item1Icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item1Body, carWashBtPermissionsUiState.item1Body)) {
            return false;
        }
        if (this.item2Icon != carWashBtPermissionsUiState.item2Icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item2Body, carWashBtPermissionsUiState.item2Body)) {
            return false;
        }
        // item3Icon and item3Body may be null, so they are compared with Intrinsics.areEqual rather than
        // identity or a direct equals call.
        if (!Intrinsics.areEqual(this.item3Icon, carWashBtPermissionsUiState.item3Icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item3Body, carWashBtPermissionsUiState.item3Body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textArea, carWashBtPermissionsUiState.textArea)) {
            return false;
        }
        return Intrinsics.areEqual(this.stickyButtonsViewModel, carWashBtPermissionsUiState.stickyButtonsViewModel);

    }

    @Override
    public final int hashCode() {
        // Folds lottieResId, backIcon, header and body into the running hash in that order through
        // the HashCodes helpers; every following line continues from this value, so reordering the
        // steps changes the result.
        int hash = HashCodes.combine(HashCodes.combine(HashCodes.mix(this.lottieResId, this.backIcon.hashCode() * 31, 31), 31, this.header), 31, this.body);
        hash = HashCodes.combine(HashCodes.mix(this.item1Icon, hash, 31), 31, this.item1Body);
        hash = HashCodes.combine(HashCodes.mix(this.item2Icon, hash, 31), 31, this.item2Body);
        // A null item3Icon adds 0 before the multiply by 31, so null and a value whose hash is 0
        // land on the same result.
        hash = (hash + (this.item3Icon == null ? 0 : this.item3Icon.hashCode())) * 31;
        hash = HashCodes.combine((hash + (this.item3Body != null ? this.item3Body.hashCode() : 0)) * 31, 31, this.textArea);
        // The sticky button hash is added last without a further multiply by 31.
        return this.stickyButtonsViewModel.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CarWashBtPermissionsUiState(backIcon=");
        sb.append(this.backIcon);
        sb.append(", lottieResId=");
        sb.append(this.lottieResId);
        sb.append(", header=");
        sb.append(this.header);
        sb.append(", body=");
        sb.append(this.body);
        sb.append(", item1Icon=");
        sb.append(this.item1Icon);
        sb.append(", item1Body=");
        sb.append(this.item1Body);
        sb.append(", item2Icon=");
        sb.append(this.item2Icon);
        sb.append(", item2Body=");
        sb.append(this.item2Body);
        sb.append(", item3Icon=");
        sb.append(this.item3Icon);
        sb.append(", item3Body=");
        sb.append(this.item3Body);
        sb.append(", textArea=");
        sb.append(this.textArea);
        sb.append(", stickyButtonsViewModel=");
        sb.append(this.stickyButtonsViewModel);
        sb.append(")");
        return sb.toString();
    }
}
