/*
 * Enrollment states paired with string codes; OTHER carries "default".
 */
package com.telnono.fireblade.domain.model.uspayments

enum class BimEnrollmentState(var state: String) {
    PENDING("CdwPending"),
    FAILED("CdwFailed"),
    OTHER("default");

    companion object
}
