/*
 * Value model for a tutorial videos section: optional divider text plus a list of modular card
 * models, with equality, hash and text form built from both.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;

import java.util.ArrayList;
import java.util.List;

public final class TutorialVideosViewModel {
    public final String dividerText;
    public final List<ModularCardViewModel> modularCardViewModel;

    /**
     * The caller's ArrayList is stored directly as a List without copying, so later changes to
     * that list show through this model.
     */
    public TutorialVideosViewModel(String dividerText, ArrayList modularCardViewModel) {
        this.dividerText = dividerText;
        this.modularCardViewModel = modularCardViewModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorialVideosViewModel)) {
            return false;
        }
        TutorialVideosViewModel tutorialVideosViewModel = (TutorialVideosViewModel) obj;
        // Both fields must match. areEqual treats two null divider texts as equal, and list
        // equality compares the cards element by element, in order.
        if (!Preconditions3.areEqual(this.dividerText, tutorialVideosViewModel.dividerText) || !Preconditions3.areEqual(this.modularCardViewModel, tutorialVideosViewModel.modularCardViewModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null divider text counts as 0, and the list must be non-null. Example: text hash 2 and
        // list hash 5 give 5 + 2*31 = 67.
        int i;
        String str = this.dividerText;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return this.modularCardViewModel.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TutorialVideosViewModel(dividerText=");
        builder.append(this.dividerText);
        builder.append(", modularCardViewModel=");
        builder.append(this.modularCardViewModel);
        builder.append(")");
        return builder.toString();
    }
}
