/*
 * Names three parts of the day: morning, afternoon and evening.
 */
package com.telnono.fireblade.presentation.home;

public enum TimeWindow {
    MORNING, AFTERNOON, EVENING
}
