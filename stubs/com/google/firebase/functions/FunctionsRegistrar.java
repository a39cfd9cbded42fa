// Stand-in for Firebase Functions' registrar (firebase-functions, not served by any registry): registers no components, and
// its factory builds no Functions instance. Its caller's types (QualifiedType, ComponentLookup) are declared nowhere: Object.
package com.google.firebase.functions;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

public final class FunctionsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    /** The factory of the Functions component: Functions is not here, so null. */
    public static Object a(Object first, Object second, Object lookup) {
        return null;
    }
}
