package com.telnono.fireblade.presentation.widget

import java.io.Serializable

/**
 * Result for the widget activity
 */
enum class SSOWidgetResult(
    /**
     * Int value referenced to the result code
     */
    val result: Int
) : Serializable {
    /**
     * Flow closed
     */
    CLOSE(1),

    /**
     * OK
     */
    REQUEST_OK(2),

    /**
     * Request failed
     */
    REQUEST_FAIL(3);

    /**
     * Companion object for the enum
     */
    companion object
}
