package unnamed;

/**
 * The Air Miles option of the car wash confirmation (declared nowhere; written from CarWashPresenter,
 * which reads it): the miles a dollar is worth, the default and chosen amounts, the value taken off
 * the total, and the sheet its banner opens. Nothing in this version makes one yet (the Air Miles
 * inquiry that would stays out), so the presenter's option stays null.
 */
public final class PaymentOption {
    public final double rate;
    public final double defaultAmount;
    public final Double value;
    public Double customAmount;
    public final ShellBottomSheetViewModel sheet;

    public PaymentOption(double rate, double defaultAmount, Double value, Double customAmount, ShellBottomSheetViewModel sheet) {
        this.rate = rate;
        this.defaultAmount = defaultAmount;
        this.value = value;
        this.customAmount = customAmount;
        this.sheet = sheet;
    }
}
