/*
 * Three-argument callback that turns a chosen payment method, product and tax-rate record into
 * CarWashCartParams and hands the purchase to the CarWashPresenter. The cart copies the product's
 * fields, the site id and taxes of the tax-rate record, and the currencyCode given at
 * construction. The presenter's static config then picks the route. When isCanada is true, it
 * registers the session manager with a CarWashDiscountResultHandler. Otherwise it stores the cart
 * as the payment use case's params and registers that use case with a CartResultHandler.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * Three-argument callback that builds a car wash cart from the chosen payment method, product and
 * tax rate, then starts the purchase on the presenter. It is the presenter's answer to the device
 * data collection (its DataCollectorResultHandler): the string it is made with is the Kount session
 * id the cart carries.
 */
public final class SubmitPaymentFunction extends Lambda implements TriFunction {

    /**
     * Copied into each cart built by this callback as its currency.
     */
    public final String currencyCode;

    public final CarWashPresenter viewModel;

    public SubmitPaymentFunction(String currencyCode, CarWashPresenter carWashPresenter) {
        super(3);
        this.currencyCode = currencyCode;
        this.viewModel = carWashPresenter;
    }

    @Override
    public final Object invokeWith(Object paymentMethodArg, Object productArg, Object taxRateArg) {
        USPaymentMethodViewModel paymentMethodModel = (USPaymentMethodViewModel) paymentMethodArg;
        ProductItem productItem = (ProductItem) productArg;
        ProvinceStations provinceStations = (ProvinceStations) taxRateArg;
        Preconditions3.checkNotNullParameter(paymentMethodModel, "paymentMethod");
        Preconditions3.checkNotNullParameter(productItem, "productToBuy");
        Preconditions3.checkNotNullParameter(provinceStations, "taxRate");
        // The site id becomes text through String.valueOf, so an id of 1234 becomes "1234".
        String siteId = String.valueOf(provinceStations.siteId);
        Double price = productItem.price;
        // The taxes list is cast to ArrayList, so any other List implementation fails here with
        // ClassCastException.
        ArrayList<CarWashTaxRateDetails> taxes = (ArrayList) provinceStations.taxes;
        Integer productId = productItem.productId;
        Integer productSku = productItem.productSku;
        Boolean linkedToVehicle = productItem.linkedToVehicle;
        String imageUrl = productItem.imageUrl;
        Integer quantity = productItem.quantity;
        Integer codeTypeId = productItem.codeTypeId;
        Integer salePaymentId = productItem.salePaymentId;
        Integer saleProductId = productItem.saleProductId;
        String usageMode = productItem.usageMode;
        Double value = productItem.value;
        String currency = this.currencyCode;
        // The product's value is its price.
        CarWashCartParams carWashCartParams = new CarWashCartParams(siteId, codeTypeId, imageUrl, linkedToVehicle, productItem.name, productId, productSku, quantity, salePaymentId, saleProductId, usageMode, price, taxes, currency);
        CarWashPresenter carWashPresenter = this.viewModel;
        // getClass throws NullPointerException here if the presenter is null, before any of its
        // fields are read.
        carWashPresenter.getClass();
        USPaymentMethodEnum googlePay = USPaymentMethodEnum.GOOGLE_PAY;
        USPaymentMethodEnum selectedMethod = paymentMethodModel.paymentMethodEnum;
        // GOOGLE_PAY and SAMSUNG leave paymentMethod and paymentSourceId unset on the cart; every
        // other method copies its enum and user payment source id.
        if (selectedMethod != googlePay && selectedMethod != USPaymentMethodEnum.SAMSUNG) {
            carWashCartParams.paymentMethod = selectedMethod;
            carWashCartParams.paymentSourceId = paymentMethodModel.userPaymentSourceId;
        }
        // The static configuration's isCanada flag is read on each call and selects the route.
        boolean isCanada = ((StaticConfigurationContract) carWashPresenter.staticConfig.getValue()).isCanada();
        SelectBuilder selectBuilder = carWashPresenter.invoker;
        if (isCanada) {
            CarWashDiscountResultHandler resultHandlerLambda4 = new CarWashDiscountResultHandler(carWashPresenter, paymentMethodModel, carWashCartParams);
            // On this route the cart reaches the presenter only through the
            // CarWashDiscountResultHandler, together with the payment method.
            selectBuilder.addSelectClause(carWashPresenter.sessionManager, resultHandlerLambda4);
        } else {
            UseCase useCase = carWashPresenter.paymentUseCase;
            useCase.getClass();
            // params is set on the presenter's shared use case before the use case is registered;
            // each call replaces the previous cart.
            useCase.params = carWashCartParams;
            selectBuilder.addSelectClause(useCase, new CartResultHandler(carWashPresenter, null, paymentMethodModel));
        }
        return UnitValue.INSTANCE;
    }
}
