// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): the challenge screen's button kinds; its
// caller names none and looks customizations up by name().
package com.cardinalcommerce.shared.models.enums;

public enum ButtonType {
}
