/*
 * Groups the checks for functions selected by a name, a regex or a collection of names, together
 * with an extra check function that maps a FunctionDescriptor to a String. The name and collection
 * constructors each fill one selector and set the others to null. The first constructor takes all
 * of them as given. The short forms supply a default extra check from NoOpLambda or
 * NoOpListLambda.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class NamedChecks {
    public final DeclarationName name;
    public final RegexPattern regex;
    public final Collection<DeclarationName> nameList;
    public final UnaryFunction<FunctionDescriptor, String> additionalChecks;
    public final FunctionDescriber[] checks;

    /**
     * Stores every argument as passed, without null checks or copying.
     */
    public NamedChecks(DeclarationName name, RegexPattern regex, Collection<DeclarationName> nameList,
            UnaryFunction<? super FunctionDescriptor, String> additionalChecks, FunctionDescriber... checks) {
        this.name = name;
        this.regex = regex;
        this.nameList = nameList;
        this.additionalChecks = (UnaryFunction<FunctionDescriptor, String>) additionalChecks;
        this.checks = checks;
    }

    public NamedChecks(DeclarationName name, FunctionDescriber[] checks,
            UnaryFunction<? super FunctionDescriptor, String> additionalChecks) {
        Preconditions3.checkNotNullParameter(name, "name");
        Preconditions3.checkNotNullParameter(additionalChecks, "additionalChecks");
        this.name = name;
        this.regex = null;
        this.nameList = null;
        this.additionalChecks = (UnaryFunction<FunctionDescriptor, String>) additionalChecks;
        // checks is copied so later changes to the caller's array do not affect this object; the
        // first constructor keeps the array it is given.
        Object[] copy = Arrays.copyOf(checks, checks.length);
        this.checks = (FunctionDescriber[]) copy;
    }

    public NamedChecks(Collection<DeclarationName> nameList, FunctionDescriber[] checks,
            UnaryFunction<? super FunctionDescriptor, String> additionalChecks) {
        Preconditions3.checkNotNullParameter(nameList, "nameList");
        Preconditions3.checkNotNullParameter(additionalChecks, "additionalChecks");
        this.name = null;
        this.regex = null;
        this.nameList = nameList;
        this.additionalChecks = (UnaryFunction<FunctionDescriptor, String>) additionalChecks;
        Object[] copy = Arrays.copyOf(checks, checks.length);
        this.checks = (FunctionDescriber[]) copy;
    }

    public NamedChecks(Collection nameList, FunctionDescriber[] checks) {
        this(nameList, checks, NoOpListLambda.INSTANCE);
    }

    public NamedChecks(DeclarationName name, FunctionDescriber[] checks) {
        this(name, checks, NoOpLambda.INSTANCE);
    }

    public NamedChecks() {
        throw null;
    }
}
