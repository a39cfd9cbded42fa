package unnamed;

/**
 * Attribute id arrays used for styled attribute lookups.
 */
public final class ResourceAttrs {
    public static final int[] primaryAttrs = {2130969247, 2130969779};
    public static final int[] styleableAttrs = {16842931, 2130969269, 2130969270, 2130969271, 2130969320, 2130969333, 2130969334};
}
