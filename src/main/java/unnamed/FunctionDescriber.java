/*
 * Contract for a check on function descriptors: isApplicable decides whether it concerns a
 * function, getDescription names it, and DefaultDescriber supplies a shared body for describe.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public interface FunctionDescriber {

    public static final class DefaultDescriber {
        public static String describeFor(FunctionDescriber functionDescriber, FunctionDescriptor functionDescriptor) {
            Preconditions3.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // The description is returned only when the check is not applicable. For a function
            // where isApplicable is true the result is null.
            if (!functionDescriber.isApplicable(functionDescriptor)) {
                return functionDescriber.getDescription();
            }
            return null;
        }
    }

    String describe(FunctionDescriptor functionDescriptor);

    boolean isApplicable(FunctionDescriptor functionDescriptor);

    String getDescription();
}
