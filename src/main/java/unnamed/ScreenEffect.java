/*
 * One-time effects a screen can emit, modeled as nested subtypes: hiding the keyboard, saving a
 * report file, or sending an email with an optional attached file URI. Each subtype defines value
 * equality, so two effects carrying the same data compare equal and hash alike.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public abstract class ScreenEffect {

    /**
     * Stateless, so a single shared INSTANCE is used and every instance equals every other.
     */
    public static final class HideKeyboardEffect extends ScreenEffect {
        public static final HideKeyboardEffect INSTANCE = new HideKeyboardEffect();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof HideKeyboardEffect;
        }

        @Override
        public final int hashCode() {
            // A fixed hash stays consistent with equals, since all HideKeyboardEffect objects
            // compare equal.
            return -683612058;
        }

        @Override
        public final String toString() {
            return "HideKeyBoard";
        }
    }

    public static final class SaveFileEffect extends ScreenEffect {
        public final String fileContents;
        public final String filename;

        /**
         * The filename is always issue_report.json; only the contents vary between instances.
         */
        public SaveFileEffect(String fileContents) {
            this.filename = "issue_report.json";
            this.fileContents = fileContents;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SaveFileEffect)) {
                return false;
            }
            SaveFileEffect saveFileEffect = (SaveFileEffect) obj;
            if (!Preconditions3.areEqual(this.filename, saveFileEffect.filename) || !Preconditions3.areEqual(this.fileContents, saveFileEffect.fileContents)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hash is 31 times the filename hash plus the contents hash; the filename part is the
            // same for every instance, so the contents alone tell instances apart.
            return this.fileContents.hashCode() + (this.filename.hashCode() * 31);
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.build(new StringBuilder("SaveFile(filename=").append(this.filename).append(", fileContents="), this.fileContents, ")");
        }
    }

    public static final class SendEmailEffect extends ScreenEffect {
        public final Intent emailIntent;
        public final Uri fileUri;

        public SendEmailEffect(Intent intent, Uri uri) {
            this.emailIntent = intent;
            this.fileUri = uri;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SendEmailEffect)) {
                return false;
            }
            SendEmailEffect sendEmailEffect = (SendEmailEffect) obj;
            return Preconditions3.areEqual(this.emailIntent, sendEmailEffect.emailIntent) && Preconditions3.areEqual(this.fileUri, sendEmailEffect.fileUri);
        }

        @Override
        public final int hashCode() {
            // The file URI may be null and then contributes 0; the intent is hashed directly.
            int iHashCode = this.emailIntent.hashCode() * 31;
            Uri uri = this.fileUri;
            return iHashCode + (uri == null ? 0 : uri.hashCode());
        }

        @Override
        public final String toString() {
            // Labels the intent field as intentEmail in the output, not by its field name.
            return "SendEmail(intentEmail=" + this.emailIntent + ", fileUri=" + this.fileUri + ")";
        }
    }
}
