/*
 * Models the actions an in-app message can request as nested subclasses of one abstract base: a
 * no-op, a report and a form submission. NoOp offers a shared INSTANCE for callers that need no
 * action. Report has no fields, so its hash and text are fixed. SubmitForm pairs a required button
 * identifier with a submission callback and gives value equality over both.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class InAppAction {

    public static final class NoOp extends InAppAction {

        /**
         * Shared instance to reuse instead of allocating; the constructor stays public, so other
         * NoOp objects can still exist.
         */
        public static final NoOp INSTANCE = new NoOp();

        public NoOp() {
        }
    }


    public static final class Report extends InAppAction {

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            // Only another Report can compare equal; the field-free checks below follow the same
            // shape as SubmitForm.
            if (!(o instanceof Report)) return false;

            if (!Preconditions3.areEqual(null, null)) return false;
            if (!Preconditions3.areEqual(null, null)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // All Report instances are equal, so they share the same hash code.
            return 0;
        }

        @Override
        public final String toString() {
            // Fixed text, since Report holds no fields to print.
            return "Report(event=null, context=null)";
        }
    }


    /**
     * Submits the form data.
     */
    public static final class SubmitForm extends InAppAction {

        /**
         * The identifier of the button used to submit the form data.
         */
        @NonNull
        public final String buttonIdentifier;

        /**
         * Callback to perform when the form data is submitted.
         */
        public final ValueCallback3<Continuation2<? super UnitValue>, Object> onSubmitted;

        public SubmitForm(String buttonIdentifier, SubmittedCallback onSubmitted) {
            super();

            // Rejects a null identifier at construction, because equals, hashCode and toString all
            // read it.
            Preconditions3.checkNotNullParameter(buttonIdentifier, "buttonIdentifier");

            this.buttonIdentifier = buttonIdentifier;
            // The SubmittedCallback is stored under its wider ValueCallback3 type, which is what
            // callers see.
            this.onSubmitted = onSubmitted;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SubmitForm)) return false;

            SubmitForm submitForm = (SubmitForm) o;

            if (!Preconditions3.areEqual(this.buttonIdentifier, submitForm.buttonIdentifier)) return false;
            // Callbacks are compared through their own equals, so two forms with the same button
            // but different callback objects are usually unequal.
            if (!Preconditions3.areEqual(this.onSubmitted, submitForm.onSubmitted)) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Combines both fields with the usual 31 multiplier, so forms that equals treats as
            // equal hash alike.
            int result = this.buttonIdentifier.hashCode();
            result = result * 31 + this.onSubmitted.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            return "SubmitForm(" +
                    "buttonIdentifier=" + this.buttonIdentifier + ", " +
                    "onSubmitted=" + this.onSubmitted + ")";
        }
    }
}
