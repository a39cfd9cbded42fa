package unnamed;

/**
 * What the help section's analytics offers besides tracking.
 */
public interface HelpSectionActions {
    void openZendeskHelp();
}
