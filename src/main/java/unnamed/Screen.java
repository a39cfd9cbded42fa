/*
 * Abstract Serializable base for screen states. EvIsHere and Home each wrap an optional
 * USPaymentMethodViewModel and compare by that model alone, while Initial carries no data. Because
 * each equals method first checks its own class, a Home never equals an EvIsHere, even when both
 * hold the same model.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public abstract class Screen implements Serializable {

    public static final class EvIsHere extends Screen {
        public final USPaymentMethodViewModel viewModel;

        public EvIsHere(USPaymentMethodViewModel uSPaymentMethodViewModel) {
            this.viewModel = uSPaymentMethodViewModel;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EvIsHere)) {
                return false;
            }
            // Intrinsics.areEqual treats two null models as equal, which matches hashCode
            // returning 0 for null.
            return Intrinsics.areEqual(this.viewModel, ((EvIsHere) obj).viewModel);
        }

        public final int hashCode() {
            USPaymentMethodViewModel uSPaymentMethodViewModel = this.viewModel;
            // A null model hashes to 0, so equal instances with null models share a hash.
            if (uSPaymentMethodViewModel == null) {
                return 0;
            }
            return uSPaymentMethodViewModel.hashCode();
        }

        public final String toString() {
            return "EVIsHere(usPaymentMethodViewModel=" + this.viewModel + ")";
        }
    }

    public static final class Home extends Screen {
        public final USPaymentMethodViewModel viewModel;

        public Home(USPaymentMethodViewModel uSPaymentMethodViewModel) {
            this.viewModel = uSPaymentMethodViewModel;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Home)) {
                return false;
            }
            // Uses the same null-tolerant model comparison as EvIsHere.
            return Intrinsics.areEqual(this.viewModel, ((Home) obj).viewModel);
        }

        public final int hashCode() {
            USPaymentMethodViewModel uSPaymentMethodViewModel = this.viewModel;
            if (uSPaymentMethodViewModel == null) {
                return 0;
            }
            return uSPaymentMethodViewModel.hashCode();
        }

        public final String toString() {
            // The debug text labels the field usPaymentMethodViewModel rather than viewModel.
            return "Home(usPaymentMethodViewModel=" + this.viewModel + ")";
        }
    }

    public static final class Initial extends Screen {
        /**
         * Stateless singleton; a copy read back from a Parcel is another instance, so readers test
         * its type.
         */
        public static final Initial INSTANCE = new Initial();
    }
}
