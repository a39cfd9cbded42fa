package unnamed;

/**
 * A sub-category of an EV issue, one chip of the report's second step (declared nowhere; written
 * from ReportIssueViewModel, which builds them, and ReportIssueUiFactory, which shows their
 * titles): its title and the three values the report names it by (the sub-category, its
 * description and its severity, e.g. "Stuck", "Cord stuck in car", "Critical").
 */
public final class IssueSubCategory {
    public final int title;
    public final String subCategory;
    public final String description;
    public final String severity;

    public IssueSubCategory(int title, String subCategory, String description, String severity) {
        this.title = title;
        this.subCategory = subCategory;
        this.description = description;
        this.severity = severity;
    }
}
