/*
 * Immutable state for a reload button: a fixed refresh icon, an alpha value and an enabled flag,
 * compared, hashed and printed over all three.
 */
package unnamed;

import com.shell.sitibv.motorist.america.R;

public final class ReloadButtonViewModel
{
    public final int iconId;
    public final int iconAlpha;
    public final boolean isEnabled;
    
    public ReloadButtonViewModel(final int iconAlpha, final boolean isEnabled) {
        // The icon is not a constructor argument, so every instance uses the same drawable, and
        // equality in practice depends only on alpha and the flag.
        this.iconId = R.drawable.ic_refresh;
        this.iconAlpha = iconAlpha;
        this.isEnabled = isEnabled;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReloadButtonViewModel)) {
            return false;
        }
        final ReloadButtonViewModel reloadButtonViewModel = (ReloadButtonViewModel)o;
        return this.iconId == reloadButtonViewModel.iconId && this.iconAlpha == reloadButtonViewModel.iconAlpha && this.isEnabled == reloadButtonViewModel.isEnabled;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from the icon id times 31, combines alpha through the helper, then adds
        // the flag's Boolean hash.
        final int combineHash = HashUtils.combineHash(this.iconAlpha, Integer.hashCode(this.iconId) * 31, 31);
        return Boolean.hashCode(this.isEnabled) + combineHash;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ReloadButtonViewModel(iconId=");
        sb.append(this.iconId);
        sb.append(", iconAlpha=");
        sb.append(this.iconAlpha);
        sb.append(", isEnabled=");
        return HashListHelper.appendBoolAndString(sb, this.isEnabled, ")");
    }
}
