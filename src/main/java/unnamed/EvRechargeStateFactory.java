/*
 * Builds the charging-session screen's UI state, its subtitle and the stop-session dialog model
 * from a command status and the latest session status. buildState picks animation, title, help
 * colour and reload button per status, fills the session cells through withStationInfo, then sets
 * the help text from static configuration. String lookups use a lazy StringResolver made per call;
 * the clock is one shared lazy value. Both buildState and getSubtitle test the three
 * connection-problem statuses first, then stoppingStatuses, then startingStatuses.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.evrecharge.CommandResponseType;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import android.view.View;
import org.joda.time.DateTimeZone;
import kotlin.jvm.internal.Intrinsics;

public final class EvRechargeStateFactory implements KoinComponent {
    /**
     * Single shared instance; buildState reaches withStationInfo through it, and lazyClock's
     * provider takes it as its Koin component.
     */
    public static final EvRechargeStateFactory INSTANCE = new EvRechargeStateFactory();
    /**
     * DeviceClockSource obtained through LazyClockProvider when first read; formatElapsedTime
     * reads it.
     */
    public static final LazyValue lazyClock = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyClockProvider(EvRechargeStateFactory.INSTANCE));
    public static final List<CommandResponseType> stoppingStatuses = CollectionUtils.listOf(new CommandResponseType[]{CommandResponseType.STOP_CHARGER_ACCEPTED, CommandResponseType.STOP_CPO_ACCEPTED});
    /**
     * In buildState these force the charging state even with no session status yet; in getSubtitle
     * they select the charging subtitle.
     */
    public static final List<CommandResponseType> startingStatuses = CollectionUtils.listOf(new CommandResponseType[]{CommandResponseType.START_CHARGER_ACCEPTED, CommandResponseType.STOP_CHARGER_REJECTED});

    /**
     * Formats the time since the session's start. The result is "HH:MM:SS" from one hour up, "MM:SS" below
     * that, and "-" when the status or its date is null. For example, 3725000 ms gives "01:02:05".
     */
    public static String formatElapsedTime(EvRechargeStatus evRechargeStatus) {
        Date date;
        if (evRechargeStatus != null && (date = evRechargeStatus.startDate) != null) {
            // Current UTC epoch time minus the start. A future date gives a negative value,
            // and then the shorter format is used.
            long epochMillis = ((DeviceClockSource) lazyClock.getValue()).withFilter(DateTimeZone.UTC).getMillis() - date.getTime();
            // Minutes and seconds are taken modulo 60 but hours are not, so 90000000 ms (25 hours)
            // gives "25:00:00".
            long hours = epochMillis / 3600000;
            // Exactly 3600000 ms gives hours 1 and "01:00:00"; 3599000 ms gives 0 and falls
            // through to "59:59".
            if (hours > 0) {
                return String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf((epochMillis / 60000) % 60), Long.valueOf((epochMillis / 1000) % 60)}, 3));
            }
            return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((epochMillis / 60000) % 60), Long.valueOf((epochMillis / 1000) % 60)}, 2));
        }
        return "-";
    }

    public final EvRechargeUiState withStationInfo(EvRechargeUiState evRechargeUiState, String stationId, PortViewModel portViewModel, EvRechargeStatus evRechargeStatus) {
        // A resolver made per call; the station id text always needs it, so StringResolver is
        // fetched from Koin on every call.
        LazyValue lazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyResolverForState(this));
        // Cost uses a "$ " prefix and two decimals. Energy has two decimals plus a unit. Both show
        // "-" without a status.
        // The cells' texts (icon, plug, station id, cost, energy, time) on the state's copy.
        EvRechargeUiState s = evRechargeUiState;
        // Only the six cell fields change; the first seven fields and showStatus are copied.
        // Example: cost 3.456 gives "$ 3.46" and energy 12.0 gives "12.00" plus the unit, both in
        // the default locale; a null portViewModel leaves icon and plug text null.
        return s.copy(s.getRawResId(), s.getTitle(), s.getHelpText(), s.getHelpTextColor(), s.getStopButtonVisibility(), s.getStopButtonText(), s.isLoading(), portViewModel != null ? EvStationMapper.getPlugIconRes(portViewModel) : null, portViewModel != null ? EvStationMapper.describePlug(portViewModel) : null, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_station_id) + " " + stationId, evRechargeStatus != null ? "$ " + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(evRechargeStatus.cost)}, 1)) : "-", evRechargeStatus != null ? String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(evRechargeStatus.energy)}, 1)) + " " + ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_energy_unit) : "-", formatElapsedTime(evRechargeStatus), s.getShowStatus());
    }

    /**
     * A state without the cells' texts, on the charging screen's EvRechargeUiState: the reload text
     * is the refresh button's (shown only with a text), showStatus whether the session's cells show.
     */
    public static EvRechargeUiState state(int rawResId, String title, boolean showStatus, ShellTextView.TextViewColor helpTextColor, int refreshVisibility, String refreshText, boolean isLoading) {
        // Help text and all six cell fields start null; buildState replaces the help text, and
        // withStationInfo fills the cells where it is called.
        return new EvRechargeUiState(rawResId, title, null, helpTextColor, refreshVisibility, refreshText, isLoading, null, null, null, null, null, null, showStatus);
    }

    public final StopSessionDialogState createPopupModel() {
        LazyValue lazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyResolverForPopup(this));
        // Body, yes and no labels come from string resources through a resolver created for this
        // call; the primary button is always TEAL.
        return new StopSessionDialogState(((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_body), ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_popup_yes), ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_popup_no), ShellPrimaryButton.ButtonType.TEAL);
    }

    @Override // unnamed.KoinComponent
    public final Koin getKoin() {
        // Returns the global Koin instance; the lazy providers reach its root scope through this
        // when the component is not a ScopeHolder2.
        return GlobalContext.INSTANCE.get();
    }

    public final EvRechargeUiState buildState(CommandResponseType commandStatus, EvRechargeStatus evRechargeStatus, String stationId, PortViewModel portViewModel) {
        EvRechargeUiState withStationInfo;
        Intrinsics.checkNotNullParameter(commandStatus, "commandStatus");
        LazyValue lazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyResolverForTitle(this));
        // The static configuration is fetched from Koin on every call; when its flag is set the
        // help text is the report-an-issue title, otherwise the help button text.
        String helpString = ((StaticConfigurationContract) ((Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null)).isEVVoltaEnabled()
                ? ((StringResolver) lazy.getValue()).resolve(R.string.ev_report_an_issue_title)
                : ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_help_button);
        // The three connection-problem statuses share one shape: connection-lost animation, dark
        // grey help text, visible reload button and no loading; only the title differs.
        if (commandStatus == CommandResponseType.CONNECTION_LOST) {
            withStationInfo = state(R.raw.ev_connection_lost, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_title_connection_lost), evRechargeStatus != null, ShellTextView.TextViewColor.VERY_DARK_GREY, View.VISIBLE, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_reload), false);
            // With no session status the cells stay null and showStatus is false.
            if (evRechargeStatus != null) {
                withStationInfo = INSTANCE.withStationInfo(withStationInfo, stationId, portViewModel, evRechargeStatus);
            }
        } else if (commandStatus == CommandResponseType.UNKNOWN) {
            withStationInfo = state(R.raw.ev_connection_lost, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_title_unknown), evRechargeStatus != null, ShellTextView.TextViewColor.VERY_DARK_GREY, View.VISIBLE, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_reload), false);
            if (evRechargeStatus != null) {
                withStationInfo = INSTANCE.withStationInfo(withStationInfo, stationId, portViewModel, evRechargeStatus);
            }
        } else if (commandStatus == CommandResponseType.OUTDATED) {
            withStationInfo = state(R.raw.ev_connection_lost, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_title_outdated), evRechargeStatus != null, ShellTextView.TextViewColor.VERY_DARK_GREY, View.VISIBLE, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_reload), false);
            if (evRechargeStatus != null) {
                withStationInfo = INSTANCE.withStationInfo(withStationInfo, stationId, portViewModel, evRechargeStatus);
            }
        } else if (stoppingStatuses.contains(commandStatus)) {
            // Stopping always sets showStatus and isLoading, hides the reload button with an empty
            // text and uses light grey help text; a null session status still goes through
            // withStationInfo, which then writes "-" for cost, energy and time.
            withStationInfo = INSTANCE.withStationInfo(state(R.raw.ev_starting, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_title_stopping), true, ShellTextView.TextViewColor.LIGHT_GREY, View.GONE, "", true), stationId, portViewModel, evRechargeStatus);
        } else if (evRechargeStatus == null && !startingStatuses.contains(commandStatus)) {
            withStationInfo = state(R.raw.ev_starting, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_title_starting), false, ShellTextView.TextViewColor.VERY_DARK_GREY, View.GONE, "", false);
        } else {
            // Charging covers every other case, e.g. START_CHARGER_ACCEPTED with a null session
            // status, whose cells then read "-", or any non-null status with a command that is
            // neither a problem nor a stopping status.
            withStationInfo = INSTANCE.withStationInfo(state(R.raw.ev_charging, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_title_charging), true, ShellTextView.TextViewColor.VERY_DARK_GREY, View.VISIBLE, ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_reload), false), stationId, portViewModel, evRechargeStatus);
        }
        EvRechargeUiState s = withStationInfo;
        // Copies the chosen state with only the help text replaced, so every branch ends with the
        // configured help text.
        return s.copy(s.getRawResId(), s.getTitle(), helpString, s.getHelpTextColor(), s.getStopButtonVisibility(), s.getStopButtonText(), s.isLoading(), s.getIconResId(), s.getTitleText(), s.getSubtitleText(), s.getMetaBodyText(), s.getSecondaryMetaBodyText(), s.getTertiaryMetaBodyText(), s.getShowStatus());
    }

    public final String getSubtitle(CommandResponseType commandStatus, int duration, boolean isHomeNetwork, boolean isDurationControllerEnabled) {
        Intrinsics.checkNotNullParameter(commandStatus, "commandStatus");
        LazyValue lazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyResolverForSubtitle(this));
        // Same order as buildState, but starting versus charging hangs on
        // isDurationControllerEnabled instead of a null session status: with it off and a command
        // outside startingStatuses, isHomeNetwork picks the starting or roaming text. The three
        // problem texts and the charging text take duration as their one format argument, e.g.
        // OUTDATED with 5 formats the outdated text with 5; stopping and starting texts are used
        // as resolved.
        return commandStatus == CommandResponseType.CONNECTION_LOST ? String.format(((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_connection_lost), Arrays.copyOf(new Object[]{Integer.valueOf(duration)}, 1)) : commandStatus == CommandResponseType.UNKNOWN ? String.format(((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_unknown), Arrays.copyOf(new Object[]{Integer.valueOf(duration)}, 1)) : commandStatus == CommandResponseType.OUTDATED ? String.format(((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_outdated), Arrays.copyOf(new Object[]{Integer.valueOf(duration)}, 1)) : stoppingStatuses.contains(commandStatus) ? ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_stopping) : (!isDurationControllerEnabled && !startingStatuses.contains(commandStatus)) ? isHomeNetwork ? ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_starting) : ((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_starting_roaming) : String.format(((StringResolver) lazy.getValue()).resolve(R.string.ev_recharge_while_subtitle_charging), Arrays.copyOf(new Object[]{Integer.valueOf(duration)}, 1));
    }
}
