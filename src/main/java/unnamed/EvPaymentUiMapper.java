/*
 * Builds the text and view models that the EV screens show for station ids, payment methods and
 * the no-payment sheet, resolving the fixed labels through a StringResolver from Koin.
 * getNotFoundMessage fetches the resolver directly. The other methods wrap a lookup class in a
 * synchronized lazy, so the resolver is fetched only when first read within the call.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.fab.ShellFAB;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.homeev.PaymentSheetType;
import com.shell.sitibv.motorist.america.R;

import java.util.Arrays;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class EvPaymentUiMapper implements KoinComponent {
  /**
   * Has no fields, so the shared instance carries no state between calls.
   */
  public static final EvPaymentUiMapper INSTANCE = new EvPaymentUiMapper();

  @Override
  public final Koin getKoin() {
    return GlobalContext.INSTANCE.get();
  }

  public final String getNotFoundMessage() {
    return ((StringResolver) ((Object) this instanceof KoinScopeComponent ?
        ((KoinScopeComponent) (Object) this).getScope() :
        GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(
        ServiceLoaderHolder.INSTANCE.createKClass(StringResolver.class), null, null)).resolve(
        R.string.ev_home_scoop_offer_not_found_snackbar);
  }

  public final String formatStationId(EvStation evStation) {
    LazyValue lazy = LazyFactory.create(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new StationDetailsStringLazyInit(this));
    Evse evse = null;
    if (evStation != null) {
      List<Evse> evses = evStation.getEvses();
      if (evses != null) {
        // Only the first EVSE is read; a null station or null list leaves evse null.
        evse = CollectionJoiner.firstOrNull(evses);
      }
    }
    String physicalReference = evse == null ? null : evse.physicalReference;
    String id = null;

    // An empty physical reference falls back to the EVSE id
    if (physicalReference != null && physicalReference.length() > 0) {
      id = physicalReference;
    } else if (evse != null) {
      id = evse.evseId;
    }

    String template = ((StringResolver) lazy.getValue()).resolve(R.string.ev_station_locator_details_station_id);
    Object[] args = new Object[1];

    // No EVSE, or one with neither a usable reference nor an id, puts an empty string into the
    // template rather than the text null that String.format would print.
    if (id == null) {
      id = "";
    }

    args[0] = id;
    // Fills the template with the one id argument; a reference "A1" with a template "ID: %s" gives
    // "ID: A1".
    return String.format(template, Arrays.copyOf(args, 1));
  }

  public final BottomSheetListViewModel buildPaymentCard(USPaymentMethodViewModel paymentMethod) {
    LazyValue lazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new StringServiceLazyInit(this));
    String cardImageUrl = paymentMethod.cardImageUrl;
    // The image URL is kept only when it is non-empty and the method is not BIM; otherwise the
    // card has no image URL.
    String cardImageUrl2 = (cardImageUrl != null && cardImageUrl.length() > 0
        && paymentMethod.paymentMethodEnum != USPaymentMethodEnum.BIM) ?
        paymentMethod.cardImageUrl : null;
    LeadingElement element = LeadingElement.IMAGE;
    // showsCardImage picks between image and icon. When it is true the icon stays null; when it is
    // false the URL is dropped and the method's icon resource is used. Both are null only for an
    // image card without a usable URL.
    String cardImageUrl3 = paymentMethod.showsCardImage() ? cardImageUrl2 : null;
    Integer icon = !paymentMethod.showsCardImage() ? Integer.valueOf(paymentMethod.icon) : null;
    // The trailing caption is the change-payment label, and the leading element is IMAGE whichever
    // of image or icon is set.
    return new BottomSheetListViewModel(
        element,
        null,
        TrailElement.META_CAPTION,
        icon,
        cardImageUrl3,
        paymentMethod.displayText,
        null, null,
        ((StringResolver) lazy.getValue()).resolve(R.string.payments_setup_change_payment),
        false,
        257986
    );
  }

  public final PaymentSheetViewModel buildNoPaymentSheet() {
    // The title, body text and button label below all read this one lazy.
    LazyValue lazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED,
        new PaymentSheetStringLazyInit(this));
    return new PaymentSheetViewModel(
        PaymentSheetType.NO_PAYMENT_METHOD,
        new ShellBottomSheetViewModel(
            null,
            R.drawable.ic_e_plug,
            ShellFAB.BackgroundColor.TEAL,
            null,
            ((StringResolver) lazy.getValue()).resolve(
                R.string.ev_payment_sheet_no_session_title),
            null,
            ((StringResolver) lazy.getValue()).resolve(
                R.string.ev_payment_sheet_no_attached_no_existing_mop_text),
            null, null,
            new MainButtonViewModel.MainButtonViewModelParams(
                ((StringResolver) lazy.getValue()).resolve(
                    R.string.ev_payment_sheet_no_attached_no_existing_mop_button),
                ShellMainButton.MainButtonColor.TEAL, false, false, 60),
            null, null, 7081)
    );
  }
}
