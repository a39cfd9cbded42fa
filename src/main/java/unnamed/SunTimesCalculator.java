package unnamed;

/**
 * Approximates the times at which the sun crosses the horizon for a given location and time.
 */
public final class SunTimesCalculator {

    public static SunTimesCalculator instance;

    /**
     * 0 or 1, set by {@link #computeSunTimes}.
     */
    public int dayState;

    /**
     * Set to -1 when the sun does not cross the horizon on the computed day.
     */
    public long sunriseTime;

    /**
     * Set to -1 when the sun does not cross the horizon on the computed day.
     */
    public long sunsetTime;

    /**
     * Computes the times for the given location and time and stores them in the fields
     * {@link SunTimesCalculator#sunriseTime sunriseTime}, {@link SunTimesCalculator#sunsetTime
     * sunsetTime} and {@link SunTimesCalculator#dayState dayState}.
     *
     * @param latitude  The latitude of the location, in degrees.
     * @param longitude The longitude of the location, in degrees.
     * @param time      The time in milliseconds since the epoch.
     */
    public final void computeSunTimes(final double latitude, final double longitude, final long time) {
        // days since 2000-01-01 12:00 UTC
        final float n = (time - 946728000000L) / 8.64E07F;
        final float m = 0.01720197F * n + 6.24006F;
        final double meanAnomaly = m;
        final double center = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
        final double center2 = Math.sin(2.0F * m) * 0.00034906598739326 + center;
        final double lambda = Math.sin(m * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;

        final double longitudeOffset = -longitude / 360.0;
        // Rounds to the nearest whole day and adds the longitude offset back, giving the
        // fractional day of local solar noon closest to n.
        final double jStar = Math.round(n - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset;

        final double transitBase = Math.sin(meanAnomaly) * 0.0053 + jStar;
        final double solarTransit = Math.sin(2.0 * lambda) * -0.0069 + transitBase;

        final double sinLambda = Math.sin(lambda);
        final double sunDeclination = Math.asin(Math.sin(0.4092797040939331) * sinLambda);

        final double latitudeRad = 0.01745329238474369 * latitude;
        final double sinAltitude = Math.sin(-0.10471975803375244);
        final double sinLatitude = Math.sin(latitudeRad);
        final double numerator = sinAltitude - Math.sin(sunDeclination) * sinLatitude;
        final double cosLatitude = Math.cos(latitudeRad);
        // omega is the cosine of the hour angle at the altitude given on line 151; outside [-1, 1]
        // the sun never reaches that altitude that day.
        final double omega = numerator / (Math.cos(sunDeclination) * cosLatitude);

        // omega of 1.0 or more means the sun stays below that altitude all day, yet dayState is
        // set to 1 and both times to -1.
        if (omega >= 1.0) {
            dayState = 1;
            sunriseTime = -1;
            sunsetTime = -1;
            return;
        } else if (omega <= -1.0) {
            dayState = 0;
            sunriseTime = -1;
            sunsetTime = -1;
            return;
        }

        // hour angle as a fraction of a day
        final double temp = (float) (Math.acos(omega) / 6.283185307179586);

        // The half-day fraction is subtracted from transit for sunriseTime and added for sunsetTime.
        sunriseTime = Math.round((solarTransit - temp) * 8.64E07) + 946728000000L;
        sunsetTime = Math.round((solarTransit + temp) * 8.64E07) + 946728000000L;

        // dayState is 0 only when time lies strictly between sunriseTime and sunsetTime; equal
        // times count as 1.
        if (sunriseTime < time && sunsetTime > time) {
            dayState = 0;
        } else {
            dayState = 1;
        }
    }
}
