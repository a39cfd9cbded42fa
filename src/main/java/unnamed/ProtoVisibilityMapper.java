/*
 * Converts Kotlin metadata protobuf enums into reflection descriptor values.
 * toDescriptorVisibility maps each ProtoBuf$Visibility to the matching VisibilityConstants entry
 * and toCallableKind maps each ProtoBuf$MemberKind to a CallableMemberDescriptor.Kind, both
 * through case-number tables that WhenMappings fills once. A null input becomes case -1, and it
 * falls to the default along with any constant left at 0: PRIVATE for visibility, DECLARATION for
 * kind.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.jvm.internal.Intrinsics;

public final class ProtoVisibilityMapper {
    public static final ForwardingWrapper toDescriptorVisibility(ProtoBuf$Visibility visibilityProto) {
        ForwardingWrapper visibility;
        // Reads the table the static block fills with visibility numbers: PROTECTED has case 4 and
        // yields VisibilityConstants.PROTECTED.
        switch (visibilityProto == null ? -1
                : WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind[visibilityProto.ordinal()]) {
            case 1:
                visibility = VisibilityConstants.INTERNAL;
                // Each branch checks that its constant is non-null, so a constant that is not yet
                // set fails here under its own name instead of being returned.
                Intrinsics.checkNotNullExpressionValue(visibility, "INTERNAL");
                break;
            case 2:
                visibility = VisibilityConstants.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(visibility, "PRIVATE");
                break;
            case 3:
                visibility = VisibilityConstants.PRIVATE_TO_THIS;
                Intrinsics.checkNotNullExpressionValue(visibility, "PRIVATE_TO_THIS");
                break;
            case 4:
                visibility = VisibilityConstants.PROTECTED;
                Intrinsics.checkNotNullExpressionValue(visibility, "PROTECTED");
                break;
            case 5:
                visibility = VisibilityConstants.PUBLIC;
                Intrinsics.checkNotNullExpressionValue(visibility, "PUBLIC");
                break;
            case 6:
                visibility = VisibilityConstants.LOCAL;
                Intrinsics.checkNotNullExpressionValue(visibility, "LOCAL");
                break;
            // Reached for a null input (-1) and for any visibility whose slot stayed 0.
            default:
                visibility = VisibilityConstants.PRIVATE;
                Intrinsics.checkNotNullExpressionValue(visibility, "PRIVATE");
                break;
        }
        return visibility;
    }

    public static final CallableMemberDescriptor.Kind toCallableKind(ProtoBuf$MemberKind memberKindProto) {
        int i;
        if (memberKindProto == null) {
            i = -1;
        } else {
            i = WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[memberKindProto.ordinal()];
        }
        // FAKE_OVERRIDE has case 2 and so maps to Kind.FAKE_OVERRIDE.
        if (i == 1) {
            return CallableMemberDescriptor.Kind.DECLARATION;
        }
        if (i == 2) {
            return CallableMemberDescriptor.Kind.FAKE_OVERRIDE;
        }
        if (i == 3) {
            return CallableMemberDescriptor.Kind.DELEGATION;
        }
        // Any number other than 1 to 4, including -1 for null and 0 for an unset slot, gives
        // DECLARATION; only case 4 reaches SYNTHESIZED.
        if (i != 4) {
            return CallableMemberDescriptor.Kind.DECLARATION;
        }
        return CallableMemberDescriptor.Kind.SYNTHESIZED;
    }

    /**
     * Keeping the tables in a nested class means they are built when a mapping method first reads
     * them, not when ProtoVisibilityMapper loads.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind;
        // Holds the visibility ordinals despite its name.
        public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind;

        static {
            int[] memberKinds = new int[ProtoBuf$MemberKind.values().length];
            // A constant missing at run time throws NoSuchFieldError, which is caught so its slot
            // stays 0 and the mapping methods fall to their defaults.
            try {
                memberKinds[ProtoBuf$MemberKind.DECLARATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                memberKinds[ProtoBuf$MemberKind.FAKE_OVERRIDE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                memberKinds[ProtoBuf$MemberKind.DELEGATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                memberKinds[ProtoBuf$MemberKind.SYNTHESIZED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind = memberKinds;
            int[] callableKinds = new int[CallableMemberDescriptor.Kind.values().length];
            try {
                callableKinds[CallableMemberDescriptor.Kind.DECLARATION.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                callableKinds[CallableMemberDescriptor.Kind.FAKE_OVERRIDE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                callableKinds[CallableMemberDescriptor.Kind.DELEGATION.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                callableKinds[CallableMemberDescriptor.Kind.SYNTHESIZED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            // Visibilities are numbered 1 to 6 in the same order as the cases in
            // toDescriptorVisibility.
            int[] visibilities = new int[ProtoBuf$Visibility.values().length];
            try {
                visibilities[ProtoBuf$Visibility.INTERNAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoBuf$Visibility.PRIVATE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoBuf$Visibility.PRIVATE_TO_THIS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoBuf$Visibility.PROTECTED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoBuf$Visibility.PUBLIC.ordinal()] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                visibilities[ProtoBuf$Visibility.LOCAL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$CallableMemberDescriptor$Kind = visibilities;
        }
    }
}
