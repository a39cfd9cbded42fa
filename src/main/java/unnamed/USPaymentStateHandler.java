/*
 * Use case that removes or unlinks a payment source. It requests an id token from
 * paymentRepository with false, picks a repository call by the payment method's ordinal, and emits
 * that call's result to the collector. When the call succeeds, it calls setPreferenceFlag for each
 * preference lookup whose method matches the removed source. A failed token request is emitted as
 * a failure and no repository call is made, and execute returns UnitValue.INSTANCE in every case.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

public final class USPaymentStateHandler extends UseCase<DeleteFundingParams, UnitValue> {
   public final ContactRepository paymentRepository;
   public final ItemRepository paymentMapper;
   public final BuildConfigProvider paymentSession;

   public USPaymentStateHandler(ContactRepository paymentRepository, ItemRepository paymentMapper, BuildConfigProvider paymentSession) {
      this.paymentRepository = paymentRepository;
      this.paymentMapper = paymentMapper;
      this.paymentSession = paymentSession;
   }

   @Override
   public final Object execute(Collector collector, Continuation2 continuation) {
      // The rest depends on a Success carrying an IdTokenHolder; any other result goes to the
      // failure branch.
      Result<IdTokenHolder> tokenResult = paymentRepository.forceRefreshToken(false);
      if (tokenResult instanceof Success) {
         DeleteFundingParams params = getParams();
         // Dispatches on the raw ordinal of the payment method.
         int ordinal = params.paymentMethodId.ordinal();
         // Ordinals 8 and 5 both go to handleSingleMethod; ordinal 1 calls deletePaymentMethod,
         // ordinal 0 resetPaymentSource, and any other ordinal removePaymentSource.
         switch (ordinal) {
            case 8:
               handleSingleMethod(((IdTokenHolder) ((Success) tokenResult).data).idToken, collector);
               break;
            case 5:
               handleSingleMethod(((IdTokenHolder) ((Success) tokenResult).data).idToken, collector);
               break;
            default:
               {
                  ItemRepository paymentMapper = this.paymentMapper;
                  // Tests the same ordinal again, so it only ever sees values other than 8 and 5.
                  switch (ordinal) {
                     case 1:
                        publishResult(paymentMapper.deletePaymentMethod(((IdTokenHolder) ((Success) tokenResult).data).idToken, getParams().userPaymentSourceId), collector);
                        break;
                     case 0:
                        // An eGift card leaves the v5 wallet's funding.
                        publishResult(paymentMapper.resetPaymentSource(((IdTokenHolder) ((Success) tokenResult).data).idToken, getParams().userPaymentSourceId), collector);
                        break;
                     default:
                        publishResult(paymentMapper.removePaymentSource(((IdTokenHolder) ((Success) tokenResult).data).idToken, getParams().userPaymentSourceId), collector);
                        break;
                  }
                  break;
               }
         }
      } else {
         // The token result is converted by ResultMapper.toFailure with a null second argument
         // before it is emitted.
         UseCase.emit(collector, ResultMapper.toFailure(tokenResult, null));
      }
      return UnitValue.INSTANCE;
   }

   /**
    * Sends the token, the params' source id and the deviceId from the build-type result to
    * linkPaymentSource, then publishes the result like the other branches.
    */
   public final void handleSingleMethod(String idToken, Collector collector) {
      // This cast assumes the build-type lookup always succeeds with the device info as data.
      Success buildType = this.paymentSession.getBuildType();
      DeleteFundingParams params = getParams();
      String typeName = ((DeviceInfo) buildType.data).deviceId;
      publishResult(paymentMapper.linkPaymentSource(idToken, params.userPaymentSourceId, typeName), collector);
   }

   // On success, drops the selected payment for either flag when it is the removed one.
   public final void publishResult(Result result, Collector collector) {
      if (result instanceof Success) {
         ItemRepository paymentMapper = this.paymentMapper;
         // The two preference lookups are checked separately, so a source preferred under both
         // flags triggers both setPreferenceFlag calls.
         if (isSelectedPayment(ResultMapper.getOrNull(paymentMapper.getPreferredPaymentMethod(false)))) {
            paymentMapper.setPreferenceFlag(false);
         }
         if (isSelectedPayment(ResultMapper.getOrNull(paymentMapper.getPreferredPaymentMethod(true)))) {
            paymentMapper.setPreferenceFlag(true);
         }
      }
      // The result is emitted whether it succeeded or failed.
      UseCase.emit(collector, result);
   }

   /**
    * A null method gives false. Otherwise it matches when the card's paymentSourceId equals the
    * params' userPaymentSourceId, or else when the method's enum equals the params'
    * paymentMethodId. For example, card id A against param id B but the same enum gives true.
    */
   public final boolean isSelectedPayment(PaymentMethodDto paymentMethod) {
      boolean selected = false;
      if (paymentMethod != null) {
         PaymentCardDto card = paymentMethod.card;
         if (!Preconditions3.areEqual(card != null ? card.paymentSourceId : null, getParams().userPaymentSourceId)) {
            DeleteFundingParams params = getParams();
            if (paymentMethod.paymentMethodEnum != params.paymentMethodId) {
               return selected;
            }
         }
         selected = true;
      }
      return selected;
   }

   public static final class WhenMappings {
      public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$uspayments$USPaymentMethodEnum;

      static {
         // Sized to the enum's constant count, so unlisted constants keep 0, and listed ones map
         // to 1 through 4; a constant missing at runtime is skipped through the NoSuchFieldError
         // catch.
         int[] mappings = new int[USPaymentMethodEnum.values().length];
         try {
            mappings[USPaymentMethodEnum.CITI_APPLY_AND_BUY.ordinal()] = 1;
         } catch (NoSuchFieldError e) {}
         try {
            mappings[USPaymentMethodEnum.SHELL_BRANDED.ordinal()] = 2;
         } catch (NoSuchFieldError e) {}
         try {
            mappings[USPaymentMethodEnum.PAYPAL.ordinal()] = 3;
         } catch (NoSuchFieldError e) {}
         try {
            mappings[USPaymentMethodEnum.E_GIFT.ordinal()] = 4;
         } catch (NoSuchFieldError e) {}
         $SwitchMap$com$telnono$fireblade$domain$model$uspayments$USPaymentMethodEnum = mappings;
      }
   }
}
