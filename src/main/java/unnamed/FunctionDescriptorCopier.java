/*
 * A callable member descriptor that returns a copy of itself built from the four given arguments.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public interface FunctionDescriptorCopier extends CallableMemberDescriptor
{
    FunctionDescriptorCopier copy(final Action p0, final ArrayList p1, final Action p2, final AnalyticsParam p3);
}
