/*
 * Combines ComponentBase and ModalDescriptor into one interface and adds four getter methods.
 */
package unnamed;

public interface AppComponent extends ComponentBase, ModalDescriptor {
    ProtoMessage getPreferences();

    AnalyticsTracker getAnalytics();

    StringResourceProvider getStorage();

    LabeledItem getSession();
}
