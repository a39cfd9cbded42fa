package unnamed;

/**
 * The accordion's text content: a header and a footer text, each with its text configuration.
 */
public final class TextConfiguration {
    public final String headerText;
    public final ShellListAccordionTextConfigurationViewModel headerConfiguration;
    public final String footerText;
    public final ShellListAccordionTextConfigurationViewModel footerConfiguration;

    public TextConfiguration(String headerText, ShellListAccordionTextConfigurationViewModel headerConfiguration,
            String footerText, ShellListAccordionTextConfigurationViewModel footerConfiguration) {
        this.headerText = headerText;
        this.headerConfiguration = headerConfiguration;
        this.footerText = footerText;
        this.footerConfiguration = footerConfiguration;
    }
}
