/*
 * Builds debug strings of the form SimpleName{a=1, b=x} from name/value pairs kept in the order
 * they were added. Also compares two possibly null objects.
 */
package unnamed;

import java.util.ArrayList;

public final class ObjectUtils {
    public static final class ToStringHelper {
        public final Object instance;
        public final ArrayList fields;

        public ToStringHelper(Object instance) {
            Preconditions3.checkNotNull(instance);
            this.instance = instance;
            this.fields = new ArrayList();
        }

        public final void add(Object value, String name) {
            // String.valueOf turns a null value into the text null. Duplicate names are kept.
            this.fields.add(Strings.concat(name, "=", String.valueOf(value)));
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.fields.size();
            for (int i = 0; i < size; i++) {
                sb.append((String) this.fields.get(i));
                // The separator goes after every entry except the last. With no entries the result
                // is SimpleName{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }

    public static boolean equalsNullable(Object first, Object second) {
        // True for the same reference, including both null. Otherwise it delegates to
        // first.equals, so a null first with a non-null second gives false.
        return first == second || (first != null && first.equals(second));
    }
}
