/*
 * One-off actions the subscription detail screen receives from its view model. NoOp is a single
 * shared instance, while ShowSnackBar carries the message to show and has value equality on it.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail;

import unnamed.Preconditions3;
import unnamed.StringBuilderUtils;

public interface SubscriptionDetailAction {
    final class NoOp implements SubscriptionDetailAction {
        public static final SubscriptionDetailAction.NoOp INSTANCE = new SubscriptionDetailAction.NoOp();
    }

    final class ShowSnackBar implements SubscriptionDetailAction {
        public final String message;

        public ShowSnackBar(String message) {
            // A null message is rejected here, so toString, equals and hashCode can use the field
            // without null checks.
            Preconditions3.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.appendAndBuild(new StringBuilder("ShowSnackBar(message="), message, ")");
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubscriptionDetailAction.ShowSnackBar)) {
                return false;
            }
            SubscriptionDetailAction.ShowSnackBar other = (SubscriptionDetailAction.ShowSnackBar) o;
            if (!Preconditions3.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // This agrees with equals, which compares only message: two snackbars with the same
            // text are equal and hash alike.
            return message.hashCode();
        }
    }
}
