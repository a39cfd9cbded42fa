/*
 * Function object of arity 1 that maps a string. A string longer than one character is passed to
 * TextHelper.appendWithSeparator together with 'L' and ';', and a string of one character or none
 * is returned unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ClassDescriptorMapper extends Lambda implements ValueCallback3 {
    /**
     * A single shared instance that is stateless, so it can be reused for every call.
     */
    public static final ClassDescriptorMapper INSTANCE = new ClassDescriptorMapper(1);

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Preconditions3.checkNotNullParameter(it, "it");
        // The length test splits the input: "I" (length 1) or "" comes back as is, while "ab"
        // (length 2) goes through the helper.
        if (it.length() > 1) {
            return TextHelper.appendWithSeparator(';', "L", it);
        }
        return it;
    }

    public ClassDescriptorMapper(int arity) {
        super(arity);
    }
}
