package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackageVisibility extends DescriptorVisibility {
    /**
     * Shared instance; the false flag marks package visibility as not part of the public API.
     */
    public static final PackageVisibility INSTANCE = new PackageVisibility("package", false);

    public PackageVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }

    @Override
    public String getInternalDisplayName() {
        // Shown as public with a package marker.
        return "public/*package*/";
    }

    @Override
    public DescriptorVisibility getNormalizedVisibility() {
        // Package visibility normalizes to protected.
        return DescriptorVisibilities.ProtectedVisibility.INSTANCE;
    }

    @Override
    public Integer compareTo(DescriptorVisibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // Identical visibility compares as equal; otherwise package ranks above the private ones
        // and below the rest.
        if (this == visibility) {
            return 0;
        }
        VisibilityOrderMap orderedVisibilities = DescriptorVisibilities.ORDERED_VISIBILITIES;
        // only the private visibilities rank below package visibility
        if (visibility != DescriptorVisibilities.PrivateVisibility.INSTANCE && visibility != DescriptorVisibilities.PrivateToThisVisibility.INSTANCE) {
            return -1;
        }
        return 1;
    }
}
