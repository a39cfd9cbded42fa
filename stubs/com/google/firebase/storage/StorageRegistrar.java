// Stand-in for Firebase Storage's registrar (firebase-storage, not served by any registry): registers no components, and its
// factory builds no Storage instance (its caller hands it the app's built DependencyContainer).
package com.google.firebase.storage;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Collections;
import java.util.List;

import unnamed.DependencyContainer;

public final class StorageRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.emptyList();
    }

    /** The factory of the Storage component: Storage is not here, so null. */
    public static Object a(StorageRegistrar registrar, DependencyContainer container) {
        return null;
    }
}
