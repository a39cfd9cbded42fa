/*
 * Turns an rssi reading and a txPower into a distance estimate from their ratio. Below 1 it
 * returns ratio^10; otherwise it returns scaleFactor*ratio^exponent + offset.
 */
package unnamed;

public final class CurveFittedDistanceCalculator
       implements DoubleIntFunction {

    public double exponent;

    public double offset;

    public double scaleFactor;


       @Override
       public double apply(int txPower, double rssi) {
              // An rssi of exactly 0 returns -1 without logging or computing anything.
              if (rssi == 0) { return -1.0; }



              Log2.log("CurveFittedDistanceCalculator", "calculating distance based on mRssi of %s and txPower of %s", rssi, txPower);

              double ratio = rssi *1.0/txPower;
              double distance;
              // Example: rssi -50 and txPower -59 give a ratio of 0.847 and a distance of about
              // 0.19.
              if (ratio < 1.0) {
                     distance =  Math.pow(ratio, 10);
              } else {
                     distance = (scaleFactor)*Math.pow(ratio, exponent) ;
                     distance += offset;
              }
              Log2.log("CurveFittedDistanceCalculator", "avg mRssi: %s distance: %s", rssi, distance);
              return distance;
       }

}
