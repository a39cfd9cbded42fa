/*
 * Computes one shared set of CAM16-style viewing-condition values at class load from the white
 * point, luminance and CAT16 matrix in StringListConverter, and stores them in DEFAULT. Each step
 * reuses earlier results, so their order matters. The constructor only copies its ten arguments
 * and keeps the rgbFactors array it is given.
 */
package unnamed;

public final class Cam16ViewingConditions {
  public static final Cam16ViewingConditions DEFAULT;

  public final float adaptingLuminance;
  public final float rgbFactors1;
  public final float rgbFactors2;
  public final float rgbFactors3;
  public final float impact;
  public final float luminanceFactor;
  public final float[] rgbFactors;
  public final float luminanceFactor2;
  public final float luminanceFactorRoot;
  public final float nz;

  static {
    float[] xyz = StringListConverter.WHITE_POINT;
    float la = (float) (StringListConverter.getLuminance() * 63.66197723675813d / 100.0d);
    float[][] mat = StringListConverter.cat16;
    float rComponent = mat[0][0] * xyz[0] + xyz[1] * mat[0][1] + xyz[2] * mat[0][2];
    float gComponent = mat[1][0] * xyz[0] + xyz[1] * mat[1][1] + xyz[2] * mat[1][2];
    float bComponent = mat[2][0] * xyz[0] + xyz[1] * mat[2][1] + xyz[2] * mat[2][2];
    // The condition compares two constants, so impact is always 0.69f.
    float impact = 1.0f >= 0.9d ? 0.69f : 0.655f;
    // For example la = 20 gives 1 - 0.2777778 * exp(-62/92) ≈ 0.858.
    float degree = (1.0f - ((float) Math.exp(((-la) - 42.0f) / 92.0f)) * 0.2777778f) * 1.0f;
    // Clamp the adaptation degree to [0, 1]
    if (degree > 1.0d) {
      degree = 1.0f;
    } else if (degree < 0.0d) {
      degree = 0.0f;
    }

    // Degree 1 gives 100 / component per channel; degree 0 gives 1.
    float[] rgbFactors = {
        degree * (100.0f / rComponent) + 1.0f - degree,
        degree * (100.0f / gComponent) + 1.0f - degree,
        degree * (100.0f / bComponent) + 1.0f - degree
    };

    float k = 1.0f / ((5.0f * la) + 1.0f);
    float k4 = k * k * k * k;
    float k4v = 1.0f - k4;
    // With la = 20, k4 is about 1e-8, so the result is about 0.1 * cbrt(100) ≈ 0.464; la = 0 gives
    // 0.
    final float luminanceFactor = (k4 * la) + (0.1f * k4v * k4v * (float) Math.cbrt(5.0d * la));
    // This is getLuminance() divided by the white point's Y. For example 0.2 gives z = sqrt(0.2) +
    // 1.48 ≈ 1.927 and nbb = 0.725 / 0.2^0.2 ≈ 1.0003.
    float adaptingLuminance = StringListConverter.getLuminance() / xyz[1];

    final float z = (float) Math.sqrt((double) adaptingLuminance) + 1.48f;
    final float nbb = 0.725f / (float) Math.pow((double) adaptingLuminance, 0.2d);

    float[] rgbA = {
        (float) Math.pow((rgbFactors[0] * luminanceFactor * rComponent) / 100.0d, 0.42d),
        (float) Math.pow((rgbFactors[1] * luminanceFactor * gComponent) / 100.0d, 0.42d),
        (float) Math.pow((rgbFactors[2] * luminanceFactor * bComponent) / 100.0d, 0.42d)
    };

    // Compresses each adapted value x to 400x / (x + 27.13); x = 1 gives about 14.22.
    float[] rgbAFactors = {
        (rgbA[0] * 400.0f) / (rgbA[0] + 27.13f),
        (rgbA[1] * 400.0f) / (rgbA[1] + 27.13f),
        (rgbA[2] * 400.0f) / (rgbA[2] + 27.13f)
    };
    float rD = (((rgbAFactors[0] * 2.0f) + rgbAFactors[1]) + (0.05f * rgbAFactors[2])) * nbb;

    // rD goes to rgbFactors1, nbb fills both rgbFactors2 and rgbFactors3, and luminanceFactor gets
    // 1.0f. The computed luminance factor and its fourth root fill luminanceFactor2 and
    // luminanceFactorRoot.
    DEFAULT = new Cam16ViewingConditions(
        adaptingLuminance,
        rD,
        nbb,
        nbb,
        impact,
        1.0f,
        rgbFactors,
        luminanceFactor,
        (float) Math.pow((double) luminanceFactor, 0.25d),
        z);
  }

  public Cam16ViewingConditions(float adaptingLuminance, float rgbFactors1, float rgbFactors2,
      float rgbFactors3, float impact, float luminanceFactor,
      float[] rgbFactors, float luminanceFactor2, float luminanceFactorRoot, float nz) {
    this.adaptingLuminance = adaptingLuminance;
    this.rgbFactors1 = rgbFactors1;
    this.rgbFactors2 = rgbFactors2;
    this.rgbFactors3 = rgbFactors3;
    this.impact = impact;
    this.luminanceFactor = luminanceFactor;
    this.rgbFactors = rgbFactors;
    this.luminanceFactor2 = luminanceFactor2;
    this.luminanceFactorRoot = luminanceFactorRoot;
    this.nz = nz;
  }

}
