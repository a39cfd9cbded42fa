package unnamed;

import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;
import java.util.List;

/**
 * A kind of EV issue as the report's second step offers it (declared nowhere; written from
 * ReportIssueViewModel, which builds one per kind, and ReportIssueUiFactory): the kind, its title
 * and its sub-categories.
 */
public final class ReportIssuesCategory {
    public final ReportIssues type;
    public final int categoryResourceId;
    public final List<IssueSubCategory> typeList;

    public ReportIssuesCategory(ReportIssues type, int categoryResourceId, List<IssueSubCategory> typeList) {
        this.type = type;
        this.categoryResourceId = categoryResourceId;
        this.typeList = typeList;
    }
}
