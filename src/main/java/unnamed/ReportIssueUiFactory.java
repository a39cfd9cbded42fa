/*
 * Builds UI models for the report-an-issue screen: one chip per issue subcategory with the
 * selected one marked, and the parameters of the report button. Labels are resource strings looked
 * up through a StringResolver obtained lazily from Koin.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.chip.ShellChip;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

@Instrumented
public final class ReportIssueUiFactory implements KoinComponent {
    public static final ReportIssueUiFactory INSTANCE = new ReportIssueUiFactory();

    public final List<com.telnono.b2c.designsystem.chip.ChipItem> buildChips(ReportIssuesCategory categories, IssueSubCategory selectedItem) {
        Iterable typeList;
        // The lazy is built before the null check but only read inside the loop, so null or empty
        // input resolves nothing.
        LazyValue strings$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ReportIssueScopeLookup(this));
        if (categories == null || (typeList = categories.typeList) == null) {
            return EmptyLists.EMPTY;
        }
        List result = new ArrayList(CollectionUtils.sizeOrDefault(typeList));
        for (IssueSubCategory item : (Iterable<IssueSubCategory>) typeList) {
            // A null selectedItem leaves every chip ENABLE, since equals(null) is false for a real
            // item.
            result.add(new com.telnono.b2c.designsystem.chip.ChipItem(null, ((StringResolver) strings$delegate.getValue()).getString(item.title), item.equals(selectedItem) ? ShellChip.State.SELECTED : ShellChip.State.ENABLE));
        }
        return result;
    }

    public static com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams buildReportButton(int flags, boolean canApply) {
        // Bit 0 of flags forces the button off: flags=1 with canApply=true gives false; flags=0
        // passes canApply through.
        boolean enabled = (flags & 1) != 0 ? false : canApply;
        LazyValue strings$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinScopeResolver(1));
        return new com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams(((StringResolver) strings$delegate.getValue()).getString(R.string.ev_report_an_issue_report_button), ShellMainButton.MainButtonColor.TEAL, enabled, false, 36);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

}
