// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): only the members this app calls.
package com.cardinalcommerce.shared.models.enums;

/** Button kinds of the challenge screen; the app names none and looks customizations up by name(). */
public enum ButtonType {
}
