/*
 * Turns a loaded list of profile items into the More tab's rows and gives them to the presenter
 * and its view. On a Success result it builds a banner row from localized strings, then one row
 * for each item, with a title, icon and flags chosen by the item's kind. It appends those rows
 * after the banner, then rebuilds the row before each divider. The final list is made
 * unmodifiable, stored in the presenter's profileItems and shown through its view translator, and
 * then the two-factor prompt check runs.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.ProfileItem;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

/**
 * The More tab's rows loaded (ProfileItemsLoader's answer, moved from UiResultCallback's kind 2):
 * the banner first, then a row for each item; the presenter keeps the list and the tab shows it.
 */
public final class ProfileItemsCallback implements ValueCallback3 {
    /**
     * The presenter whose Koin scope supplies the strings and the config toggle, and whose list,
     * view and 2FA state this callback updates.
     */
    public final ProfileHelpPresenter target;

    public ProfileItemsCallback(ProfileHelpPresenter target) {
        this.target = target;
    }

    /**
     * Always returns UnitValue.INSTANCE; the work is the side effects on target, and only a
     * Success result causes them.
     */
    @Override
    public final Object invoke(Object obj) {
        Result result = (Result)obj;
        // A null result throws here, before any branch runs.
        Preconditions3.checkNotNullParameter(result, "it");
        // Any result other than Success leaves the presenter's previous list and the view as they
        // were, so the tab keeps its earlier rows.
        if (result instanceof Success) {
            // The Success payload must be a Collection of ProfileItem; any other type fails the
            // cast here.
            List profileItems = CollectionJoiner.toArrayList((Collection)((Success)result).data);
            // The StringResolver is looked up in the root scope through this lazy holder when
            // getValue is first called, which happens when the banner's body text is read; later
            // titles reuse the same resolver.
            LazyValue resolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (ResultSupplier<Object>) () -> target.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(StringResolver.class), null, null));
            // Resolved once up front; decides which FAQ title is shown
            boolean faqEnabled = ((ConfigToggle) target.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ConfigToggle.class), null, null)).isEnabled();
            // The banner's three texts are the 2FA info body, the learn-more link and the dismiss
            // label, in that constructor order.
            ProfileBannerViewModel banner = new ProfileBannerViewModel(((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.app_2fa_infobanner_body), ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.learn_more_link), ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.dismiss_button));
            // The banner entry is always first, ahead of every item from the result.
            // A mutable list, since the rows are added to it by the addAll below.
            List rows = CollectionJoiner.toArrayList(CollectionUtils.listOf(new ProfileItemViewModel[]{new ProfileItemViewModel(null, null, null, 0, false, false, banner, 1023)}));
            // Sized to the item count, since each item adds exactly one row or the loop throws.
            List itemRows = new ArrayList(CollectionUtils.sizeOf(profileItems));
            Iterator iterator = profileItems.iterator();
            while (iterator.hasNext()) {
                ProfileItem item = (ProfileItem)iterator.next();
                // Every case below either assigns entry or throws, so null is never added to
                // itemRows.
                Object entry = null;
                // A switch on a null item throws NullPointerException, so the loaded list must
                // hold no nulls.
                switch (item) {
                    case APP_TOUR: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_app_tour_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_apptour_filled, false, false, null, 2012);
                        break;
                    }
                    // CARWASH_CODES and CAR_WASH use the same car wash icon but read different
                    // title strings.
                    case CARWASH_CODES: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_car_wash_codes_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_carwash_filled, false, false, null, 2012);
                        break;
                    }
                    case CAR_WASH: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.ev_profile_details_car_wash_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_carwash_filled, false, false, null, 2012);
                        break;
                    }
                    // The divider row takes the learn header text as its title, has icon 0, and
                    // differs from the plain rows in its flags and its trailing number.
                    case DIVIDER: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_learn_header);
                        entry = new ProfileItemViewModel(item, title, null, 0, false, true, null, 1788);
                        break;
                    }
                    case E_GIFT_CARDS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.eGiftCards_title);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_gift_card_filled, false, false, null, 2012);
                        break;
                    }
                    // Example: with the toggle on, the title is the general FAQ text; with it off,
                    // the fuel FAQ text. The icon is the same either way.
                    case FAQ: {
                        String title = faqEnabled ? ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_faq_banner) : ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_fuel_faq_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_faqs_filled, false, false, null, 2012);
                        break;
                    }
                    case HELP: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_help_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_help_filled, false, false, null, 2012);
                        break;
                    }
                    // The legal row has a fixed subtitle, no icon, its first flag set and its own
                    // trailing number, unlike the plain rows.
                    case LEGAL: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_legal_banner);
                        ((ShellBuildConfigContract) target.getKoin().getScopeRegistry().getRootScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ShellBuildConfigContract.class), null, null)).getClass();
                        entry = new ProfileItemViewModel(item, title, "7.10.0", 0, true, false, null, 1908);
                        break;
                    }
                    case LIVE_CHAT: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_live_chat_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_chat_filled, false, false, null, 2012);
                        break;
                    }
                    // Uses the same gift card icon as E_GIFT_CARDS.
                    case LOYALTY_PROGRAMS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_loyalty_programs_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_gift_card_filled, false, false, null, 2012);
                        break;
                    }
                    case MY_ACCOUNT: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_my_account_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_my_account_filled, false, false, null, 2012);
                        break;
                    }
                    case PAYMENT_METHODS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_payment_methods_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_paymentmethods_filled, false, false, null, 2012);
                        break;
                    }
                    case RECEIPTS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_receipts_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_receipt_filled, false, false, null, 2012);
                        break;
                    }
                    case SETTINGS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_settings_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_settings_filled, false, false, null, 2012);
                        break;
                    }
                    // Uses the same receipt icon as RECEIPTS; TUTORIALS likewise reuses the app
                    // tour icon.
                    case TRANSACTIONS_AND_RECEIPTS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.transactions_receipts_title);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_receipt_filled, false, false, null, 2012);
                        break;
                    }
                    case TUTORIALS: {
                        String title = ((StringResolver)resolver.getValue()).getString(com.shell.sitibv.motorist.america.R.string.profile_details_tutorials_banner);
                        entry = new ProfileItemViewModel(item, title, null, com.shell.sitibv.motorist.america.R.drawable.ic_apptour_filled, false, false, null, 2012);
                        break;
                    }
                    // Any ProfileItem constant without a case here aborts the whole load with
                    // IllegalItemException, so a new constant needs its own case.
                    default: {
                        throw new IllegalItemException();
                    }
                }
                // Rows keep the order of profileItems.
                itemRows.add(entry);
            }
            // Example: items [MY_ACCOUNT, SETTINGS] give rows [banner, MY_ACCOUNT, SETTINGS],
            // three entries.
            rows.addAll(itemRows);
            // The cast throws ClassCastException unless rows is an ArrayList, so this line depends
            // on what toArrayList returned.
            ArrayList entries = (ArrayList)rows;
            // index follows each element's position as the for-each walks through entries.
            int index = 0;
            // The entry right before a divider is rebuilt with its last flag cleared
            for(Object element: entries) {
                int nextIndex = index + 1;
                // Throws if the counter has wrapped to a negative value past Integer.MAX_VALUE.
                if(index < 0) {
                    CollectionUtils.throwIndexOverflow();
                }
                // index > 0 keeps get(index - 1) in range, since the banner sits at index 0 with
                // no row before it. Example: rows [banner, HELP, DIVIDER, LEGAL] reach a divider
                // at index 2, so HELP at index 1 is replaced.
                if(((ProfileItemViewModel)element).isDivider && index > 0) {
                    ProfileItemViewModel previous = (ProfileItemViewModel)entries.get(index - 1);
                    // set only replaces an element and leaves the ArrayList's structure unchanged,
                    // so the running for-each does not throw ConcurrentModificationException;
                    // every other field is copied from the previous row.
                    entries.set(index - 1, new ProfileItemViewModel(previous.profileItem, previous.title, previous.subtitle, previous.caption, previous.imageUrl, previous.icon, previous.isHeader, previous.isFooter, previous.isDivider, false, previous.profileBannerViewModel));
                }
                index = nextIndex;
            }
            // The presenter and the view share this one read-only list.
            List shownItems = CollectionJoiner.toUnmodifiableList(entries);
            // The presenter's list is replaced only on success, before the view receives the rows.
            target.profileItems = shownItems;
            // The banner keeps the SMS 2FA prompt's state across reloads; the check runs once the rows are shown.
            banner.isVisible = target.prompt2faState == PromptSms2faState.NEED_TO_SHOW;
            // The view gets the same list the presenter has just stored.
            target.profileTabViewTranslator.setProfileItems(shownItems);
            target.checkPrompt2fa();
        }
        return UnitValue.INSTANCE;
    }
}
