// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.property;

/** What a button does when tapped, besides its actions. */
public enum ButtonClickBehaviorType {
    FORM_SUBMIT("form_submit"),
    PAGER_NEXT("pager_next"),
    PAGER_PREVIOUS("pager_previous"),
    PAGER_NEXT_OR_DISMISS("pager_next_or_dismiss"),
    PAGER_NEXT_OR_FIRST("pager_next_or_first"),
    DISMISS("dismiss"),
    CANCEL("cancel"),
    PAGER_PAUSE("pager_pause"),
    PAGER_RESUME("pager_resume");

    public final String value;

    ButtonClickBehaviorType(String value) {
        this.value = value;
    }
}
