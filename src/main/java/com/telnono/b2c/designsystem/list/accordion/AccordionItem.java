/*
 * Models the three kinds of content an accordion can hold (a text block, a regular list and a mini
 * list) as final subclasses of one abstract base. Each subclass wraps exactly one value, and its
 * equality, hash and string form come from that value alone. The text variant also checks its
 * configuration when it is built. The two list variants accept their list state with no checks.
 */
package com.telnono.b2c.designsystem.list.accordion;

import unnamed.ListComponentState;
import unnamed.Preconditions3;
import unnamed.ShellListAccordionMiniListItemViewModel;
import unnamed.ShellListAccordionRegularListItemViewModel;
import unnamed.TextConfiguration;

/**
 * Declares no members of its own, so callers tell the variants apart with instanceof checks or
 * casts on the concrete subclass.
 */
public abstract class  AccordionItem {

    public static final class AccordionTextItem extends AccordionItem {
        public final TextConfiguration textConfiguration;
        /**
         * The field is assigned before the check runs, and a null textConfiguration fails on the
         * headerText read with a NullPointerException rather than the IllegalStateException.
         */
        public AccordionTextItem(TextConfiguration textConfiguration) {
            this.textConfiguration = textConfiguration;
            // Only the case where both texts are null is rejected; a header with a null footer, or
            // a footer with a null header, is accepted.
            if (textConfiguration.headerText == null && textConfiguration.footerText == null) {
                throw new IllegalStateException("Header or Footer should have value, only one of them can be optional but not both at the same time");
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // A null argument fails this instanceof test and returns false, and because every
            // subclass is final no other subtype can match.
            if (!(o instanceof AccordionTextItem)) {
                return false;
            }
            AccordionTextItem other = (AccordionTextItem) o;
            if (!Preconditions3.areEqual(this.textConfiguration, other.textConfiguration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the wrapped configuration's own hash, so two items built from equal
            // configurations that hash alike land in the same bucket.
            return this.textConfiguration.hashCode();
        }
        
        @Override
        public final String toString() {
            return "Text(textConfiguration=" + this.textConfiguration + ")";
        }
    }

    public static final class AccordionRegularListItem extends AccordionItem {
        public final ListComponentState<ShellListAccordionRegularListItemViewModel> listConfiguration;
        /**
         * Unlike the text variant, this constructor runs no check on its argument, so a null list
         * state is stored as given.
         */
        public AccordionRegularListItem(ListComponentState<ShellListAccordionRegularListItemViewModel> listConfiguration) {
            this.listConfiguration = listConfiguration;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccordionRegularListItem)) {
                return false;
            }
            AccordionRegularListItem other = (AccordionRegularListItem) o;
            if (!Preconditions3.areEqual(this.listConfiguration, other.listConfiguration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Reading the hash directly means an item built with a null list state throws here
            // when it is hashed.
            return this.listConfiguration.hashCode();
        }

        @Override
        public final String toString() {
            return "RegularList(listConfiguration=" + this.listConfiguration + ")";
        }
    }

    public static final class AccordionMiniListItem extends AccordionItem {
        public final ListComponentState<ShellListAccordionMiniListItemViewModel> listConfiguration;
        public AccordionMiniListItem(ListComponentState<ShellListAccordionMiniListItemViewModel> listConfiguration) {
            this.listConfiguration = listConfiguration;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AccordionMiniListItem)) {
                return false;
            }
            AccordionMiniListItem other = (AccordionMiniListItem) o;
            if (!Preconditions3.areEqual(this.listConfiguration, other.listConfiguration)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.listConfiguration.hashCode();
        }

        @Override
        public final String toString() {
            return "MiniList(listConfiguration=" + this.listConfiguration + ")";
        }
    }
}
