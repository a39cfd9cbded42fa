/*
 * Holds page-state customizations keyed by button-type name and looks one up for a given button
 * type. A null type is rejected with a CustomizationException.
 */
package unnamed;

import com.cardinalcommerce.shared.models.enums.ButtonType;

import java.io.Serializable;
import java.util.HashMap;

public final class ButtonCustomizations implements Serializable {
    public final HashMap<String, PageState> customizationsByName = new HashMap<>();

    public final PageState getCustomization(ButtonType buttonType) throws CustomizationException {
        Throwable th = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        if (buttonType == null) {
            throw new CustomizationException("InvalidInputException", th);
        }
        try {
            // Returns null when no entry has that name, and the catch also turns any exception
            // from the lookup into null.
            return customizationsByName.get(buttonType.name());
        } catch (Exception ignored) {
            return null;
        }
    }
}
