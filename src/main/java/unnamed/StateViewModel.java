package unnamed;

import com.shell.sitibv.motorist.america.R;

/**
 * Base model for a full-screen state: an animation resource plus title, body and up to two button
 * texts. The two subclasses resolve their strings from ReceiptsResources when they are
 * constructed. They also keep resource ids, which alone decide equality and hashing, so two
 * instances built from different string lookups can still be equal.
 */
public abstract class StateViewModel {
    public final int animationResId;
    public final String titleText;
    public final String bodyText;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public StateViewModel(int animationResId, String title, String body, String primaryButtonText, String secondaryButtonText) {
        this.animationResId = animationResId;
        this.titleText = title;
        this.bodyText = body;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
    }
    /**
     * Error state. Its two resource-id fields are fixed constants, so every ErrorViewModel equals
     * every other one and they share the same hash.
     */
    public static final class ErrorViewModel extends StateViewModel {


        public final int titleResId = R.string.receipt_details_error_title;
        public final int bodyResId = R.string.payments_error_get_transactions_api_error_body;

        public ErrorViewModel() {
            this(0);
        }

        /**
         * The int argument is ignored. The secondary button text is always null.
         */
        public ErrorViewModel(int i) {
            super(
                    R.raw.ani_cone,
                    ReceiptsResources.instance.strings().getString(R.string.receipt_details_error_title),
                    ReceiptsResources.instance.strings().getString(R.string.payments_error_get_transactions_api_error_body),
                     ReceiptsResources.instance.strings().getString(R.string.payments_transaction_error_time_out_button),
                    null);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ErrorViewModel)) {
                return false;
            }
            ErrorViewModel errorViewModel = (ErrorViewModel) obj;
            // Only the two resource ids are compared. The resolved texts and the animation id do
            // not count.
            if (this.titleResId != errorViewModel.titleResId) {
                return false;
            }
            if (this.bodyResId != errorViewModel.bodyResId) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computed as titleResId * 31 + bodyResId.
            return Integer.hashCode(this.bodyResId) + (Integer.hashCode(this.titleResId) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ErrorViewModel(titleResId=");
            sb.append(this.titleResId);
            sb.append(", bodyResId=");
            return TextFormatter.appendIntAndString(sb, this.bodyResId, ")");
        }
    }

    /**
     * Empty-receipts state. Whether a secondary button text is given depends on the
     * previous-receipt flag.
     */
    public static final class EmptyViewModel extends StateViewModel {
        public final int titleResId;
        public final int bodyResId;
        public final boolean isPreviousReceiptEnabled;

        public EmptyViewModel() {
            this(0);
        }

        /**
         * The int argument is ignored, and the flag is taken from ReceiptsResources at
         * construction time.
         */
        public EmptyViewModel(int i) {
            this(ReceiptsResources.instance.isPreviousReceiptEnabled());
        }

        // The flag is read once and used for both the button text and the field.
        private EmptyViewModel(boolean isPreviousReceiptEnabled) {
            super(
                    R.raw.ani_bill,
                    ReceiptsResources.instance.strings().getString(R.string.transactions_receipts_overview_no_receipts_title),
                    ReceiptsResources.instance.strings().getString(R.string.transactions_receipts_overview_no_receipts_body),
                    ReceiptsResources.instance.strings().getString(R.string.payments_transaction_error_time_out_button),
                    isPreviousReceiptEnabled ? ReceiptsResources.instance.strings().getString(R.string.transactions_receipts_overview_button) : null);
            this.titleResId = R.string.transactions_receipts_overview_no_receipts_title;
            this.bodyResId = R.string.transactions_receipts_overview_no_receipts_body;
            this.isPreviousReceiptEnabled = isPreviousReceiptEnabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof EmptyViewModel)) {
                return false;
            }
            EmptyViewModel emptyViewModel = (EmptyViewModel) obj;
            // Two empty states built with different flag values are not equal, even though their
            // title and body ids match.
            return this.titleResId == emptyViewModel.titleResId && this.bodyResId == emptyViewModel.bodyResId && this.isPreviousReceiptEnabled == emptyViewModel.isPreviousReceiptEnabled;
        }

        @Override
        public final int hashCode() {
            // Combines titleResId * 31 with bodyResId through HashCodeHelper.combine, then adds
            // the flag's Boolean hash.
            return Boolean.hashCode(this.isPreviousReceiptEnabled) + HashCodeHelper.combine(this.bodyResId, Integer.hashCode(this.titleResId) * 31, 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("EmptyViewModel(titleResId=");
            sb.append(this.titleResId);
            sb.append(", bodyResId=");
            sb.append(this.bodyResId);
            sb.append(", isPreviousReceiptEnabled=");
            return HashListHelper.appendBoolAndString(sb, this.isPreviousReceiptEnabled, ")");
        }
    }
}
