package unnamed;

import android.graphics.Color;

public final class CamColor {
    /**
     * fromColor keeps hue in [0, 360); a* and b* are the cosine and sine of the hue, scaled by the
     * logarithmic colorfulness M*.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float astar;
    public final float bstar;

    public CamColor(float hue, float chroma, float lightness, float brightness, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Parses an ARGB color to its CAM16 representation.
     */
    public static CamColor fromColor(int color) {
        // fromColor always uses the DEFAULT conditions, but toArgb takes its conditions as a
        // parameter, so ARGB to CamColor to ARGB reproduces the input only when DEFAULT is passed
        // back.
        Cam16ViewingConditions conditions = Cam16ViewingConditions.DEFAULT;

        // convert to linear RGB
        float rF = CamMath.linearized(Color.red(color));
        float gF = CamMath.linearized(Color.green(color));
        float bF = CamMath.linearized(Color.blue(color));

        // XYZ
        float[][] srgbToXyz = CamMath.SRGB_TO_XYZ;
        float x = srgbToXyz[0][0] * rF + srgbToXyz[0][1] * gF + srgbToXyz[0][2] * bF;
        float y = srgbToXyz[1][0] * rF + srgbToXyz[1][1] * gF + srgbToXyz[1][2] * bF;
        float z = srgbToXyz[2][0] * rF + srgbToXyz[2][1] * gF + srgbToXyz[2][2] * bF;

        // CAT16
        float[][] xyzToCam16Rgb = CamMath.XYZ_TO_CAM16RGB;
        float rT = xyzToCam16Rgb[0][0] * x + xyzToCam16Rgb[0][1] * y + xyzToCam16Rgb[0][2] * z;
        float gT = xyzToCam16Rgb[1][0] * x + xyzToCam16Rgb[1][1] * y + xyzToCam16Rgb[1][2] * z;
        float bT = xyzToCam16Rgb[2][0] * x + xyzToCam16Rgb[2][1] * y + xyzToCam16Rgb[2][2] * z;

        // discounting factor
        float[] rgbFactors = conditions.rgbFactors;
        float rAF = rgbFactors[0] * rT;
        float gAF = rgbFactors[1] * gT;
        float bAF = rgbFactors[2] * bT;

        // compute a nonlinear response
        float luminanceFactor = conditions.luminanceFactor2;
        // The absolute value is taken before the fractional power because Math.pow of a negative
        // base with exponent 0.42 returns NaN; the sign is put back by Math.signum on the next
        // lines.
        float rAPow = (float) Math.pow(Math.abs(rAF) * luminanceFactor / 100.0, 0.42);
        float gAPow = (float) Math.pow(Math.abs(gAF) * luminanceFactor / 100.0, 0.42);
        float bAPow = (float) Math.pow(Math.abs(bAF) * luminanceFactor / 100.0, 0.42);
        float rA = Math.signum(rAF) * 400.0F * rAPow / (rAPow + 27.13F);
        float gA = Math.signum(gAF) * 400.0F * gAPow / (gAPow + 27.13F);
        float bA = Math.signum(bAF) * 400.0F * bAPow / (bAPow + 27.13F);

        // cam16 uniform color space
        float a = (float) (gA * -12.0 + rA * 11.0 + bA) / 11.0F;
        float b = (float) (rA + gA - bA * 2.0) / 9.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA * 20.0F)) / 20.0F;
        float p2 = (rA * 40.0F + gA * 20.0F + bA) / 20.0F;
        // The hue comes from atan2(b, a). For example, a = 0 and b = -1 gives -90 degrees, which
        // the branch below turns into 270.
        float degrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (degrees < 0.0F) {
            degrees += 360.0F;
        } else if (degrees >= 360.0F) {
            degrees -= 360.0F;
        }
        float radians = 3.1415927F * degrees / 180.0F;

        // achromatic response to color
        float ac = p2 * conditions.rgbFactors2;
        float achromaticResponse = conditions.rgbFactors1;
        float surroundFactor = conditions.impact;
        // J grows with the ratio of this color's achromatic signal to the conditions' reference
        // value; when the two are equal the ratio is 1 and J = 100.
        float j = (float) Math.pow(ac / achromaticResponse, conditions.nz * surroundFactor) * 100.0F;
        Math.sqrt(j / 100.0F);
        float achromaticPlusFour = achromaticResponse + 4.0F;

        // CAM16 chroma
        float t = (float) (Math.cos((degrees < 20.14 ? 360.0F + degrees : degrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.luminanceFactor * conditions.rgbFactors3
                * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.adaptingLuminance), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float m = conditions.luminanceFactorRoot * chroma;
        Math.sqrt(alpha * surroundFactor / achromaticPlusFour);
        // M* = 43.86 · ln(1 + 0.0228·M), so M = 0 gives M* = 0 and both a* and b* are 0.
        float mstar = (float) Math.log(m * 0.0228F + 1.0F) * 43.85965F;
        float astar = mstar * (float) Math.cos(radians);
        float bstar = mstar * (float) Math.sin(radians);
        // Brightness is 1.7J / (0.007J + 1); for J = 50 that is 85 / 1.35 ≈ 62.96.
        return new CamColor(degrees, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Builds a CAM16 color from lightness, chroma and hue in degrees.
     */
    public static CamColor fromJch(float j, float c, float h) {
        Cam16ViewingConditions conditions = Cam16ViewingConditions.DEFAULT;
        float surroundFactor = conditions.impact;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float achromaticPlusFour = conditions.rgbFactors1 + 4.0F;
        float m = conditions.luminanceFactorRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * surroundFactor / achromaticPlusFour);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double radians = 3.1415927F * h / 180.0F;
        float astar = mstar * (float) Math.cos(radians);
        float bstar = mstar * (float) Math.sin(radians);
        return new CamColor(h, c, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    public final int toArgb(Cam16ViewingConditions clear) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        float t;
        // A zero chroma or lightness forces t = 0, which avoids dividing by sqrt(0). It then gives
        // alpha = 0 and a gray result.
        if (chroma != 0.0 && lightness != 0.0) {
            t = chroma / (float) Math.sqrt(lightness / 100.0);
        } else {
            t = 0.0F;
        }
        // This undoes fromColor's alpha = k · t^0.9 by dividing out k and raising to 1/0.9 ≈
        // 1.111.
        float alpha = (float) Math.pow(t / Math.pow(1.64 - Math.pow(0.29, clear.adaptingLuminance), 0.73), 1.1111111111111112);
        double radians = hue * 3.1415927F / 180.0F;

        // eccentric hue
        float eHue = (float) (Math.cos(2.0 + radians) + 3.8) * 0.25F;
        // This inverts the J formula: the achromatic signal is recovered as the reference value
        // times (J/100)^(1 / (impact · nz)).
        float aa = (float) Math.pow(lightness / 100.0, 1.0 / clear.impact / clear.nz);

        // achromatic response to color
        float ac = clear.rgbFactors1 * aa;
        float p1 = eHue * 3846.1538F * clear.luminanceFactor * clear.rgbFactors3;
        float p2 = ac / clear.rgbFactors2;

        float hSin = (float) Math.sin(radians);
        float hCos = (float) Math.cos(radians);

        // gamma is the length of the (a, b) vector along the hue direction. With alpha = 0, gamma
        // is 0, so all three channels below equal p2Scaled / 1403 and the color is gray.
        float gamma = (0.305F + p2) * 23.0F * alpha / (alpha * 108.0F * hSin + (11.0F * alpha * hCos + p1 * 23.0F));

        float a = hCos * gamma;
        float b = gamma * hSin;

        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;

        float luminanceScale = 100.0F / clear.luminanceFactor2;

        // This undoes the compression x ↦ 400x/(x + 27.13). A channel above 400 in magnitude makes
        // the ratio negative, and Math.max clamps it to 0.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * luminanceScale * (float) Math.pow(rCBase, 2.380952380952381);

        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * luminanceScale * (float) Math.pow(gCBase, 2.380952380952381);

        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * luminanceScale * (float) Math.pow(bCBase, 2.380952380952381);

        float[] rgbFactors = clear.rgbFactors;
        // Dividing by the same rgbFactors undoes the discounting that fromColor applied before
        // compression.
        float rF = rC / rgbFactors[0];
        float gF = gC / rgbFactors[1];
        float bF = bC / rgbFactors[2];

        float[][] cam16RgbToXyz = CamMath.CAM16RGB_TO_XYZ;
        float x = cam16RgbToXyz[0][0] * rF + cam16RgbToXyz[0][1] * gF + cam16RgbToXyz[0][2] * bF;
        float y = cam16RgbToXyz[1][0] * rF + cam16RgbToXyz[1][1] * gF + cam16RgbToXyz[1][2] * bF;
        float z = cam16RgbToXyz[2][0] * rF + cam16RgbToXyz[2][1] * gF + cam16RgbToXyz[2][2] * bF;

        return ColorConversion.argbFromXyz(x, y, z);
    }
}
