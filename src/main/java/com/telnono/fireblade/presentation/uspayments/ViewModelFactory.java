/*
 * Produces the ChaseActionViewModel on demand by resolving it from the root scope of the container
 * reached through the stored ComponentCallbacks, with the stored parameters producer. The
 * qualifier argument is ignored because the field is fixed at null. The activity wraps it in a
 * lazy, so resolution happens on the first getViewModel call.
 */
package com.telnono.fireblade.presentation.uspayments;

import android.content.ComponentCallbacks;

import unnamed.ChaseActionViewModel;
import unnamed.DependencyAccess;
import unnamed.DependencyQualifier;
import unnamed.KotlinClasses;
import unnamed.Producer;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda implements Producer {
    public final ComponentCallbacks componentCallbacks;
    public final DependencyQualifier qualifier = null;
    public final Producer parameters;

    public ViewModelFactory(ComponentCallbacks componentCallbacks, DependencyQualifier qualifier, Producer parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.parameters = parameters;
    }

    /**
     * Each call is a new lookup; the activity's lazy makes sure this runs at most once per
     * activity.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.componentCallbacks;
        return DependencyAccess.containerOf(callbacks).registry.rootScope().get(KotlinClasses.of(ChaseActionViewModel.class), this.qualifier, this.parameters);
    }
}
