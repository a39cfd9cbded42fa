package unnamed;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class LocationSelectionHandler extends LocationSelectionBase implements KoinComponent {
  public final ContactRepository settingsRepository;
  public final LocationRepository locationRepository;

  public LocationSelectionHandler(ContactRepository settingsRepository, LocationRepository locationRepository) {
    this.settingsRepository = settingsRepository;
    this.locationRepository = locationRepository;
  }

  @Override
  public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  @Override
  public Object execute(FlowCollector collector, Continuation continuation) {
    // Without a token, the failed result is passed on through the mapper and no location fetch
    // happens.
    Result<SsoToken> result = this.settingsRepository.getSsoToken();
    if (result instanceof Success) {
      String accessToken = ((SsoToken) ((Success) result).data).accessToken;
      OfferFlagValue offerFlag = this.getOfferFlag();
      // The access token and the current offer flag value go to every location fetch.
      UseCase.emit(collector, this.locationRepository.fetchLocation(accessToken, offerFlag.value));
    } else {
      UseCase.emit(collector, ResultMapper.map(result, null));
    }
    return UnitValue.INSTANCE;
  }
}
