/*
 * A Joda-Time clock: conversion from epoch seconds, the current time in the default or a given
 * zone, and the 24-hour setting.
 */
package unnamed;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public interface DeviceClockSource {
    DateTime findById(long i);

    boolean isReady();

    DateTime getDefault();

    DateTime withFilter(DateTimeZone utcTimeZone);
}
