/*
 * Eight plain status constants with no fields, compared by identity or name.
 */
package com.telnono.fireblade.domain.model.uspayments;

public enum USPaymentsPinStatusEnum {
    ENABLED,
    DISABLED,
    LOCKED,
    LOCKED_ONLY_FOR_PAY,
    TO_MIGRATE,
    SET,
    RESET,
    UNSET
}
