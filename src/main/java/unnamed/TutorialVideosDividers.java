/*
 * Maps each tutorial video category to its branch's case number through a table built once when
 * WhenMappings loads.
 */
package unnamed;

import com.telnono.fireblade.presentation.tutorialvideos.model.TutorialVideosTypeViewModel;

/** Which divider text each tutorial video category takes (the case number of the category's branch). */
public final class TutorialVideosDividers {
    private TutorialVideosDividers() {
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$presentation$tutorialvideos$model$TutorialVideosTypeViewModel;

        static {
            // Sized to the category count and indexed by ordinal, so reordering the enum keeps
            // lookups right; for example, Loyalty's ordinal holds 2, and any constant not set
            // stays 0.
            int[] mapping = new int[TutorialVideosTypeViewModel.values().length];
            mapping[TutorialVideosTypeViewModel.AppOverView.ordinal()] = 1;
            mapping[TutorialVideosTypeViewModel.Loyalty.ordinal()] = 2;
            mapping[TutorialVideosTypeViewModel.Payments.ordinal()] = 3;
            mapping[TutorialVideosTypeViewModel.CarWash.ordinal()] = 4;
            $SwitchMap$com$telnono$fireblade$presentation$tutorialvideos$model$TutorialVideosTypeViewModel = mapping;
        }

        private WhenMappings() {
        }
    }
}
