/*
 * Holds two editor factories taken from fixed singletons: the contact one from
 * ZFProviderFactory.instance and the channel one from UAirshipProvider.INSTANCE. Construction
 * fails if either singleton is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class EditorFactories {
    public final Function0<Editor> contactEditorFactory;
    public final Function0<Editor> channelEditorFactory;

    public EditorFactories(int unused) {
        ZFProviderFactory contactFactory = ZFProviderFactory.instance;
        Intrinsics.checkNotNullParameter(contactFactory, "contactEditorFactory");
        UAirshipProvider channelFactory = UAirshipProvider.INSTANCE;
        Intrinsics.checkNotNullParameter(channelFactory, "channelEditorFactory");

        this.contactEditorFactory = contactFactory;
        this.channelEditorFactory = channelFactory;
    }
}
