/*
 * Report categories, each carrying a readable label string as its categoryId.
 */
package com.telnono.fireblade.presentation.rechargeev.reportissue

enum class ReportIssues (val categoryId: String) {
    PROBLEM_CHARGING("Problem Charging"),
    DISPLAY_ISSUES("Display Issues"),
    PAYMENT_ISSUE("Payment issue"),
    OTHERS("Others")
}
