/*
 * Serializable view models for a main button: text, type, colour, an optional icon, and enabled,
 * loading and icon-tint flags. The abstract base keeps only the type and colour given to its
 * constructor and leaves every other property to subclasses through abstract getters. The primary
 * variant fixes the type to PRIMARY and requires text and colour. It offers a bitmask constructor
 * and a copy method that fill chosen arguments with defaults or with an existing instance's
 * values. The secondary variant fixes the type to SECONDARY, passes no colour and requires only
 * text. In both variants only isEnabled can change after construction, via setEnabled.
 */
package com.telnono.b2c.designsystem.button;

import java.io.Serializable;

import unnamed.Preconditions3;

/**
 * View model for a main button.
 *
 * @see ShellMainButton
 */
public abstract class MainButtonViewModel implements Serializable {

    /**
     * Set by each subclass constructor to PRIMARY or SECONDARY.
     */
    public final ShellMainButton.MainButtonType type;
    public final ShellMainButton.MainButtonColor color;

    /**
     * Only the type and colour are kept here; each subclass stores text, icon and flags in its own
     * fields.
     */
    public MainButtonViewModel(String text, ShellMainButton.MainButtonType mainButtonType,
                               ShellMainButton.MainButtonColor color, Integer icon, boolean isEnabled, boolean isLoading,
                               boolean enableIconTint) {
        type = mainButtonType;
        this.color = color;
    }

    public abstract String getText();

    /**
     * Returns the colour passed to the constructor, which may be null for a subclass that passes
     * none.
     */
    public ShellMainButton.MainButtonColor getColor() {
        return color;
    }

    public abstract Integer getIcon();

    public abstract boolean isEnabled();

    public abstract boolean isLoading();

    public abstract boolean isIconTintEnabled();

    /**
     * Changes the enabled state of the button.
     *
     * @param isEnabled the enable or disable state.
     */
    public abstract void setEnabled(boolean isEnabled);

    /**
     * Primary [MainButtonViewModel].
     */
    public static final class MainButtonViewModelParams extends MainButtonViewModel {
        /**
         * Text that will be displayed on the button
         */
        public final String text;
        /**
         * One of the [MainButtonColor] styles chosen to style
         * the button.
         */
        public final ShellMainButton.MainButtonColor color;
        /**
         * Icon of the button, may be null
         */
        public final Integer icon;
        /**
         * If true, the button will be enabled;
         * Otherwise it will be disabled
         */
        public boolean isEnabled;
        /**
         * If true, the button is in the loading state.
         */
        public final boolean isLoading;
        /**
         * If true, the icon tint will be enabled.
         */
        public final boolean enableIconTint;

        // Bits of defaults select which arguments fall back to their default values.
        public MainButtonViewModelParams(String text, ShellMainButton.MainButtonColor color, boolean isEnabled,
                                         boolean isLoading, int defaults) {
            // Bit 2 forces YELLOW, bit 8 forces enabled and bit 16 forces not loading; icon is
            // always null and tint false. For example, defaults = 26 (2|8|16) yields a yellow,
            // enabled, not-loading button whatever colour and flags were passed.
            this(text, (defaults & 2) != 0 ? ShellMainButton.MainButtonColor.YELLOW : color, null,
                    (defaults & 8) != 0 ? true : isEnabled, (defaults & 16) != 0 ? false : isLoading, false);
        }

        public MainButtonViewModelParams(String text, ShellMainButton.MainButtonColor color, Integer icon, boolean isEnabled,
                                         boolean isLoading, boolean enableIconTint) {
            super(text, ShellMainButton.MainButtonType.PRIMARY, color, icon, isEnabled, isLoading, enableIconTint);
            // text and color must be non-null, because hashCode dereferences both without a null
            // check.
            Preconditions3.checkNotNull(text,"text");
            Preconditions3.checkNotNull(color,"color");
            this.text = text;
            // Shadows the base color field with the same value; getColor is overridden to return
            // this copy.
            this.color = color;
            this.icon = icon;
            this.isEnabled = isEnabled;
            this.isLoading = isLoading;
            this.enableIconTint = enableIconTint;
        }

        // Bits of defaults select which arguments are taken from the original instead.
        public static MainButtonViewModelParams copy(MainButtonViewModelParams mainButtonViewModelParams, String text, ShellMainButton.MainButtonColor color, boolean isEnabled, boolean isLoading, int defaults) {
            // Bit 1 keeps the original text, 2 the colour, 8 the enabled flag and 16 the loading
            // flag, while icon and tint are always copied. For example, defaults = 17 (1|16) takes
            // the new colour and enabled flag but keeps the original text and loading state.
            String newText = (defaults & 1) != 0 ? mainButtonViewModelParams.text : text;
            ShellMainButton.MainButtonColor newColor = (defaults & 2) != 0 ? mainButtonViewModelParams.color : color;
            Integer icon = mainButtonViewModelParams.icon;
            boolean newIsEnabled = (defaults & 8) != 0 ? mainButtonViewModelParams.isEnabled : isEnabled;
            boolean newIsLoading = (defaults & 16) != 0 ? mainButtonViewModelParams.isLoading : isLoading;
            boolean enableIconTint = mainButtonViewModelParams.enableIconTint;
            Preconditions3.checkNotNull(newText,"text");
            Preconditions3.checkNotNull(newColor,"color");
            // The constructor repeats the null checks on the chosen text and colour.
            return new MainButtonViewModelParams(newText, newColor, icon, newIsEnabled, newIsLoading, enableIconTint);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MainButtonViewModelParams)) {
                return false;
            }
            MainButtonViewModelParams mainButtonViewModelParams = (MainButtonViewModelParams) obj;
            if (!Preconditions3.areEqual(text,mainButtonViewModelParams.text)) {
                return false;
            }
            // Colour is compared by identity rather than with areEqual.
            if (color != mainButtonViewModelParams.color) {
                return false;
            }
            if (!Preconditions3.areEqual(icon,mainButtonViewModelParams.icon)) {
                return false;
            }
            // isEnabled is mutable, so equals and hashCode change after setEnabled; an instance
            // stored in a hash set or used as a map key must not be toggled.
            if (isEnabled != mainButtonViewModelParams.isEnabled) {
                return false;
            }
            if (isLoading != mainButtonViewModelParams.isLoading) {
                return false;
            }
            if (enableIconTint != mainButtonViewModelParams.enableIconTint) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the order equals checks them, multiplying by 31 between each;
            // a null icon contributes 0 and each boolean contributes 1 or 0.
            int hashCode = ((text.hashCode() * 31) + color.hashCode()) * 31;
            Integer num = icon;
            int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (isEnabled ? 1 : 0)) * 31;
            int hashCode4 = (hashCode3 + (isLoading ? 1 : 0)) * 31;
            return hashCode4 + (enableIconTint ? 1 : 0);
        }

        @Override
        public String toString() {
            return "PrimaryButtonViewModel(text=" + text + ", color=" + color + ", icon=" + icon + ", isEnabled=" + isEnabled + ", isLoading=" + isLoading + ", enableIconTint=" + enableIconTint + ')';
        }

        @Override
        public String getText() {
            return this.text;
        }

        @Override
        public Integer getIcon() {
            return this.icon;
        }

        @Override
        public ShellMainButton.MainButtonColor getColor() {
            return this.color;
        }

        @Override
        public boolean isEnabled() {
            return this.isEnabled;
        }

        @Override
        public boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public boolean isIconTintEnabled() {
            return this.enableIconTint;
        }

        @Override
        public void setEnabled(boolean isEnabled) {
            // Only mutator of the model; see the note on equality above.
            this.isEnabled = isEnabled;
        }

    }

    /**
     * Secondary button view model
     */
    public static final class SecondaryButtonViewModel extends MainButtonViewModel {

        public final String text;

        public final Integer icon;

        public boolean isEnabled;

        public final boolean isLoading;

        public final boolean enableIconTint;

        public SecondaryButtonViewModel(String text, Integer icon, boolean isEnabled, boolean isLoading, boolean enableIconTint) {
            // Passes a null colour to the base, so getColor returns null for secondary buttons.
            super(text, ShellMainButton.MainButtonType.SECONDARY, null, icon, isEnabled, isLoading, enableIconTint);
            Preconditions3.checkNotNull(text,"text");
            this.text = text;
            this.icon = icon;
            this.isEnabled = isEnabled;
            this.isLoading = isLoading;
            this.enableIconTint = enableIconTint;
        }

        public SecondaryButtonViewModel(String text) {
            // Defaults to no icon, enabled, not loading and no icon tint.
            this(text, null, true, false, false);
        }

        @Override
        public String getText() {
            return this.text;
        }

        @Override
        public Integer getIcon() {
            return this.icon;
        }

        @Override
        public boolean isEnabled() {
            return this.isEnabled;
        }

        @Override
        public boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public boolean isIconTintEnabled() {
            return this.enableIconTint;
        }

        @Override
        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        /**
         * Colour is not compared, since secondary buttons carry none.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SecondaryButtonViewModel)) {
                return false;
            }
            SecondaryButtonViewModel secondaryButtonViewModel = (SecondaryButtonViewModel) obj;
            if (!Preconditions3.areEqual(text,secondaryButtonViewModel.text)) {
                return false;
            }
            if (!Preconditions3.areEqual(icon,secondaryButtonViewModel.icon)) {
                return false;
            }
            if (isEnabled != secondaryButtonViewModel.isEnabled) {
                return false;
            }
            if (isLoading != secondaryButtonViewModel.isLoading) {
                return false;
            }
            if (enableIconTint != secondaryButtonViewModel.enableIconTint) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same multiply-by-31 scheme as the primary model without the colour term; text is
            // dereferenced, so it must be non-null.
            int hashCode = text.hashCode() * 31;
            Integer num = icon;
            int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
            int hashCode3 = (hashCode2 + (isEnabled ? 1 : 0)) * 31;
            int hashCode4 = (hashCode3 + (isLoading ? 1 : 0)) * 31;
            return hashCode4 + (enableIconTint ? 1 : 0);
        }

        @Override
        public String toString() {
            return "SecondaryButtonViewModel(text=" + this.text + ", icon=" + this.icon + ", isEnabled=" + this.isEnabled + ", isLoading=" + this.isLoading + ", enableIconTint=" + this.enableIconTint + ')';
        }

    }


}
