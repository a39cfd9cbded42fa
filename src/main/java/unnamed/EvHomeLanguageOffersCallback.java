/*
 * Handles the result of loading categorized loyalty offers for the EV home view model. On success
 * it stores three lists on the view model: tbam as primeOffers, mass as nationalOffers and
 * nonLoyalty as loyaltyOffers. It then builds three sections in order. Each section gets a title
 * formatted with its list's full size and cards mapped with the view model's languageCode. The
 * card list is passed through take with 10, together with a flag saying whether there are more
 * than ten cards. The first section goes to updateCards, the second to appendCards and the third
 * to showCards. A non-Success result only hides the progress indicator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The EV home tab's offers outside the USA (the AIS offers in the stored language: personal,
 * national, news and products), moved from CompositeLambda's case 2, whose other cases are other
 * screens'.
 */
public final class EvHomeLanguageOffersCallback extends Lambda implements ValueCallback3 {
    /**
     * The view model whose offer lists are written, and whose view and languageCode are read while
     * building the cards.
     */
    public final EvStationViewModel viewModel;

    public EvHomeLanguageOffersCallback(EvStationViewModel viewModel) {
        // Arity 1, because invoke takes a single argument: the Result.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        Result result = (Result) input;
        Preconditions3.checkNotNullParameter(result, "it");
        boolean success = result instanceof Success;
        EvStationViewModel viewModel = this.viewModel;
        if (success) {
            Object[] primeArgs = new Object[1];
            CategorizedLoyalties loyalties = (CategorizedLoyalties) ((Success) result).data;
            // primeSource below reads loyalties.tbam again, which is the same list stored here, so
            // the count and the cards come from one source.
            List primeOffers = viewModel.primeOffers = loyalties.tbam;
            List<AisOffer> nationalOffers = loyalties.mass;
            viewModel.nationalOffers = nationalOffers;
            List<AisOffer> loyaltyOffers = loyalties.nonLoyalty;
            viewModel.loyaltyOffers = loyaltyOffers;
            MarketingConsentsScreen screen = MarketingConsentsScreen.INSTANCE;
            int primeCount = primeOffers.size();
            String primeFormat = screen.getStrings()
                    .resolve(com.shell.sitibv.motorist.america.R.string.ev_offers_personal_offers_title);
            primeArgs[0] = primeCount;
            // The count is the size of the whole list, not of the cards shown. With 12 prime
            // offers and a single integer placeholder, the title carries 12 while take is called
            // with 10 and the flag is true.
            String primeTitle = String.format(primeFormat, Arrays.copyOf(primeArgs, 1));
            Iterable primeSource;
            ArrayList primeCards = new ArrayList<>(
                    CollectionUtils.collectionSizeOrDefault(primeSource = loyalties.tbam));
            for (AisOffer offer : (Iterable<AisOffer>) primeSource) {
                primeCards.add(OfferMapperKt.toCard(offer, viewModel.languageCode));
            }
            boolean primeEmpty = primeCards.isEmpty();
            ResultSupplier noOp = NoOpAction.INSTANCE;
            CardsView view = viewModel.view;
            // An empty section only runs the no-op action, so the view gets no call for it and
            // keeps whatever it showed before.
            if (primeEmpty) {
                noOp.invoke();
            } else {
                // The flag compares the full card count with ten: 10 cards give false, 11 give
                // true.
                view.updateCards(primeTitle, CollectionJoiner.take(primeCards, 10),
                        Boolean.valueOf(primeCards.size() > 10));
                
            }
            MarketingConsentsScreen nationalScreen = MarketingConsentsScreen.INSTANCE;
            Object[] nationalArgs = new Object[1];
            int nationalCount = nationalOffers.size();
            String nationalFormat = nationalScreen.getStrings()
                    .resolve(com.shell.sitibv.motorist.america.R.string.ev_offers_national_offers_title);
            nationalArgs[0] = nationalCount;
            String nationalTitle = String.format(nationalFormat, Arrays.copyOf(nationalArgs, 1));
            ArrayList nationalCards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nationalOffers));
            Iterator<AisOffer> nationalIterator = nationalOffers.iterator();
            while (nationalIterator.hasNext()) {
                nationalCards.add(OfferMapperKt.toCard(nationalIterator.next(), viewModel.languageCode));
            }
            if (nationalCards.isEmpty()) {
                noOp.invoke();
            } else {
                view.appendCards(nationalTitle, CollectionJoiner.take(nationalCards, 10),
                        Boolean.valueOf(nationalCards.size() > 10));
                
            }
            MarketingConsentsScreen productScreen = MarketingConsentsScreen.INSTANCE;
            Object[] productArgs = new Object[1];
            int productCount = loyaltyOffers.size();
            String productFormat = productScreen.getStrings()
                    .resolve(com.shell.sitibv.motorist.america.R.string.ev_offers_news_products_title);
            productArgs[0] = productCount;
            String productTitle = String.format(productFormat, Arrays.copyOf(productArgs, 1));
            ArrayList productCards = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(loyaltyOffers));
            Iterator<AisOffer> productIterator = loyaltyOffers.iterator();
            while (productIterator.hasNext()) {
                productCards.add(OfferMapperKt.toCard(productIterator.next(), viewModel.languageCode));
            }
            // Only the third section has an empty-list branch that reaches the view, and it hides
            // the progress indicator there. If the first two sections are empty and the third is
            // not, the view receives only showCards.
            if (productCards.isEmpty()) {
                view.hideProgress();
                
            } else {
                view.showCards(productTitle, CollectionJoiner.take(productCards, 10),
                        Boolean.valueOf(productCards.size() > 10));
                
            }
        } else {
            // A failure leaves the view model's three offer lists holding whatever they held
            // before.
            viewModel.view.hideProgress();
        }
        return UnitValue.INSTANCE;
    }
}
