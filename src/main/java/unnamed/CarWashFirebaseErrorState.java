/*
 * Supplies the content of a generic car wash error dialog: title, body and OK-button text, read
 * once in the constructor through a lazily resolved StringResolver, plus a constant tag and the
 * cone animation. Back press dismisses it, because isDismissOnBack is true, and it is also
 * cancellable. The link, sub-message, image, cancel button text, extras and tracking id are all
 * null.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

/**
 * Class that defines the state of the generic firebase error.
 */
public final class CarWashFirebaseErrorState implements DialogViewState, KoinComponent {

  public final String title;
  public final String message;
  public final String buttonText;
  public final boolean isCancellable;
  public final String tag;

  public CarWashFirebaseErrorState() {
    // The StringResolver is looked up on the first getValue call and reused for the other two
    // strings. The lookup uses this object's own scope if it is a ScopeHolder2, and otherwise the
    // root scope of getKoin.
    LazyValue resolver = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
      KoinComponent component = this;
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
          .get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
    });
    this.title = ((StringResolver) resolver.getValue()).getString(R.string.car_wash_firebase_error_title);
    this.message = ((StringResolver) resolver.getValue()).getString(R.string.car_wash_firebase_error_body);
    this.buttonText = ((StringResolver) resolver.getValue()).getString(R.string.car_wash_firebase_error_ok_button);
    // Fixed to true for every instance, so there is no way to build a dialog of this kind that
    // cannot be cancelled.
    this.isCancellable = true;
    this.tag = "Car Wash Generic Firebase Error";
  }

  @Override
  public boolean isDismissOnBack() {
    return true;
  }

  @Override
  public boolean isCancellable() {
    return isCancellable;
  }

  @Override
  public Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  @Override
  public String getLinkUrl() {
    return null;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public String getButtonText() {
    return buttonText;
  }

  @Override
  public String getSubMessage() {
    return null;
  }

  @Override
  public String getImageUrl() {
    return null;
  }

  @Override
  public boolean isLoading() {
    return false;
  }

  @Override
  public String getCancelButtonText() {
    return null;
  }

  @Override
  public Map<String, String> getExtras() {
    return null;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public String getTrackingId() {
    return null;
  }

  @Override
  public int getAnimationRes() {
    // The animation resource is returned directly rather than stored in a field, so every instance
    // reports the same animation.
    return R.raw.ani_cone;
  }
}
