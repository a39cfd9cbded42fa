// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** The kind of text a form input takes. */
public enum FormInputType {
    EMAIL("email"),
    NUMBER("number"),
    TEXT("text"),
    TEXT_MULTILINE("text_multiline");

    public final String value;

    FormInputType(String value) {
        this.value = value;
    }
}
