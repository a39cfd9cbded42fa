/*
 * Interface exposing a tracker and a navigator on top of NamedItem.
 */
package unnamed;

public interface SsoDependencies extends NamedItem {
    DescriptorInfo getTracker();

    Dependency getNavigator();
}
