/*
 * A serializable pair of a title and a list of questions, with equality and hashing over both
 * fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Faq implements Serializable {
   public final String title;
   public final List<Question> questions;

   /**
    * Only title is null-checked. The list is stored as passed without a copy, so later changes by
    * the caller show through, and hashCode dereferences it, so it must be non-null.
    */
   public Faq(String title, ArrayList questions) {
      super();
      Preconditions3.checkNotNullParameter(title, "title");
      this.title = title;
      this.questions = questions;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Faq)) {
         return false;
      } else {
         Faq faq = (Faq)other;
         if (!Preconditions3.areEqual(this.title, faq.title)) {
            return false;
         } else {
            // List equality is element by element, so the same questions in a different order are
            // not equal.
            return Preconditions3.areEqual(this.questions, faq.questions);
         }
      }
   }

   @Override
   public int hashCode() {
      int titleHash = this.title.hashCode();
      return titleHash * 31 + this.questions.hashCode();
   }

   @Override
   public String toString() {
      return "Faq(title=" + this.title + ", questions=" + this.questions + ")";
   }
}
