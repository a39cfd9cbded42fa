/*
 * Carries one car wash product row as plain data: the constructor stores each of its 28 arguments
 * in a public final field of the same name, and the class adds no logic, checks or defaults.
 * Because it is Serializable, the row can be written out with Java serialization, which only
 * succeeds if the two BeaconCarWash field types and every other field value are serializable too.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashProductViewModelType;
import com.telnono.fireblade.presentation.beaconcarwash.model.BeaconCarWashTypeProductViewModel;

import java.io.Serializable;

/**
 * One row of the car wash product list (a product on sale, or the loading row), as
 * BeaconCarWashItemMapper.toProductViewModel builds it from a BeaconCarWashProduct: its texts, the
 * formatted price, the product's prices and section, whether it can be bought, and the product's fields that the car
 * wash cart sends (the confirmation's ProductItem takes them).
 */
public final class CarWashProductViewModel implements Serializable {
    public final String title;
    public final BeaconCarWashProductViewModelType type;
    public final Integer productId;
    public final String description;
    public final String formattedPrice;
    /**
     * Along with isActivatable, this is one of only two primitive fields, so it is always true or
     * false; every other non-String field is an object type and may be null.
     */
    public final boolean showDivider;
    public final String productCode;
    public final String productType;
    public final String category;
    public final String productName;
    /**
     * The five Double amounts are stored as given: none is computed from another, and nothing here
     * checks that formattedPrice or savings agree with regularPrice, discountedPrice or price.
     */
    public final Double regularPrice;
    public final Double discountedPrice;
    public final Double savings;
    public final Double monthlyPrice;
    public final Double price;
    public final BeaconCarWashTypeProductViewModel section;
    public final String terms;
    public final String imageUrl;
    public final String validity;
    public final String labelText;
    public final String activationText;
    public final String activationButtonText;
    public final boolean isActivatable;
    public final Integer codeTypeId;
    public final Integer quantity;
    public final Integer salePaymentId;
    public final Integer saleProductId;
    public final String usageMode;

    /**
     * Arguments go in field order. The five adjacent Doubles from regularPrice to price, and the
     * long runs of Strings, compile in any order, so swapping two of them silently mislabels a
     * value, for example passing discountedPrice where regularPrice belongs.
     */
    public CarWashProductViewModel(String title, BeaconCarWashProductViewModelType type, Integer productId, String description,
            String formattedPrice, boolean showDivider, String productCode, String productType, String category,
            String productName, Double regularPrice, Double discountedPrice, Double savings, Double monthlyPrice,
            Double price, BeaconCarWashTypeProductViewModel section, String terms, String imageUrl, String validity,
            String labelText, String activationText, String activationButtonText, boolean isActivatable,
            Integer codeTypeId, Integer quantity, Integer salePaymentId, Integer saleProductId, String usageMode) {
        this.title = title;
        this.type = type;
        this.productId = productId;
        this.description = description;
        this.formattedPrice = formattedPrice;
        this.showDivider = showDivider;
        this.productCode = productCode;
        this.productType = productType;
        this.category = category;
        this.productName = productName;
        this.regularPrice = regularPrice;
        this.discountedPrice = discountedPrice;
        this.savings = savings;
        this.monthlyPrice = monthlyPrice;
        this.price = price;
        this.section = section;
        this.terms = terms;
        this.imageUrl = imageUrl;
        this.validity = validity;
        this.labelText = labelText;
        this.activationText = activationText;
        this.activationButtonText = activationButtonText;
        this.isActivatable = isActivatable;
        this.codeTypeId = codeTypeId;
        this.quantity = quantity;
        this.salePaymentId = salePaymentId;
        this.saleProductId = saleProductId;
        this.usageMode = usageMode;
    }
}
