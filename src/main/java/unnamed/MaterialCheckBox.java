/*
 * Optionally tints its button with colors taken from the theme. When enabled, it builds a
 * four-state ColorStateList from three theme color attributes, caches it, and applies it through
 * CompoundButtonTint. The flag is checked again on attach, so the tint is restored if none is set
 * at that point.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.lokalise.sdk.R;

public final class MaterialCheckBox extends TintedRadioButton {
    /**
     * Four state sets that are matched in order, with the first match winning; a negative id means
     * that state must be absent. Each row lines up with the same index in the color array.
     */
    public static final int[][] CHECKED_STATES = {new int[]{16842910, 16842912}, new int[]{16842910, -16842912}, new int[]{-16842910, 16842912}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && CompoundButtonTint.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonTint.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            CompoundButtonTint.setButtonTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        int[] checkBoxColors;
        // Built once per view and then reused, because materialTintList is assigned only here.
        if (this.materialTintList == null) {
            int uncheckedTrackColor = ThemeColors.resolveColor(this, R.attr.colorControlActivated);
            int checkedTrackColor = ThemeColors.resolveColor(this, R.attr.colorOnSurface);
            int controlSurface = ThemeColors.resolveColor(this, R.attr.colorSurface);
            int[][] iArr = CHECKED_STATES;
            checkBoxColors = new int[4];
            // Each color is ThemeColors.blend of the surface color with a theme color at a factor:
            // 1.0 for row 0, 0.54 for row 1, and 0.38 for rows 2 and 3.
            checkBoxColors[0] = ThemeColors.blend(1.0f, controlSurface, uncheckedTrackColor);
            checkBoxColors[1] = ThemeColors.blend(0.54f, controlSurface, checkedTrackColor);
            checkBoxColors[2] = ThemeColors.blend(0.38f, controlSurface, checkedTrackColor);
            checkBoxColors[3] = ThemeColors.blend(0.38f, controlSurface, checkedTrackColor);
            this.materialTintList = new ColorStateList(iArr, checkBoxColors);
        }
        return this.materialTintList;
    }

    public MaterialCheckBox(Context context, AttributeSet set) {
        super(context, set);
    }
}
