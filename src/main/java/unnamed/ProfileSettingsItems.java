/*
 * Builds the ordered lists of SettingsViewItem rows for the profile settings screen: a market row,
 * fuel and EV blocks of switch rows, optional SMS rows and a push notifications row. The two entry
 * points, buildForLoggedIn and buildAllSettingsItems, join the smaller block builders in a fixed
 * order and always end with the push block. Strings come from a StringResolver passed in or, where
 * none is passed, one fetched lazily from Koin's root scope; StaticConfigurationContract and
 * ConfigToggle come from there too. withSwitchChecked then rewrites a built section so each row of
 * one type carries a new switch state.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.settings.SettingsViewItemType;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;

/**
 * A util class that helps in creating list of settings view items
 */
public final class ProfileSettingsItems implements KoinComponent {
    /**
     * Shared instance used to call the instance builders; the static builders need no instance and
     * take their StringResolver as an argument.
     */
    public static final ProfileSettingsItems INSTANCE = new ProfileSettingsItems();

    /**
     * Returns a new section whose list has the same rows in the same order, except that every row
     * whose type equals itemType gets its trail config rebuilt with the new switch state. All
     * matching rows are updated, not just the first. The section's own list is only read, and the
     * result is built through SettingsSection.copy.
     */
    public static SettingsSection withSwitchChecked(SettingsSection section, SettingsViewItemType itemType,
            boolean isChecked) {
        List<SettingsViewItem> items = section.settingsList;
        // The capacity is sized from the source list, so the loop adds exactly that many rows
        // without regrowing.
        ArrayList<SettingsViewItem> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (SettingsViewItem item : items) {
            if (item.type == itemType) {
                ItemTrailConfig trailConfig = item.listComponent;
                ItemTrailConfig updatedConfig = null;
                // A matching row with no trail config keeps a null config, so a matching divider
                // or description row passes through without error.
                if (trailConfig != null) {
                    updatedConfig = ItemTrailConfig.withSwitchChecked(trailConfig, isChecked);
                }
                // The item variable is reassigned, so the add below stores the copied row for
                // matches and the original row for all others.
                item = SettingsViewItem.copy(item, updatedConfig, 7);
            }
            updatedItems.add(item);
        }
        return SettingsSection.copy(section, updatedItems);
    }

    /**
     * Builds the EV block: a divider titled with the EV label, an EV_EMAIL switch row and, only
     * when isMobileNumberMandatory is true, an EV_SMS switch row, giving 2 or 3 rows. The emailEv
     * and smsEv consents go into the matching rows' configs.
     */
    public static ArrayList<SettingsViewItem> buildEvItems(StringResolver resources, boolean isMobileNumberMandatory,
            SubscriptionConsents subscriptionConsents) {
        SettingsViewItem divider = new SettingsViewItem(SettingsViewItemType.DIVIDER,
                resources.invoke(R.string.profile_details_ev_divider), null, null, 12);
        TrailElement switchElement = TrailElement.SWITCH;
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
        ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.BODY1;
        TextContent emailText = new TextContent(resources.invoke(R.string.profile_details_summary_ev_email_toggle),
                color, style);
        // The same isMobileNumberMandatory flag that adds the SMS row is also passed into the
        // email row's config.
        ItemTrailConfig emailConfig = new ItemTrailConfig(null, null, null, switchElement, null, emailText, null,
                isMobileNumberMandatory, false, subscriptionConsents.emailEv, 343);
        ArrayList<SettingsViewItem> items = CollectionsKt.arrayListOf(divider,
                new SettingsViewItem(SettingsViewItemType.EV_EMAIL, null, null, emailConfig, 6));
        // Returned as a mutable ArrayList so the SMS row can be appended here after the list is
        // created.
        if (isMobileNumberMandatory) {
            TextContent smsText = new TextContent(resources.invoke(R.string.profile_details_summary_mobile_toggle),
                    color, style);
            ItemTrailConfig smsConfig = new ItemTrailConfig(null, null, null, switchElement, null, smsText, null,
                    false, false, subscriptionConsents.smsEv, 343);
            items.add(new SettingsViewItem(SettingsViewItemType.EV_SMS, null, null, smsConfig, 6));
        }
        return items;
    }

    /**
     * Always two rows: a divider with the push banner text and a PUSH_NOTIFICATIONS row that shows
     * a chevron icon instead of a switch. Both entry points append this block last.
     */
    public static List<SettingsViewItem> buildPushItems(StringResolver resources) {
        return CollectionsKt.listOf(
                new SettingsViewItem(SettingsViewItemType.DIVIDER,
                        resources.invoke(R.string.profile_details_summary_push_banner), null, null, 12),
                new SettingsViewItem(SettingsViewItemType.PUSH_NOTIFICATIONS, null, null,
                        new ItemTrailConfig(null, null, null, TrailElement.ICON, R.drawable.ic_chevron_right,
                                new TextContent(resources.invoke(R.string.profile_details_summary_push_change),
                                        ShellTextView.TextViewColor.VERY_DARK_GREY,
                                        ShellTextView.TextViewStyle.BODY1),
                                null, false, false, false, 839),
                        6));
    }

    @Override
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Builds the fuel block in this order: divider, maximum fuel value row, print-at-the-pump
     * switch, fuel email switch, a rewards description row and, only when isMobileNumberMandatory
     * is true, a FUEL_SMS switch, giving 5 or 6 rows.
     */
    public final ArrayList<SettingsViewItem> buildFuelItems(StringResolver resources, int fuelValue,
            boolean isMobileNumberMandatory, boolean showFuelInAppMessage, SubscriptionConsents subscriptionConsents) {
        SettingsViewItem divider = new SettingsViewItem(SettingsViewItemType.DIVIDER,
                resources.invoke(R.string.profile_details_fuel_divider), null, null, 12);
        // Passing isLoggedIn as true gives the labelled form of the maximum row, with the
        // formatted value as its subtitle. That row resolves its strings through Koin, not through
        // the resources argument.
        SettingsViewItem maximumItem = buildFuelMaximumItem(fuelValue, false, true);
        TrailElement switchElement = TrailElement.SWITCH;
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
        ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.BODY1;
        TextContent printText = new TextContent(resources.invoke(R.string.ev_profile_settings_receipt_print), color,
                style);
        // showFuelInAppMessage and isMobileNumberMandatory are passed straight into the print
        // row's config.
        ItemTrailConfig printConfig = new ItemTrailConfig(null, null, null, switchElement, null, printText, null,
                isMobileNumberMandatory, false, showFuelInAppMessage, 343);
        SettingsViewItem printItem = new SettingsViewItem(SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP, null, null,
                printConfig, 6);
        TextContent emailText = new TextContent(resources.invoke(R.string.profile_details_summary_fuel_email_toggle),
                color, style);
        // The email row's config always gets true in the slot where other rows pass
        // isMobileNumberMandatory, and it takes the emailFuel consent.
        ItemTrailConfig emailConfig = new ItemTrailConfig(null, null, null, switchElement, null, emailText, null,
                true, false, subscriptionConsents.emailFuel, 343);
        SettingsViewItem emailItem = new SettingsViewItem(SettingsViewItemType.FUEL_EMAIL, null, null, emailConfig,
                6);
        TextContent descriptionText = new TextContent(
                resources.invoke(R.string.profile_details_summary_email_fuel_rewards_info), color,
                ShellTextView.TextViewStyle.SUBTITLE2);
        // The description row has no trail config and uses the SUBTITLE2 style, which sets it
        // apart from the BODY1 switch labels.
        ArrayList<SettingsViewItem> items = CollectionsKt.arrayListOf(divider, maximumItem, printItem, emailItem,
                new SettingsViewItem(SettingsViewItemType.DESCRIPTION, null, descriptionText, null, 10));
        // The optional SMS row goes after the description, so it is the last row of the block when
        // present.
        if (isMobileNumberMandatory) {
            TextContent smsText = new TextContent(resources.invoke(R.string.profile_details_summary_mobile_toggle),
                    color, style);
            ItemTrailConfig smsConfig = new ItemTrailConfig(null, null, null, switchElement, null, smsText, null,
                    false, false, subscriptionConsents.smsFuel, 343);
            items.add(new SettingsViewItem(SettingsViewItemType.FUEL_SMS, null, null, smsConfig, 6));
        }
        return items;
    }

    /**
     * Builds the FUEL_MAXIMUM_VALUE row in one of two forms. When both isLoggedIn and isEV are
     * false, the title is the formatted value and there is no subtitle. Otherwise the title is the
     * fueling divider label and the formatted value moves into a BODY2 subtitle. Example: value 40
     * with isEV true gives the label as title and the currency-formatted 40 as subtitle.
     */
    public final SettingsViewItem buildFuelMaximumItem(int value, boolean isEV, boolean isLoggedIn) {
        // Lazy, so Koin is only asked for a StringResolver when the labelled form needs the title
        // string. The guest form never reads it here.
        Lazy<StringResolver> resourcesGlobal = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            KoinComponent component = this;
            // This class implements only KoinComponent and is final, so the root-scope branch is
            // the one that runs.
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        });
        // A null subtitle element goes with the null subtitle content in the guest form, so the
        // element and the content are absent together.
        TextContentElement subtitleElement = !isLoggedIn && !isEV ? null : TextContentElement.SUBTITLE;
        String title;
        // The same isLoggedIn and isEV test is repeated for the element, the title and the
        // subtitle, so all three always agree on which form is built.
        if (!isLoggedIn && !isEV) {
            title = formatFuelValue(value);
            // formatFuelValue returns null only for a null argument, and an int argument is never
            // null, so this fallback to an empty title is a guard.
            if (title == null) {
                title = "";
            }
        } else {
            title = resourcesGlobal.getValue().invoke(R.string.profile_details_fueling_value_divider);
        }
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
        TextContent titleContent = new TextContent(title, color, ShellTextView.TextViewStyle.BODY1);
        TextContent subtitleContent;
        if (!isLoggedIn && !isEV) {
            subtitleContent = null;
        } else {
            // Example: value 0 gives the fill-up string rather than a zero amount, because
            // formatFuelValue treats 0 as a special case.
            String formatted = formatFuelValue(value);
            subtitleContent = new TextContent(formatted != null ? formatted : "", color,
                    ShellTextView.TextViewStyle.BODY2);
        }
        // True for the labelled form and false for the guest form. It is passed in the same config
        // slot that other builders fill with isMobileNumberMandatory.
        boolean switchEnabled = isLoggedIn || isEV;
        ItemTrailConfig trailConfig = new ItemTrailConfig(null, null, subtitleElement, TrailElement.ICON,
                R.drawable.ic_chevron_right, titleContent, subtitleContent, switchEnabled, false, false, 771);
        return new SettingsViewItem(SettingsViewItemType.FUEL_MAXIMUM_VALUE, null, null, trailConfig, 6);
    }

    /**
     * Turns a fuel amount into display text. Null gives null, 0 gives the fill-up string, and any
     * other value is inserted into the currency format resource. Example: 25 gives String.format
     * of that resource with 25 as its only argument, using the default locale.
     */
    public final String formatFuelValue(Integer value) {
        // A null input returns before the lazy resolver is read, so no Koin lookup happens for it.
        Lazy<StringResolver> resources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        });
        if (value == null) {
            return null;
        }
        // A zero check, not a range check, so negative values still go through the currency
        // format.
        if (value.intValue() == 0) {
            return resources.getValue().invoke(R.string.profile_details_fueling_value_fillup);
        }
        return String.format(resources.getValue().invoke(R.string.currency_format), value);
    }

    /**
     * Returns two rows: a divider with the market banner text and a SELECT_MARKET row whose label
     * starts with a country flag string and ends with a chevron icon. The market is chosen only
     * from isLoggedIn: true gives Canada and false gives USA.
     */
    public final List<SettingsViewItem> buildMarketItems(StringResolver resources, boolean isLoggedIn) {
        SettingsViewItem divider = new SettingsViewItem(SettingsViewItemType.DIVIDER,
                resources.invoke(R.string.profile_details_summary_market_selection_banner), null, null, 12);
        Market market = isLoggedIn ? Market.CANADA : Market.USA;
        // The divider text comes from the resources argument, but the flag and label are resolved
        // through this separate Koin-provided resolver, which is read once and cached by the Lazy.
        Lazy<StringResolver> marketResources = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        });
        String flag;
        // The test markets share the flags of their countries. Any other Market constant reaches
        // the default branch and throws, but the ternary above only yields CANADA or USA.
        switch (market) {
            case CANADA:
            case TEST_CANADA:
                flag = marketResources.getValue().invoke(R.string.country_flag_ca);
                break;
            case USA:
            case TEST_USA:
                flag = marketResources.getValue().invoke(R.string.country_flag_us);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The flag string and the selection label are joined with one space, for example the
        // Canada flag, a space, then the label.
        String text = flag + " " + marketResources.getValue().invoke(R.string.profile_details_summary_market_selection);
        TextContent textContent = new TextContent(text, ShellTextView.TextViewColor.VERY_DARK_GREY,
                ShellTextView.TextViewStyle.BODY1);
        ItemTrailConfig trailConfig = new ItemTrailConfig(null, null, null, TrailElement.ICON,
                R.drawable.ic_chevron_right, textContent, null, false, false, false, 839);
        return CollectionsKt.listOf(divider,
                new SettingsViewItem(SettingsViewItemType.SELECT_MARKET, null, null, trailConfig, 6));
    }

    /**
     * Builds the logged in settings list items.
     *
     * @param maximumValue maximum fuel value
     */
    public final ArrayList<SettingsViewItem> buildForLoggedIn(Integer maximumValue, boolean showFuelEmailSettings,
            boolean showEvEmailSettings, boolean showEvSmsSettings, boolean showFuelInAppMessage,
            boolean showEvInAppMessage) {
        // Both lookups are lazy and synchronized, so each Koin dependency is fetched at most once
        // per call, at its first getValue.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy<StringResolver> resources = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        });
        Lazy<StaticConfigurationContract> config = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
        });
        ArrayList<SettingsViewItem> items = new ArrayList<>();
        // The market block always comes first. Passing true selects the Canada flag.
        items.addAll(buildMarketItems(resources.getValue(), true));
        StringResolver fuelResources = resources.getValue();
        // A null maximum becomes 0, so the maximum row then shows the fill-up text instead of an
        // amount.
        int fuelValue = maximumValue != null ? maximumValue.intValue() : 0;
        // This first read of config triggers its Koin lookup. The same flag decides both a config
        // value of the news row and whether the in-app box row is added.
        boolean airshipMessageInboxEnabled = config.getValue().isAirshipMessageInboxEnabled();
        SettingsViewItemType divider = SettingsViewItemType.DIVIDER;
        TrailElement switchElement = TrailElement.SWITCH;
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
        ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.BODY1;
        // The maximum row is built with isEV true and isLoggedIn false, which still gives the
        // labelled form with the value as subtitle.
        List<SettingsViewItem> fuelItems = CollectionsKt.arrayListOf(
                new SettingsViewItem(divider, fuelResources.invoke(R.string.profile_details_fuel_divider), null, null,
                        12),
                buildFuelMaximumItem(fuelValue, true, false),
                new SettingsViewItem(SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP, null, null,
                        new ItemTrailConfig(null, null, null, switchElement, null,
                                new TextContent(fuelResources.invoke(R.string.profile_settings_receipt_print), color,
                                        style),
                                null, true, false, showEvInAppMessage, 343),
                        6),
                new SettingsViewItem(SettingsViewItemType.FUEL_NEWS_AND_OFFERS, null, null,
                        new ItemTrailConfig(null, null, null, switchElement, null,
                                new TextContent(
                                        fuelResources.invoke(R.string.ev_profile_details_summary_email_news_offers_toggle),
                                        color, style),
                                null, airshipMessageInboxEnabled, false, showEvEmailSettings, 343),
                        6));
        // With the inbox enabled, the fuel block has 5 rows; without it, 4.
        if (airshipMessageInboxEnabled) {
            fuelItems.add(new SettingsViewItem(SettingsViewItemType.FUEL_IN_APP_BOX, null, null,
                    new ItemTrailConfig(null, null, null, switchElement, null,
                            new TextContent(fuelResources.invoke(R.string.ev_profile_details_summary_message_inbox_text),
                                    color, style),
                            null, false, false, showFuelEmailSettings, 343),
                    6));
        }
        items.addAll(fuelItems);
        // The EV block of a divider and two switch rows is added only when EV is enabled in the
        // static configuration. It has no SMS row, unlike the EV blocks built elsewhere.
        if (config.getValue().isEVEnabled()) {
            StringResolver evResources = resources.getValue();
            items.addAll(CollectionsKt.listOf(
                    new SettingsViewItem(divider, evResources.invoke(R.string.profile_details_ev_divider), null, null,
                            12),
                    new SettingsViewItem(SettingsViewItemType.EV_NEWS_AND_OFFERS, null, null,
                            new ItemTrailConfig(null, null, null, switchElement, null,
                                    new TextContent(
                                            evResources.invoke(R.string.ev_profile_details_summary_email_news_offers_toggle),
                                            color, style),
                                    null, true, false, showEvSmsSettings, 343),
                            6),
                    new SettingsViewItem(SettingsViewItemType.EV_IN_APP_BOX, null, null,
                            new ItemTrailConfig(null, null, null, switchElement, null,
                                    new TextContent(
                                            evResources.invoke(R.string.ev_profile_details_summary_message_inbox_text),
                                            color, style),
                                    null, false, false, showFuelInAppMessage, 343),
                            6)));
        }
        // The push block always ends the list, whatever the config flags.
        items.addAll(buildPushItems(resources.getValue()));
        return items;
    }

    /**
     * Builds the full settings list, always starting with the USA-flagged market block and ending
     * with the push block. The middle depends on config: with Prime enabled, both the EV and fuel
     * blocks are built from parsed consents; otherwise one standalone EV or fuel block is chosen
     * by the EV transition toggle.
     */
    public final ArrayList<SettingsViewItem> buildAllSettingsItems(int maximumValue, boolean showFuelEmailSettings,
            boolean showEvEmailSettings, boolean showEvSmsSettings, List<ConsentEntry> consent) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        Lazy<StringResolver> resources = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
        });
        Lazy<StaticConfigurationContract> config = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
        });
        // ConfigToggle is resolved from Koin the same way as the others, and only when a branch
        // reads the EV transition flag.
        Lazy<ConfigToggle> toggle = LazyKt.lazy(mode, () -> {
            KoinComponent component = this;
            Scope scope = component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope();
            return scope.get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null);
        });
        ArrayList<SettingsViewItem> items = new ArrayList<>();
        // Passing false here selects the USA flag, as opposed to the Canada flag in
        // buildForLoggedIn.
        items.addAll(buildMarketItems(resources.getValue(), false));
        if (config.getValue().isPrimeEnabled()) {
            SubscriptionConsents epsilonConsents;
            // A null consent list gives all-false consents. An empty list reaches the same result
            // through the four lookups finding nothing.
            if (consent != null) {
                ConsentEntry emailEvEntry = null;
                // Each of the four ids is found with its own linear scan, and the first entry with
                // that id wins. Example: entries EMEV subscribed and then EMEV unsubscribed give
                // emailEv true.
                for (ConsentEntry entry : consent) {
                    if ("EMEV".equals(entry.id)) {
                        emailEvEntry = entry;
                        break;
                    }
                }
                // A missing id counts as not subscribed.
                boolean emailEv = emailEvEntry != null ? emailEvEntry.subscribed : false;
                ConsentEntry smsEvEntry = null;
                for (ConsentEntry entry : consent) {
                    if ("SMEV".equals(entry.id)) {
                        smsEvEntry = entry;
                        break;
                    }
                }
                boolean smsEv = smsEvEntry != null ? smsEvEntry.subscribed : false;
                ConsentEntry emailFuelEntry = null;
                for (ConsentEntry entry : consent) {
                    if ("EMFUEL".equals(entry.id)) {
                        emailFuelEntry = entry;
                        break;
                    }
                }
                boolean emailFuel = emailFuelEntry != null ? emailFuelEntry.subscribed : false;
                ConsentEntry smsFuelEntry = null;
                for (ConsentEntry entry : consent) {
                    if ("SMFUEL".equals(entry.id)) {
                        smsFuelEntry = entry;
                        break;
                    }
                }
                boolean smsFuel = smsFuelEntry != null ? smsFuelEntry.subscribed : false;
                // The argument order is emailEv, smsEv, emailFuel, smsFuel, matching the
                // constructor's parameters.
                epsilonConsents = new SubscriptionConsents(emailEv, smsEv, emailFuel, smsFuel);
            } else {
                epsilonConsents = new SubscriptionConsents(false, false, false, false);
            }
            // The toggle only swaps which block comes first: EV then fuel when on, fuel then EV
            // when off. Both blocks get the same consents and mobile flag.
            if (toggle.getValue().getEvTransitionEnabled()) {
                items.addAll(buildEvItems(resources.getValue(), config.getValue().isMobileNumberMandatory(),
                        epsilonConsents));
                items.addAll(buildFuelItems(resources.getValue(), maximumValue,
                        config.getValue().isMobileNumberMandatory(), showFuelEmailSettings, epsilonConsents));
            } else {
                items.addAll(buildFuelItems(resources.getValue(), maximumValue,
                        config.getValue().isMobileNumberMandatory(), showFuelEmailSettings, epsilonConsents));
                items.addAll(buildEvItems(resources.getValue(), config.getValue().isMobileNumberMandatory(),
                        epsilonConsents));
            }
        } else if (toggle.getValue().getEvTransitionEnabled()) {
            // Standalone EV block: divider, news and offers switch, a loyalty description and,
            // when mobile is mandatory, a mobile banner divider plus an EV_SMS switch, giving 3 or
            // 5 rows.
            StringResolver evResources = resources.getValue();
            boolean mobileNumberMandatory = config.getValue().isMobileNumberMandatory();
            SettingsViewItemType divider = SettingsViewItemType.DIVIDER;
            TrailElement switchElement = TrailElement.SWITCH;
            ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
            ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.BODY1;
            List<SettingsViewItem> evItems = CollectionsKt.arrayListOf(
                    new SettingsViewItem(divider, evResources.invoke(R.string.profile_details_ev_divider), null, null,
                            12),
                    new SettingsViewItem(SettingsViewItemType.EV_NEWS_AND_OFFERS, null, null,
                            new ItemTrailConfig(null, null, null, switchElement, null,
                                    new TextContent(
                                            evResources.invoke(R.string.ev_profile_details_summary_email_news_offers_toggle),
                                            color, style),
                                    null, true, false, showEvEmailSettings, 343),
                            6),
                    new SettingsViewItem(SettingsViewItemType.DESCRIPTION, null,
                            new TextContent(evResources.invoke(R.string.ev_profile_details_summary_email_loyalty_info),
                                    color, ShellTextView.TextViewStyle.SUBTITLE2),
                            null, 10));
            // The SMS row here gets its own banner divider, unlike the Prime EV block, where the
            // SMS row follows the email row directly.
            if (mobileNumberMandatory) {
                evItems.add(new SettingsViewItem(divider,
                        evResources.invoke(R.string.profile_details_summary_mobile_banner), null, null, 12));
                evItems.add(new SettingsViewItem(SettingsViewItemType.EV_SMS, null, null,
                        new ItemTrailConfig(null, null, null, switchElement, null,
                                new TextContent(evResources.invoke(R.string.profile_details_summary_mobile_toggle),
                                        color, style),
                                null, false, false, showEvSmsSettings, 343),
                        6));
            }
            items.addAll(evItems);
        } else {
            // Standalone fuel block with its own dividers before the maximum, receipt and email
            // sections, followed by the SMS section when mobile is mandatory, giving 7 or 9 rows.
            StringResolver fuelResources = resources.getValue();
            boolean mobileNumberMandatory = config.getValue().isMobileNumberMandatory();
            SettingsViewItemType divider = SettingsViewItemType.DIVIDER;
            TrailElement switchElement = TrailElement.SWITCH;
            ShellTextView.TextViewColor color = ShellTextView.TextViewColor.VERY_DARK_GREY;
            ShellTextView.TextViewStyle style = ShellTextView.TextViewStyle.BODY1;
            // The maximum row is built with both flags false, so it is the guest form, with the
            // formatted value as title and no subtitle.
            List<SettingsViewItem> fuelItems = CollectionsKt.arrayListOf(
                    new SettingsViewItem(divider, fuelResources.invoke(R.string.profile_details_fueling_value_divider),
                            null, null, 12),
                    buildFuelMaximumItem(maximumValue, false, false),
                    new SettingsViewItem(divider, fuelResources.invoke(R.string.profile_settings_receipt), null, null,
                            12),
                    new SettingsViewItem(SettingsViewItemType.FUEL_PRINT_AT_THE_PUMP, null, null,
                            new ItemTrailConfig(null, null, null, switchElement, null,
                                    new TextContent(fuelResources.invoke(R.string.profile_settings_receipt_print),
                                            color, style),
                                    null, false, false, showFuelEmailSettings, 343),
                            6),
                    new SettingsViewItem(divider, fuelResources.invoke(R.string.profile_details_summary_email_banner),
                            null, null, 12),
                    new SettingsViewItem(SettingsViewItemType.FUEL_EMAIL, null, null,
                            new ItemTrailConfig(null, null, null, switchElement, null,
                                    new TextContent(
                                            fuelResources.invoke(R.string.profile_details_summary_email_news_offers_toggle),
                                            color, style),
                                    null, true, false, showEvEmailSettings, 343),
                            6),
                    new SettingsViewItem(SettingsViewItemType.DESCRIPTION, null,
                            new TextContent(
                                    fuelResources.invoke(R.string.profile_details_summary_email_fuel_rewards_info),
                                    color, ShellTextView.TextViewStyle.SUBTITLE2),
                            null, 10));
            // The mobile banner and FUEL_SMS switch are appended together, so the banner never
            // appears without the switch.
            if (mobileNumberMandatory) {
                fuelItems.add(new SettingsViewItem(divider,
                        fuelResources.invoke(R.string.profile_details_summary_mobile_banner), null, null, 12));
                fuelItems.add(new SettingsViewItem(SettingsViewItemType.FUEL_SMS, null, null,
                        new ItemTrailConfig(null, null, null, switchElement, null,
                                new TextContent(fuelResources.invoke(R.string.profile_details_summary_mobile_toggle),
                                        color, style),
                                null, false, false, showEvSmsSettings, 343),
                        6));
            }
            items.addAll(fuelItems);
        }
        // The push block is added after whichever branch ran.
        items.addAll(buildPushItems(resources.getValue()));
        return items;
    }

    /**
     * Immutable value holder for four consent flags, email and SMS for both EV and fuel, with
     * field-based equality.
     */
    public static final class SubscriptionConsents {
        public final boolean emailEv;
        public final boolean smsEv;
        public final boolean emailFuel;
        public final boolean smsFuel;

        /**
         * The no-argument form gives the same all-false value as the null-consent case in
         * buildAllSettingsItems.
         */
        public SubscriptionConsents() {
            this(false, false, false, false);
        }

        public SubscriptionConsents(boolean emailEv, boolean smsEv, boolean emailFuel, boolean smsFuel) {
            this.emailEv = emailEv;
            this.smsEv = smsEv;
            this.emailFuel = emailFuel;
            this.smsFuel = smsFuel;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubscriptionConsents)) {
                return false;
            }
            SubscriptionConsents other = (SubscriptionConsents) o;
            if (emailEv != other.emailEv) {
                return false;
            }
            if (smsEv != other.smsEv) {
                return false;
            }
            if (emailFuel != other.emailFuel) {
                return false;
            }
            return smsFuel == other.smsFuel;
        }

        @Override
        public final int hashCode() {
            // Combines the four Boolean hashes with the usual multiplier of 31. Example: all false
            // gives ((1237·31+1237)·31+1237)·31+1237 = 38079808, which fits in an int.
            int result = Boolean.hashCode(emailEv);
            result = result * 31 + Boolean.hashCode(smsEv);
            result = result * 31 + Boolean.hashCode(emailFuel);
            return result * 31 + Boolean.hashCode(smsFuel);
        }

        @Override
        public final String toString() {
            return "EpsilonSubscriptionConsents(emailEv=" + emailEv + ", smsEv=" + smsEv + ", emailFuel=" + emailFuel
                    + ", smsFuel=" + smsFuel + ")";
        }
    }
}
