/*
 * Models the states a screen renders. Each implementation holds a loading flag, an optional
 * ScreenError and an optional content object of its type parameter, and exposes the error through
 * getError, which subscription() returns by default. The two subscription states take a bit mask
 * in their constructors that replaces chosen arguments with defaults. Their no-argument
 * constructors pass mask 7 to get an empty state. All three implementations are immutable value
 * types whose equals, hashCode and toString cover the same three fields.
 */
package unnamed;

public interface LoadableState<T> {
    /**
     * Returns null when the state carries no error.
     */
    ScreenError getError();

    /**
     * The content of the dialog the screen shows for this state (written from its caller,
     * CarWashSubscriptionDetailActivity, which shows it when the state carries an error): the
     * error's own.
     */
    default ScreenError subscription() {
        return getError();
    }

    /**
     * The state for a screen showing a subscription card; every field is final and set once by the
     * constructor.
     */
    public final class WithSubscription implements LoadableState<SubscriptionCardState> {
        public final boolean isLoading;
        public final ScreenError error;
        public final SubscriptionCardState cardState;

        /**
         * Bit i marks a defaulted argument: bit 1 forces loading false, bit 2 nulls the error, bit
         * 4 nulls the view model. For example, mask = 5 keeps only the given error.
         */
        public WithSubscription(boolean isLoading, ScreenError error, SubscriptionCardState cardState, int mask) {
            boolean flag;
            SubscriptionCardState state = null;
            if ((mask & 1) != 0) {
                flag = false;
            } else {
                flag = isLoading;
            }

            // The error parameter itself is overwritten, so the field assignment below picks up
            // the default.
            if ((mask & 2) != 0) {
                error = null;
            }

            // This test is the reverse of the other two: the card state is copied only when bit 4
            // is clear, otherwise the null set above stays.
            if ((mask & 4) == 0) {
                state = cardState;
            }

            this.isLoading = flag;
            this.error = error;
            this.cardState = state;
        }

        @Override
        public final ScreenError getError() {
            return this.error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithSubscription)) {
                return false;
            }
            WithSubscription loadablestatewithsubscription = (WithSubscription) obj;
            // Equality needs the same loading flag and matching error and card state, the same
            // three fields that hashCode and toString use.
            return this.isLoading == loadablestatewithsubscription.isLoading && Preconditions3.areEqual(this.error, loadablestatewithsubscription.error)
                    && Preconditions3.areEqual(this.cardState, loadablestatewithsubscription.cardState);
        }

        @Override
        public final int hashCode() {
            int i = Boolean.hashCode(this.isLoading);
            ScreenError err = this.error;
            // Folds the fields as (h(loading) * 31 + h(error)) * 31 + h(content), with null
            // counting as 0; for the empty state Boolean.hashCode(false) is 1237, giving 1237 *
            // 961 = 1,188,757.
            int j1 = (i * 31 + (err == null ? 0 : err.hashCode())) * 31;
            SubscriptionCardState viewmodel = this.cardState;
            return j1 + (viewmodel != null ? viewmodel.hashCode() : 0);
        }

        public WithSubscription() {
            // Mask 7 sets all three bits, so the arguments are ignored and the result has loading
            // false and no error or card state.
            this(false, null, null, 7);
        }

        @Override
        public final String toString() {
            // The label prints the card state field as viewModel.
            return "WithSubscription(loading=" + this.isLoading + ", error=" + this.error + ", viewModel=" + this.cardState + ")";
        }
    }

    /**
     * Same shape and mask rules as WithSubscription, for the content shown without a subscription.
     */
    public final class WithoutSubscription implements LoadableState<WithoutSubscriptionStateViewModel> {
        public final boolean isLoading;
        public final ScreenError error;
        public final WithoutSubscriptionStateViewModel stateViewModel;

        public WithoutSubscription(boolean isLoading, ScreenError error, WithoutSubscriptionStateViewModel stateViewModel, int mask) {
            boolean flag;
            WithoutSubscriptionStateViewModel state = null;
            if ((mask & 1) != 0) {
                flag = false;
            } else {
                flag = isLoading;
            }

            if ((mask & 2) != 0) {
                error = null;
            }

            if ((mask & 4) == 0) {
                state = stateViewModel;
            }

            this.isLoading = flag;
            this.error = error;
            this.stateViewModel = state;
        }

        @Override
        public final ScreenError getError() {
            return this.error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WithoutSubscription)) {
                return false;
            }
            WithoutSubscription loadablestatewithoutsubscription = (WithoutSubscription) obj;
            return this.isLoading == loadablestatewithoutsubscription.isLoading && Preconditions3.areEqual(this.error, loadablestatewithoutsubscription.error)
                    && Preconditions3.areEqual(this.stateViewModel, loadablestatewithoutsubscription.stateViewModel);
        }

        @Override
        public final int hashCode() {
            int i = Boolean.hashCode(this.isLoading);
            ScreenError err = this.error;
            int j1 = (i * 31 + (err == null ? 0 : err.hashCode())) * 31;
            WithoutSubscriptionStateViewModel withoutsubscriptionstateviewmodel = this.stateViewModel;
            return j1 + (withoutsubscriptionstateviewmodel != null ? withoutsubscriptionstateviewmodel.hashCode() : 0);
        }

        /**
         * Mask 7 defaults all three fields, giving an empty state.
         */
        public WithoutSubscription() {
            this(false, null, null, 7);
        }

        @Override
        public final String toString() {
            return "WithoutSubscription(loading=" + this.isLoading + ", error=" + this.error + ", viewModel=" + this.stateViewModel + ")";
        }
    }

    /**
     * Every instance holds loading false, a null error and a null view model, so all instances are
     * equal and share the hash 1,188,757.
     */
    public final class LoadingFullScreen implements LoadableState<UnitValue> {
        public final boolean loading;
        public final ScreenError error;
        public final UnitValue viewModel;

        public LoadingFullScreen() {
            this(0);
        }

        /**
         * The int argument is ignored; the fields are fixed whatever its value.
         */
        public LoadingFullScreen(int i) {
            this.loading = false;
            this.error = null;
            this.viewModel = null;
        }

        @Override
        public final ScreenError getError() {
            return this.error;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadingFullScreen)) {
                return false;
            }
            LoadingFullScreen loadablestateloadingfullscreen = (LoadingFullScreen) obj;
            return this.loading == loadablestateloadingfullscreen.loading && Preconditions3.areEqual(this.error, loadablestateloadingfullscreen.error)
                    && Preconditions3.areEqual(this.viewModel, loadablestateloadingfullscreen.viewModel);
        }

        @Override
        public final int hashCode() {
            int i = Boolean.hashCode(this.loading);
            ScreenError err = this.error;
            int j1 = (i * 31 + (err == null ? 0 : err.hashCode())) * 31;
            UnitValue viewmodel = this.viewModel;
            return j1 + (viewmodel != null ? viewmodel.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "LoadingFullScreen(loading=" + this.loading + ", error=" + this.error + ", viewModel=" + this.viewModel + ")";
        }
    }
}
