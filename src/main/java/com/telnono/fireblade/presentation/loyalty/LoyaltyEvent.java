/*
 * Defines the one-shot events that the loyalty overview sends to its screen. NavigateBackEvent and
 * ShowLoadingEvent carry no data, and each is used through one shared instance. ShowUnlinkSnackBar
 * carries the program type whose unlink finished, and its equality depends on that type.
 */
package com.telnono.fireblade.presentation.loyalty;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import org.jetbrains.annotations.NotNull;

public abstract class LoyaltyEvent {
    public static final class NavigateBackEvent extends LoyaltyEvent {
        /**
         * There is no equals override, so equality is identity; reusing this one instance keeps
         * comparisons consistent.
         */
        public static final NavigateBackEvent instance = new NavigateBackEvent();
    }

    public static final class ShowLoadingEvent extends LoyaltyEvent {
        public static final ShowLoadingEvent instance = new ShowLoadingEvent();
    }

    public static final class ShowUnlinkSnackBar extends LoyaltyEvent {
        public LoyaltyProgramType loyaltyProgramType;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowUnlinkSnackBar)) {
                return false;
            }
            // Reference comparison on the type: two events match only when they hold the same type
            // object, or both hold null.
            return this.loyaltyProgramType == ((ShowUnlinkSnackBar) obj).loyaltyProgramType;
        }

        @Override
        public final int hashCode() {
            return this.loyaltyProgramType.hashCode();
        }

        @Override
        @NotNull
        public final String toString() {
            return "ShowUnLinkSnackBar(loyaltyProgramType=" + this.loyaltyProgramType + ")";
        }
    }
}
