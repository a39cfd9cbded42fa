/*
 * Immutable value holder that groups a ProtoBuf$Class message with its StringResourceProvider,
 * BinaryVersion and StackTraceSource. The constructor rejects a null resolver, proto or source
 * element, and all four fields take part in equals, hashCode and toString.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

public final class ClassData2 {
    public final StringResourceProvider nameResolver;

    public final ProtoBuf$Class classProto;

    public final BinaryVersion metadataVersion;

    public final StackTraceSource sourceElement;

    public ClassData2(StringResourceProvider stringResourceProvider, ProtoBuf$Class protoBuf$Class, BinaryVersion metadataVersion, StackTraceSource sourceElement) {
        Preconditions3.checkNotNullParameter(stringResourceProvider, "nameResolver");
        Preconditions3.checkNotNullParameter(protoBuf$Class, "classProto");
        Preconditions3.checkNotNullParameter(sourceElement, "sourceElement");
        this.nameResolver = stringResourceProvider;
        this.classProto = protoBuf$Class;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClassData2)) {
            return false;
        }
        ClassData2 classData = (ClassData2) other;
        if (!Preconditions3.areEqual(this.nameResolver, classData.nameResolver) || !Preconditions3.areEqual(this.classProto, classData.classProto) || !Preconditions3.areEqual(this.metadataVersion, classData.metadataVersion) || !Preconditions3.areEqual(this.sourceElement, classData.sourceElement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes in declaration order with multiplier 31. For example, hashes
        // 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.nameResolver.hashCode() * 31) + this.classProto.hashCode()) * 31) + this.metadataVersion.hashCode()) * 31) + this.sourceElement.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field through its own toString, in declaration order.
        return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
    }
}
