/*
 * Provides two shared one-argument function objects that differ only by variant. Variant 0 sets a
 * snackbar's margin and returns Unit. Any other variant returns a new CardSelection(false) for its
 * receiver.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ConfigLambda extends Lambda implements ValueCallback3
{
    public static final ConfigLambda SNACKBAR_MARGIN;
    public static final ConfigLambda SHOW_SCREEN;
    public final int variant;
    
    static {
        SHOW_SCREEN = new ConfigLambda(1, 1);
        SNACKBAR_MARGIN = new ConfigLambda(1, 0);
    }
    
    public ConfigLambda(final int arity, final int variant) {
        super(arity);
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int variant = this.variant;
        Object result = null;
        switch (variant) {
            default: {
                // Every variant but 0 lands here, which covers SHOW_SCREEN's variant 1.
                Preconditions3.checkNotNull(o, "$this$showScreen");
                result = new CardSelection(false);
                break;
            }
            case 0: {
                Preconditions3.checkNotNull((Object)((ShellSnackbar)o), "$this$make");
                ((ShellSnackbar)o).setMargin((int)DimenUtils.dpToPx(92));
                result = UnitValue.INSTANCE;
                break;
            }
        }
        return result;
    }
}
