/*
 * Supplies the fixed content of an error dialog for a failed car wash purchase confirmation: a
 * cone animation, a title, body and button text, and a constant tag. The three texts are read once
 * in the constructor through a StringResolver that Koin resolves lazily. The dialog is
 * cancellable, but isDismissOnBack returns false. The link, sub-message, image, cancel button
 * text, extras and tracking id are all null, and getScreenTitle returns the same string as getTag.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

/**
 * Class that defines the state of the car wash buy confirmation error.
 */
public final class CarWashBuyConfirmationErrorState implements DialogViewState, KoinComponent {

  public final int animationRes;
  public final String title;
  public final String body;
  public final boolean cancellable;
  public final String buttonText;
  public final String tag;

  public CarWashBuyConfirmationErrorState() {
    // The lazy value is created for each instance and resolved on the first getValue call, so all
    // three string lookups below share one StringResolver. If this object is a ScopeHolder2, that
    // holder's scope is used; otherwise the root scope of the Koin returned by getKoin is used.
    LazyValue resolver = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
      KoinComponent component = this;
      return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope())
          .get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(StringResolver.class), null, null);
    });
    this.animationRes = R.raw.ani_cone;
    this.title = ((StringResolver) resolver.getValue()).getString(R.string.car_wash_buy_confirmation_error_title);
    this.body = ((StringResolver) resolver.getValue()).getString(R.string.car_wash_buy_confirmation_error_body);
    this.cancellable = true;
    this.buttonText = ((StringResolver) resolver.getValue()).getString(R.string.carwash_error_payment_button);
    this.tag = "Car Wash Buy Confirmation Error";
  }

  @Override
  public boolean isDismissOnBack() {
    // Pressing back does not dismiss this dialog even though cancellable is true, because the two
    // flags are reported separately.
    return false;
  }

  @Override
  public boolean isCancellable() {
    return cancellable;
  }

  @Override
  public Koin getKoin() {
    // The constructor's string lookups can go through this global Koin, so Koin has to be started
    // before an instance is built.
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
    return body;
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

  /** The screen the flow's error step (FullscreenDialogFragment) reports as it resumes: the tag. */
  @Override
  public String getScreenTitle() {
    return tag;
  }

  @Override
  public String getTrackingId() {
    return null;
  }

  @Override
  public int getAnimationRes() {
    return animationRes;
  }
}
