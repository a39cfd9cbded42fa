/*
 * Presenter for the second step of reporting an EV charging issue. The constructor resolves the
 * issue category from args and builds the whole initial screen state into a MutableUiState,
 * exposed read-only as uiState. Each later change, from a chip pick, loading or view teardown,
 * copies the current state with a bit mask that replaces one part, and retries compareAndSet until
 * no concurrent update intervened. Submit is enabled only with a picked sub-category and non-empty
 * notesText. Submitting runs the navigator use case, and one-off effects reach the screen through
 * eventFlow.
 */
package unnamed;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.presentation.rechargeev.reportissue.ReportIssues;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class ReportIssueViewModel extends BasePresenter<Object> {
    public final SharedFlow<ScreenEffect> eventFlow;
    public final MutableSharedFlow events;
    public final MutableUiState state;
    public final StateFlow<ReportIssueUiState> uiState;
    /**
     * Null until a chip is selected, and reset to null when a chip is deselected;
     * refreshSubmitEnabled reads it to decide whether submit is enabled.
     */
    public IssueSubCategory selectedSubCategory;
    public final ReportIssueArgs args;
    public final LocalPolicyFetcher navigator;
    public final ReportIssueCallback callback;
    /**
     * Filled lazily by resolveCategory. It stays null when the issue type has no category, so each
     * such call repeats the check and returns null again.
     */
    public ReportIssuesCategory cachedCategory;
    /**
     * Starts empty, which keeps submit disabled. refreshSubmitEnabled only reads its length, so a
     * writer of new notes has to call refreshSubmitEnabled for the button to follow.
     */
    public String notesText;

    public ReportIssueViewModel(LocalPolicyFetcher navigator, ReportIssueArgs args, ReportIssueCallback callback, ScreenNavigator appIntentNavigator, SelectBuilder selectBuilder) {
        super(appIntentNavigator, selectBuilder);
        this.navigator = navigator;
        this.args = args;
        this.callback = callback;
        ReportIssueUiFactory uiFactory = ReportIssueUiFactory.INSTANCE;
        StationViewModel issueReport = args.getStationState();
        // Must come after args is assigned above, since resolveCategory reads this.args; this
        // first call also fills cachedCategory for later calls.
        ReportIssuesCategory category = resolveCategory();
        ConnectorGroup connectors = args.getPrimaryAction();
        ConnectorGroup stations = args.getSecondaryAction();
        LazyValue stringResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinScopeResolver(1));
        TextContent titleText = new TextContent(((StringResolver) stringResolver.getValue()).getString(R.string.ev_report_an_issue_title), 2, ShellTextView.TextViewStyle.HEADING5);
        ListItemFactory listItemFactory = ListItemFactory.INSTANCE;
        ItemTrailConfig chargerItem = ListItemFactory.createChargerItem(issueReport);
        ItemTrailConfig locationItem = ListItemFactory.createLocationItem(issueReport, true);
        ItemTrailConfig chargerIssueItem = listItemFactory.createChargerIssueItem(connectors, stations, true);
        LeadingElement icon = LeadingElement.ICON;
        Integer iconResId = R.drawable.ic_info_small;
        String categoryTitle;
        if (category != null) {
            int categoryResourceId = category.categoryResourceId;
            categoryTitle = ((StringResolver) stringResolver.getValue()).getString(categoryResourceId);
        } else {
            categoryTitle = null;
        }

        // A missing category, meaning an issue type outside the three handled ones, or a null
        // string gives an empty label rather than null. Example: ReportIssues.OTHERS shows its
        // category's title, while any unhandled type shows "".
        if (categoryTitle == null) {
            categoryTitle = "";
        }

        TextContent categoryText = new TextContent(categoryTitle, 6, null);
        ItemTrailConfig categoryItem = new ItemTrailConfig(icon, iconResId, null, null, null, categoryText, null, false, false, false, 860);
        String tellUsMoreDivider = ((StringResolver) stringResolver.getValue()).getString(R.string.ev_report_an_issue_divider_tell_us_more);
        // Chips start with no sub-category selected (null); with a null category the factory
        // receives null for it too.
        List<ChipItem> chips = uiFactory.buildChips(category, null);
        String notesDivider = ((StringResolver) stringResolver.getValue()).getString(R.string.ev_report_an_issue_divider_notes);
        FormFieldState assistiveText = new FormFieldState(((StringResolver) stringResolver.getValue()).getString(R.string.ev_report_an_issue_assistive_top), ((StringResolver) stringResolver.getValue()).getString(R.string.ev_report_an_issue_assistive_bottom));
        // Submit starts disabled, matching the empty notesText and the null selectedSubCategory.
        MainButtonViewModel.MainButtonViewModelParams submitButton = ReportIssueUiFactory.buildReportButton(3, false);
        EvRechargeReportIssueStepTwoViewModel initialState = new EvRechargeReportIssueStepTwoViewModel(ShellTopBar.NavigationOption.BACK, titleText, chargerItem, locationItem, chargerIssueItem, categoryItem, tellUsMoreDivider, chips, notesDivider, assistiveText, submitButton, null);
        MutableUiState mutableState = StateFlowFactory.mutableStateFlow(new ReportIssueUiState(initialState));
        this.state = mutableState;
        this.uiState = FlowKt.asStateFlow(mutableState);
        // No replay, as for the other one-off events: a buffer of one with DROP_OLDEST
        // means emits never suspend and a newer event replaces one not yet collected.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        this.events = eventChannel;
        this.eventFlow = FlowKt.asSharedFlow(eventChannel);
        this.notesText = "";
    }

    @Override
    public final void onBackPressed() {
        // Passes the station id back to the callback, or "" when the args carry no station state
        // or that state has no id.
        StationViewModel issueReport = this.args.getStationState();
        String reportId;
        if (issueReport != null) {
            reportId = issueReport.id;
        } else {
            reportId = null;
        }

        String id;
        if (reportId != null) {
            id = reportId;
        } else {
            id = "";
        }

        this.callback.navigateBack(id);
    }

    @Override
    public final void onDestroyView() {
        MutableUiState current;
        // Standard compareAndSet retry: if another thread changed the state between getValue and
        // compareAndSet, the copy is rebuilt from the newer value, so no update is lost.
        do {
            current = this.state;
            Object value = current.getValue();
            EvRechargeReportIssueStepTwoViewModel viewModel = ((ReportIssueUiState) value).state;
            ListItemFactory listItemFactory = ListItemFactory.INSTANCE;
            ReportIssueArgs reportArgs = this.args;
            // Rebuild only the charger issue item (mask 4079)
            Object updated = new ReportIssueUiState(EvRechargeReportIssueStepTwoViewModel.copy(viewModel, listItemFactory.createChargerIssueItem(reportArgs.getPrimaryAction(), reportArgs.getSecondaryAction(), true), null, null, null, 4079));
            if (current.compareAndSet(value, updated)) {
                break;
            }
        } while (true);

    }

    /**
     * On the first call, builds and caches the category for the args' issue type.
     * PROBLEM_CHARGING, DISPLAY_ISSUES and OTHERS each get three sub-categories, each with a label
     * resource and three report strings. provideSelection indexes that list directly. Any other
     * type yields null, which leaves the cache empty.
     */
    public final ReportIssuesCategory resolveCategory() {
        if (this.cachedCategory == null) {
            ReportIssues issueType = this.args.getReportIssues();
            ReportIssuesCategory category;
            if (issueType == ReportIssues.PROBLEM_CHARGING) {
                category = new ReportIssuesCategory(ReportIssues.PROBLEM_CHARGING, R.string.ev_report_an_issue_category_problem_charging, CollectionUtils.listOf(new IssueSubCategory[]{new IssueSubCategory(R.string.ev_report_an_issue_category_problem_charging_not_charging, "Charging", "Intermittent or not Charging", "Functionality"), new IssueSubCategory(R.string.ev_report_an_issue_category_problem_charging_stuck, "Stuck", "Cord stuck in car", "Critical"), new IssueSubCategory(R.string.ev_report_an_issue_category_problem_charging_other, "Other", "Unknown", "Functionality")}));
            } else if (issueType == ReportIssues.DISPLAY_ISSUES) {
                category = new ReportIssuesCategory(ReportIssues.DISPLAY_ISSUES, R.string.ev_report_an_issue_category_display_issues, CollectionUtils.listOf(new IssueSubCategory[]{new IssueSubCategory(R.string.ev_report_an_issue_category_display_dark_screen, "Dark_Screen", "Media", "Critical"), new IssueSubCategory(R.string.ev_report_an_issue_category_display_screen_damage, "Station_Damage", "Physical or Aesthetic issue - Other", "Critical"), new IssueSubCategory(R.string.ev_report_an_issue_category_display_other, "Other", "Unknown", "Functionality")}));
            } else if (issueType == ReportIssues.OTHERS) {
                category = new ReportIssuesCategory(ReportIssues.OTHERS, R.string.ev_report_an_issue_category_other, CollectionUtils.listOf(new IssueSubCategory[]{new IssueSubCategory(R.string.ev_report_an_issue_category_other_abused_station, "Abused_Station", "Other - Other", "Minor"), new IssueSubCategory(R.string.ev_report_an_issue_category_other_app_issue, "App_Problem", "App Feedback", "Minor"), new IssueSubCategory(R.string.ev_report_an_issue_category_other_other, "Other", "Unknown", "Minor")}));
            } else {
                category = null;
            }

            this.cachedCategory = category;
        }

        return this.cachedCategory;
    }

    public final void setLoading(boolean isLoading) {
        MutableUiState current;
        do {
            current = this.state;
            Object value = current.getValue();
            EvRechargeReportIssueStepTwoViewModel it = ((ReportIssueUiState) value).state;
            MainButtonViewModel.MainButtonViewModelParams button = it.summitButton;
            // 3071 is 0xBFF. Of the twelve slots, only bit 0x400 is clear, the eleventh slot,
            // submitButton, so only the button changes. The button copy receives !isLoading and
            // isLoading under its own mask 39.
            Object updated = new ReportIssueUiState(EvRechargeReportIssueStepTwoViewModel.copy(it, null, null, MainButtonViewModel.MainButtonViewModelParams.copy(button, null, null, !isLoading, isLoading, 39), null, 3071));
            if (current.compareAndSet(value, updated)) {
                break;
            }
        } while (true);

    }

    public final void refreshSubmitEnabled() {
        MutableUiState current;
        do {
            current = this.state;
            Object value = current.getValue();
            EvRechargeReportIssueStepTwoViewModel viewModel = ((ReportIssueUiState) value).state;
            boolean isEnabled;
            // Example: notesText "Broken cable" with a picked sub-category enables submit;
            // clearing the notes or deselecting the chip disables it again.
            if (this.notesText.length() > 0 && this.selectedSubCategory != null) {
                isEnabled = true;
            } else {
                isEnabled = false;
            }

            // Uses the same mask 3071 as setLoading, so only the submit button is swapped, here
            // for a freshly built one that replaces whatever setLoading put there.
            Object updated = new ReportIssueUiState(EvRechargeReportIssueStepTwoViewModel.copy(viewModel, null, null, ReportIssueUiFactory.buildReportButton(2, isEnabled), null, 3071));
            if (current.compareAndSet(value, updated)) {
                return;
            }
        } while (true);
    }

    /**
     * The screen's chip tap (written from its call): a selected chip picks its sub-category of
     * the reported issue, an unselected one clears the pick; the chips show the pick (mask 3967
     * replaces only the chips) and the submit button follows.
     */
    public final void provideSelection(int index, boolean isSelected) {
        ReportIssuesCategory category = resolveCategory();
        // index must lie within the category's list, which has three entries for each handled
        // type, or List.get throws. With no category, the pick stays null whichever chip is
        // tapped.
        this.selectedSubCategory = isSelected && category != null ? category.typeList.get(index) : null;
        MutableUiState current;
        do {
            current = this.state;
            Object value = current.getValue();
            EvRechargeReportIssueStepTwoViewModel viewModel = ((ReportIssueUiState) value).state;
            Object updated = new ReportIssueUiState(EvRechargeReportIssueStepTwoViewModel.copy(viewModel, null, ReportIssueUiFactory.INSTANCE.buildChips(category, this.selectedSubCategory), null, null, 3967));
            if (current.compareAndSet(value, updated)) {
                break;
            }
        } while (true);
        // Runs after the chip update as a second, separate state change, so the button reflects
        // the new pick.
        refreshSubmitEnabled();
    }

    /**
     * The screen's submit (written from its call): the button shows progress while the signed-in
     * user is loaded (the use case held as navigator, as the profile edit screen loads it);
     * SsoUserReportSender builds the report from the user and sends it as the file effect.
     */
    public final void submitReport() {
        // The button state changes before the work is handed to invoker, so progress shows while
        // the user is loaded.
        setLoading(true);
        this.invoker.execute(this.navigator, new SsoUserReportSender(this));
    }

    /** Sends the screen an effect (written from its call: the e-mail built from the saved file). */
    public final void sendEvent(ScreenEffect effect) {
        this.events.tryEmit(effect);
    }
}
