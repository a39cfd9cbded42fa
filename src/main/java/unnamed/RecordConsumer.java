/*
 * Holds one record object and uses it in two separate roles. As a RemoteConsumer, accept passes
 * the record and a TaskCompletionSource to the client's zzt call. As a graph-search neighbor
 * function, getNeighbors lists a class descriptor's supertypes as class descriptors. The record's
 * runtime type must suit the role used: a ParcelableRecord for accept and the builtins.jvm e type
 * for getNeighbors, otherwise a ClassCastException is thrown.
 */
package unnamed;

import com.google.android.gms.internal.wallet.zzy;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public final class RecordConsumer implements GraphSearch.Neighbors, RemoteConsumer {
    public final Object record;

    public RecordConsumer(Object obj) {
        this.record = obj;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        // The first argument must be a zzy and the second a TaskCompletionSource; both are cast
        // without checks.
        zzy client = (zzy) obj;
        client.zzt((ParcelableRecord) this.record, (TaskCompletionSource) obj2);
    }

    @Override
    public Iterable getNeighbors(Object obj) {
        CardReference classDescriptor = (ClassDescriptor) obj;
        kotlin.reflect.jvm.internal.impl.builtins.jvm.e owner = (kotlin.reflect.jvm.internal.impl.builtins.jvm.e) this.record;
        // A null record is rejected before any supertype is read.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Collection<Action> supertypes = classDescriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        Iterable<Action> iterable = supertypes;
        ArrayList arrayList = new ArrayList();
        // Collect the class descriptors of all supertypes, mapped through the owner where possible.
        for (Action supertype : iterable) {
            CardReference descriptor = supertype.getConstructor().getDescriptor();
            CardReference original = descriptor != null ? descriptor.getOriginal() : null;
            ClassDescriptor classDescriptor2 = original instanceof ClassDescriptor ? (ClassDescriptor) original : null;
            // When owner.f returns non-null, that result is collected. Otherwise the original
            // class descriptor is kept.
            ClassDescriptor mappedDescriptor = classDescriptor2 != null ? owner.f(classDescriptor2) : null;
            if (mappedDescriptor == null) {
                mappedDescriptor = classDescriptor2;
            }
            // Supertypes whose descriptor is missing or is not a ClassDescriptor add nothing to
            // the list.
            if (mappedDescriptor != null) {
                arrayList.add(mappedDescriptor);
            }
        }
        // Order follows getSupertypes, and duplicates are not removed.
        return arrayList;
    }
}
