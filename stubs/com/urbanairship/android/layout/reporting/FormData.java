// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship.android.layout.reporting;

/** A form's reported data (ResponseMapper.findFormData answers one). */
public abstract class FormData {
}
