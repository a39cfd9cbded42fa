package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

/**
 * The Prime offers (PrimeOffersRequest; LocationSelectionBase and OfferFlagValue are its and its
 * parameter's names here, declared nowhere): the loyalty service's active offers (PushSyncService,
 * named LocationRepository here) with the stored SSO token, EV offers or not as the parameter asks,
 * answered as one page.
 */
public final class LocationSelectionHandler extends PrimeOffersRequest implements KoinComponent {
  public final ContactRepository settingsRepository;
  public final PushSyncService locationRepository;

  public LocationSelectionHandler(ContactRepository settingsRepository, PushSyncService locationRepository) {
    this.settingsRepository = settingsRepository;
    this.locationRepository = locationRepository;
  }

  @Override
  public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  @Override
  public Object execute(Collector collector, Continuation2 continuation) {
    // Without a token, the failed result is passed on through the mapper and no location fetch
    // happens.
    Result<SsoToken> result = this.settingsRepository.getSsoToken();
    if (result instanceof Success) {
      String accessToken = ((SsoToken) ((Success) result).data).accessToken;
      PrimeOffersParams offerFlag = this.getParams();
      // The access token and the current offer flag value go to every location fetch.
      Result offers = this.locationRepository.getActiveOffers(accessToken, offerFlag.isEv);
      List<Offer> items = offers instanceof Success ? (List<Offer>) ((Success) offers).data : null;
      UseCase.emit(collector, items != null ? new Success(new ReceiptsPage(1, 1, items.size(), items), ((Success) offers).status) : ResultMapper.map(offers, null));
    } else {
      UseCase.emit(collector, ResultMapper.map(result, null));
    }
    return UnitValue.INSTANCE;
  }
}
