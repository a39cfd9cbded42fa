/*
 * Single-argument callback that edits a RendererOptions object in place and returns the unit
 * value; one shared INSTANCE is created with arity 1.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CardOptionsConfigurator extends Lambda implements ValueCallback3 {
    public static final CardOptionsConfigurator INSTANCE = new CardOptionsConfigurator(1);

    public CardOptionsConfigurator(int i) {
        super(i);
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        RendererOptions rendererOptions = (RendererOptions) obj;
        // The excluded types become the current modifiers set plus the two standard names listed
        // here.
        rendererOptions.setExcludedTypes(SetsKt.plus(rendererOptions.getModifiers(), CollectionUtils.asList(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams)));
        return UnitValue.INSTANCE;
    }
}
