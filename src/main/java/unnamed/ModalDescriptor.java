/*
 * Declares a descriptor that also reports its modality and its expect, actual and external flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public interface ModalDescriptor extends ActionBase, Descriptor {
    boolean isActual();

    boolean isExpect();

    boolean isExternal();

    @Override
    ViewState2 getNext();

    Modality getModality();
}
