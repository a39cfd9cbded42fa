/*
 * Visibility constant for protected static members. Its label marks it as protected static, and
 * its parent is standard protected visibility.
 */
package unnamed;

public final class ProtectedStaticVisibility extends BaseVisibility {
    public static final ProtectedStaticVisibility PROTECTED_STATIC = new ProtectedStaticVisibility("protected_static", true);

    @Override
    public final String getLabel() {
        return "protected/*protected static*/";
    }

    @Override
    public final BaseVisibility getParent() {
        return StandardVisibilities.Protected.INSTANCE;
    }

    public ProtectedStaticVisibility(String s, boolean z) {
        super(s, z);
    }
}
