/*
 * Turns the combined result of loading loyalty benefits into the cards that the overview shows.
 * From a MultipleResult, the Air Miles and CAA benefits are merged with the card list given at
 * construction, and the merged list is split and published through the view model. Under the
 * conditions traced below, ShowLoadingEvent is sent on the view model's event channel, which also
 * clears its pendingEvent. Any other Result skips the merge and publishes the given cards as they
 * are.
 */
package com.telnono.fireblade.presentation.loyalty;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import java.util.Iterator;
import java.util.List;

import unnamed.AisUserBenefits;
import unnamed.PaymentSourceHolder;
import unnamed.EmptyLists;
import unnamed.EmptyResult;
import unnamed.EventChannel;
import unnamed.LoyaltyCard;
import unnamed.LoyaltyOverviewMapper;
import unnamed.MultipleResult;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ResultMapper;
import unnamed.StringUtils2;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 1 for the Kotlin Lambda base: invoke takes one Result and returns the unit value.
 */
public final class LoyaltyResultHandler extends Lambda implements ValueCallback3 {
    public final List<LoyaltyCard> entries;
    public final LoyaltyViewModel viewModel;

    public LoyaltyResultHandler(LoyaltyViewModel loyaltyViewModel, List<? extends LoyaltyCard> list) {
        super(1);
        this.viewModel = loyaltyViewModel;
        // The list is kept as given; it is the input to the overview mapper and also the list
        // searched for the Air Miles card at the end.
        this.entries = (List<LoyaltyCard>) list;
    }

    @Override
    public final Object invoke(Object obj) {
        Success airMilesSuccess;
        AisUserBenefits aisUserBenefits;
        Success caaSuccess;
        PaymentSourceHolder caaUserBenefits;
        Result result = (Result) obj;
        Preconditions3.checkNotNull(result, "multipleResult");
        boolean isMultiple = result instanceof MultipleResult;
        List<LoyaltyCard> cards = this.entries;
        LoyaltyViewModel loyaltyViewModel = this.viewModel;
        if (isMultiple) {
            // The keys come from two collaborators: the Air Miles key from the use case and the
            // CAA key from the analytics object. An entry that is missing or is not a Success
            // leaves the matching benefits null.
            Object airMilesEntry = ResultMapper.toMap(result).get(loyaltyViewModel.loyaltyRepository.airMilesKey);
            if (airMilesEntry instanceof Success) {
                airMilesSuccess = (Success) airMilesEntry;
            } else {
                airMilesSuccess = null;
            }
            if (airMilesSuccess != null) {
                aisUserBenefits = (AisUserBenefits) ResultMapper.unwrap(airMilesSuccess);
            } else {
                aisUserBenefits = null;
            }
            Object caaEntry = ResultMapper.toMap(result).get(loyaltyViewModel.loyaltyAnalytics.caaKey);
            if (caaEntry instanceof Success) {
                caaSuccess = (Success) caaEntry;
            } else {
                caaSuccess = null;
            }
            if (caaSuccess != null) {
                caaUserBenefits = (PaymentSourceHolder) ResultMapper.unwrap(caaSuccess);
            } else {
                caaUserBenefits = null;
            }
            // caaEmpty separates an EmptyResult from any other non-Success CAA entry, and the two
            // are handled differently below.
            boolean caaEmpty = caaEntry instanceof EmptyResult;
            List<LoyaltyCard> overviewItems = null;
            // With both benefits present, the mapper gets the CAA data and false. Example: Air
            // Miles Success with a CAA EmptyResult gives null CAA benefits and caaEmpty true, so
            // this branch is skipped and the next call passes null and false; a CAA failure would
            // pass null and true instead.
            if (!(caaUserBenefits == null || aisUserBenefits == null)) {
                overviewItems = LoyaltyOverviewItemsMapper.instance.mapOverviewItems(aisUserBenefits, cards, caaUserBenefits, false);
            }
            // Also reached when the first mapping returned null. Without Air Miles benefits
            // neither call runs, overviewItems stays null, and an empty list is published.
            if (overviewItems == null && aisUserBenefits != null) {
                overviewItems = LoyaltyOverviewItemsMapper.instance.mapOverviewItems(aisUserBenefits, cards, null, !caaEmpty);
            }
            EventChannel eventChannel = loyaltyViewModel.eventChannel;
            if (overviewItems != null && !overviewItems.isEmpty()) {
                Iterator<LoyaltyCard> iterator = overviewItems.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        LoyaltyCard card = iterator.next();
                        // getClass dereferences the card, so a null item throws here.
                        card.getClass();
                        LoyaltyCard.AirMilesLinked airMilesLinked = null;
                        if (card instanceof LoyaltyCard.AirMilesLinked) {
                            airMilesLinked = (LoyaltyCard.AirMilesLinked) card;
                        }
                        boolean airMilesInvalid = false;
                        if (airMilesLinked != null) {
                            // A linked Air Miles card matches when its card number or points
                            // balance contains a hyphen; a linked CAA card also checks its expiry
                            // date.
                            airMilesInvalid = StringUtils2.contains(airMilesLinked.cardNumber, "-", false) || StringUtils2.contains(airMilesLinked.pointsBalance, "-", false);
                        }
                        LoyaltyCard.CaaLinked caaLinked = null;
                        if (card instanceof LoyaltyCard.CaaLinked) {
                            caaLinked = (LoyaltyCard.CaaLinked) card;
                        }
                        boolean caaInvalid = caaLinked != null && (StringUtils2.contains(caaLinked.cardNumber, "-", false) || StringUtils2.contains(caaLinked.pointsBalance, "-", false) || StringUtils2.contains(caaLinked.expiryDate, "-", false));
                        // The first matching card sends ShowLoadingEvent, clears pendingEvent so
                        // that onDestroyView no longer sends the parked event, and ends the scan.
                        if (airMilesInvalid || caaInvalid) {
                            eventChannel.send(LoyaltyEvent.ShowLoadingEvent.instance);
                            loyaltyViewModel.pendingEvent = null;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Publishing runs whatever the scan found; a null mapping becomes the shared empty
            // list, so splitAndPublish always gets a list.
            LoyaltyViewModel.splitAndPublish(loyaltyViewModel, overviewItems == null ? EmptyLists.empty : overviewItems);
            Object airMilesCard;
            // Searches the original cards, not the merged ones, for the first AIR_MILES entry; if
            // none is found, airMilesCard is null and the check below is false.
            Iterator<LoyaltyCard> cardIterator = cards.iterator();
            while (true) {
                if (cardIterator.hasNext()) {
                    airMilesCard = cardIterator.next();
                    if (((LoyaltyCard) airMilesCard).getType() == LoyaltyProgramType.AIR_MILES) {
                        break;
                    }
                } else {
                    airMilesCard = null;
                    break;
                }
            }
            boolean isAirMilesLinked = airMilesCard instanceof LoyaltyCard.AirMilesLinked;
            // This check is independent of the scan above, so both can send. With a linked Air
            // Miles card, the event goes out when the Air Miles benefits are missing, or when CAA
            // is neither a Success nor empty. Example: a CAA failure with an Air Miles Success
            // sends it.
            if (isAirMilesLinked && ((!caaEmpty && caaUserBenefits == null) || aisUserBenefits == null)) {
                eventChannel.send(LoyaltyEvent.ShowLoadingEvent.instance);
                loyaltyViewModel.pendingEvent = null;
            }
        } else {
            // A result that is not a MultipleResult always sends the event, clears pendingEvent
            // and shows the given cards unmerged.
            loyaltyViewModel.eventChannel.send(LoyaltyEvent.ShowLoadingEvent.instance);
            loyaltyViewModel.pendingEvent = null;
            LoyaltyViewModel.splitAndPublish(loyaltyViewModel, cards);
        }
        return UnitValue.INSTANCE;
    }
}
