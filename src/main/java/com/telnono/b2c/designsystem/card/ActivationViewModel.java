/*
 * Immutable value holder for a card's activation section: a mode and a state, plus an optional
 * activation text, activated text, button label and icon. equals, hashCode and toString each cover
 * the same six fields. Two instances are equal exactly when all six match, and a null field is
 * equal only to null.
 */
package com.telnono.b2c.designsystem.card;

import kotlin.jvm.internal.Intrinsics;
public final class ActivationViewModel {

    public final String activationButton;
    public final ShellCardActivationView.ActivationMode activationMode;
    public final ShellCardActivationView.ActivationState activationState;

    public final String activationText;
    public final String activatedText;

    public final Integer activatedIcon;

    @Override
    public final int hashCode() {
        // activationText may be null because the constructor accepts null,
        // so it is hashed as 0 when it is null.
        int result = ((((((this.activationMode.hashCode() * 31) + this.activationState.hashCode()) * 31) + (this.activationText == null ? 0 : this.activationText.hashCode())) * 31) + (this.activatedText == null ? 0 : this.activatedText.hashCode())) * 31;
        String str = this.activationButton;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.activatedIcon;
        return result2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationViewModel)) {
            return false;
        }
        ActivationViewModel other = (ActivationViewModel) obj;
        // Mode and state are compared by identity, not with equals.
        if (this.activationMode != other.activationMode) {
            return false;
        }
        if (this.activationState != other.activationState) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which agrees
        // with the 0 that hashCode uses for a null text.
        if (!Intrinsics.areEqual(this.activationText, other.activationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activatedText, other.activatedText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activationButton, other.activationButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.activatedIcon, other.activatedIcon);
    }

    @Override
    public final String toString() {
        return "ActivationViewModel(activationMode=" + this.activationMode + ", activationState=" + this.activationState + ", activationText=" + this.activationText + ", activatedText=" + this.activatedText + ", activationButton=" + this.activationButton + ", activatedIcon=" + this.activatedIcon + ")";
    }

    /**
     * Mode and state must be non-null and are checked before any field is assigned, while the
     * three strings may be null. This constructor always leaves activatedIcon null, so for every
     * instance made here the icon adds 0 to hashCode and toString prints it as null.
     */
    public ActivationViewModel(ShellCardActivationView.ActivationMode activationMode2, ShellCardActivationView.ActivationState activationState2, String activationText, String activatedText, String activationButton) {
        Intrinsics.checkNotNullParameter(activationMode2, "activationMode");
        Intrinsics.checkNotNullParameter(activationState2, "activationState");
        this.activationMode = activationMode2;
        this.activationState = activationState2;
        this.activationText = activationText;
        this.activatedText = activatedText;
        this.activationButton = activationButton;
        this.activatedIcon = null;
    }
}
