/*
 * An error-type placeholder whose only real content is its message. Every accessor returns a fixed
 * empty or default value, and toString returns the message that was built once in the constructor.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorTypeImpl implements AbsentTag {
    public final String message;
    public final ErrorTypeKind kind;
    public final String[] formatParams;

    public ErrorTypeImpl(ErrorTypeKind kind, String... formatParams) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(formatParams, "formatParams");
        this.kind = kind;
        this.formatParams = formatParams;
        // The kind's debug message is formatted with formatParams first. That text then fills the
        // single slot of the ERROR_TYPE template. String.format throws if the kind's message needs
        // more arguments than were given, and it ignores any extra ones.
        this.message = String.format(ErrorEntity.ERROR_TYPE.getDebugText(), Arrays.copyOf(new Object[]{String.format(kind.getDebugMessage(), Arrays.copyOf(formatParams, formatParams.length))}, 1));
    }

    @Override
    public final Collection<KotlinType> getItems() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<TypeParameterDescriptor> getSections() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final ClassifierDescriptor getHeader() {
        return CardReferences.EMPTY;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final KotlinBuiltIns getFooter() {
        return (DefaultBuiltIns) DefaultBuiltIns.f.getValue();
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
