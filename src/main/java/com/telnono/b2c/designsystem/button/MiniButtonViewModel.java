/*
 * View models for a small button: text, type, optional icon, background colour and maximum width,
 * loading and enabled flags, length and line limits, and an Android TextUtils truncation mode. The
 * abstract base stores only the button type and exposes everything else through abstract getters.
 * The primary variant accepts just text and an optional maximum width and fixes every other
 * property to a default. A bitmask in its constructor can drop the width. Only the enabled flag
 * can change afterwards, via setEnabled.
 */
package com.telnono.b2c.designsystem.button;

import android.text.TextUtils;

import unnamed.HashUtils;
import unnamed.Preconditions3;

public abstract class MiniButtonViewModel {

    /**
     * Truncation given to every primary mini button: the ellipsis goes at the end of the text.
     */
    public static final TextUtils.TruncateAt defaultTruncateAt = TextUtils.TruncateAt.END;

    public final ShellMiniButton.ButtonType type;

    /**
     * Only buttonType is kept; the remaining arguments are held in subclass fields.
     */
    public MiniButtonViewModel(String text, ShellMiniButton.ButtonType buttonType, Integer icon, boolean isLoading, int maxLength, boolean isEnabled, int maxLines, TextUtils.TruncateAt truncateAt, Integer maxWidthInDp) {
        type = buttonType;
    }


    public abstract String getText();

    public abstract Integer getIcon();

    public abstract boolean isEnabled();

    public abstract boolean isLoading();

    public abstract int getMaxLength();

    public abstract int getMaxLines();

    public abstract TextUtils.TruncateAt getTruncateAt();

    public abstract Integer getMaxWidthInDp();

    public abstract void setEnabled(boolean isEnabled);

    /**
     * Primary mini button view model
     */
    public static final class PrimaryMiniButtonViewModel extends MiniButtonViewModel {

        public final String text;

        public final Integer icon;

        /**
         * Not exposed by any getter and set to null in the constructor, yet it takes part in
         * equals and hashCode.
         */
        public final Integer backgroundColor;

        public final boolean isLoading;

        public final int maxLength;

        /**
         * The only non-final field, changed through setEnabled.
         */
        public boolean isEnabled;

        public final int maxLines;

        public final TextUtils.TruncateAt truncateAt;

        public final Integer maxWidthInDp;

        // Bit 0x100 of defaults drops maxWidthInDp; all other properties take their default values.
        public PrimaryMiniButtonViewModel(String text, Integer maxWidthInDp, int defaults) {
            // defaults = 0x100 gives a null maxWidthInDp even when a width is passed, while
            // defaults = 0 keeps the given width, say 120. The other values are fixed: no icon,
            // not loading, maxLength 0, enabled, two lines and end truncation.
            super(text, ShellMiniButton.ButtonType.PRIMARY, null, false, 0, true, 2, defaultTruncateAt, (defaults & 0x100) != 0 ? null : maxWidthInDp);
            Preconditions3.checkNotNull(text,"text");
            // defaultTruncateAt is a static final constant, so this checks the field rather than
            // caller input.
            Preconditions3.checkNotNull(defaultTruncateAt,"truncateAt");
            this.text = text;
            this.icon = null;
            this.backgroundColor = null;
            this.isLoading = false;
            this.maxLength = 0;
            this.isEnabled = true;
            this.maxLines = 2;
            this.truncateAt = defaultTruncateAt;
            this.maxWidthInDp = (defaults & 0x100) != 0 ? null : maxWidthInDp;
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
        public int getMaxLength() {
            return this.maxLength;
        }

        @Override
        public int getMaxLines() {
            return this.maxLines;
        }

        @Override
        public Integer getMaxWidthInDp() {
            return this.maxWidthInDp;
        }

        @Override
        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrimaryMiniButtonViewModel)) {
                return false;
            }
            PrimaryMiniButtonViewModel miniButtonViewModel = (PrimaryMiniButtonViewModel) obj;
            if (!Preconditions3.areEqual(text,miniButtonViewModel.text)) {
                return false;
            }
            if (!Preconditions3.areEqual(icon,miniButtonViewModel.icon)) {
                return false;
            }
            if (!Preconditions3.areEqual(backgroundColor,miniButtonViewModel.backgroundColor)) {
                return false;
            }
            if (isLoading != miniButtonViewModel.isLoading) {
                return false;
            }
            if (maxLength != miniButtonViewModel.maxLength) {
                return false;
            }
            // isEnabled can change after construction, so equality and the hash code do too; do
            // not toggle an instance held in a hash set or used as a map key.
            if (isEnabled != miniButtonViewModel.isEnabled) {
                return false;
            }
            if (maxLines != miniButtonViewModel.maxLines) {
                return false;
            }
            if (truncateAt != miniButtonViewModel.truncateAt) {
                return false;
            }
            if (!Preconditions3.areEqual(maxWidthInDp,miniButtonViewModel.maxWidthInDp)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashCode = text.hashCode() * 31;
            Integer num = icon;
            int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = backgroundColor;
            int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
            int hashCode4 = (hashCode3 + (isLoading ? 1 : 0)) * 31;
            // Int fields are mixed in through HashUtils.combineHash with the running hash and 31.
            // Nullable and boolean fields use the add-then-multiply-by-31 pattern, with null as 0
            // and booleans as 1 or 0.
            int hashCode5 = HashUtils.combineHash(maxLength, hashCode4, 31);
            int hashCode6 = (hashCode5 + (isEnabled ? 1 : 0)) * 31;
            int hashCode7 = HashUtils.combineHash(maxLines, hashCode6, 31);
            // truncateAt is dereferenced here and is non-null because it always holds
            // defaultTruncateAt.
            int hashCode8 = (truncateAt.hashCode() + hashCode7) * 31;
            Integer num3 = maxWidthInDp;
            return hashCode8 + (num3 != null ? num3.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "PrimaryButtonViewModel(text=" + text + ", icon=" + icon + ", backgroundColor=" + backgroundColor + ", isLoading=" + isLoading + ", maxLength=" + maxLength + ", isEnabled=" + isEnabled + ", maxLines=" + maxLines + ", truncateAt=" + truncateAt + ", maxWidthInDp=" + maxWidthInDp + ')';
        }

        @Override
        public TextUtils.TruncateAt getTruncateAt() {
            // Always the END constant set in the constructor.
            return this.truncateAt;
        }
    }

}
