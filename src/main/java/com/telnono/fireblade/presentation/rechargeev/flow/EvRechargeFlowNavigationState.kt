/*
 * Lists the states the EV recharge flow can navigate to: payment confirmation, authorizing,
 * charging, help, info screens, several errors and the report-issue steps. Some help and
 * charger-selection states name the screen they are reached from.
 */
package com.telnono.fireblade.presentation.rechargeev.flow

enum class EvRechargeFlowNavigationState {
    CONFIRM_PAYMENT_DETAILS,
    AUTHORIZING,
    AUTHORIZING_ERROR,
    CHARGING,
    HELP,
    SESSION_ENDED,
    START_CHARGER_ERROR,
    MULTIPLE_SESSIONS_ERROR,
    EXTENDED_PRICING_INFO,
    ON_PIN_ERROR,
    ON_PAYMENT_TOKEN_ERROR,
    HELP_FROM_EV_RECEIPT_DETAILS,
    CHARGING_SPEED_INFO,
    REPORT_ISSUE_STEP_ONE,
    REPORT_ISSUE_STEP_TWO,
    REPORT_ISSUE_CONFIRMATION,
    HELP_FROM_REPORT_AN_ISSUE,
    REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_ONE,
    REPORT_ISSUE_SELECT_CHARGER_FROM_STEP_TWO
}
