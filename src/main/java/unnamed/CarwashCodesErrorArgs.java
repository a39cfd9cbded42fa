/*
 * Supplies the argument for the car wash codes error screen: a one-argument function that ignores
 * its input and builds a ConfigState with that error's title, body and OK button strings.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CarwashCodesErrorArgs extends Lambda implements SingleArgFunction {
    /**
     * One shared instance is enough because invoke keeps no state; IntentRouter.showLoading passes
     * it to goToScreen.
     */
    public static final CarwashCodesErrorArgs INSTANCE = new CarwashCodesErrorArgs(1);

    @Override
    public final Object invoke(Object $this$goToScreen) {
        return new ConfigState(false, com.shell.sitibv.motorist.america.R.string.payments_error_car_wash_codes_error_title,
                com.shell.sitibv.motorist.america.R.string.payments_error_car_wash_codes_error_body,
                com.shell.sitibv.motorist.america.R.string.payments_error_ok_button, 8);
    }

    public CarwashCodesErrorArgs(int arity) {
        super(arity);
    }
}
