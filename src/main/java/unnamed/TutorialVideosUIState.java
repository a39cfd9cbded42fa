/*
 * Immutable UI state for the tutorial videos screen: an optional header state value and an
 * optional map from video type to carousel section. equals, hashCode and toString cover both
 * fields and accept null for either. The mask constructor always leaves the map null, so only the
 * two-argument constructor can set carousels.
 */
package unnamed;

import com.telnono.fireblade.presentation.tutorialvideos.model.TutorialVideosTypeViewModel;

import java.util.Map;

public final class TutorialVideosUIState {
   public final StateValue headerViewModel;
   public final Map<TutorialVideosTypeViewModel, TutorialVideosSectionViewModel> carouselViewModels;

   public TutorialVideosUIState() {
      // Mask 3 has bit 1 set, so the header becomes null and both fields end up null.
      this(null, 3);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TutorialVideosUIState)) {
         return false;
      }
      TutorialVideosUIState state = (TutorialVideosUIState) other;
      StateValue otherHeader = state.headerViewModel;
      if (!Preconditions3.areEqual(this.headerViewModel, otherHeader)) {
         return false;
      }
      if (!Preconditions3.areEqual(carouselViewModels, state.carouselViewModels)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      StateValue header = this.headerViewModel;
      // Null fields hash as 0, so the default state hashes to 0.
      int result = (header == null ? 0 : header.hashCode()) * 31;
      Map<TutorialVideosTypeViewModel, TutorialVideosSectionViewModel> carousels = this.carouselViewModels;
      return result + (carousels != null ? carousels.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "TutorialVideosUIState(headerViewModel=" + headerViewModel + ", carouselViewModels=" + carouselViewModels + ")";
   }

   public TutorialVideosUIState(StateValue headerViewModel, int defaultsMask) {
      // Bit 1 of the mask replaces the given header with null; for example mask 1 or 3 gives null
      // and mask 0 keeps the header. The map is null whatever the mask.
      this((defaultsMask & 1) != 0 ? null : headerViewModel, null);
   }

   public TutorialVideosUIState(StateValue headerViewModel, Map<TutorialVideosTypeViewModel, TutorialVideosSectionViewModel> carouselViewModels) {
      this.headerViewModel = headerViewModel;
      this.carouselViewModels = carouselViewModels;
   }
}
