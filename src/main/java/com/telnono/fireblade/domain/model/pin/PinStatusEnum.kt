/*
 * States a PIN can be in, covering locking, migration, set, reset.
 */
package com.telnono.fireblade.domain.model.pin

enum class PinStatusEnum {
    ENABLED,
    DISABLED,
    LOCKED,
    LOCKED_ONLY_FOR_PAY,
    TO_MIGRATE,
    SET,
    RESET,
    UNSET,
}
