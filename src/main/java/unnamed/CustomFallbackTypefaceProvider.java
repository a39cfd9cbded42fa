/*
 * Builds platform Typeface objects through Typeface.CustomFallbackBuilder from three sources:
 * fonts opened by content URI, a single font resource, or a family's resource font entries. The
 * two multi-font paths fold every font that loads into one FontFamily, with the first font as the
 * builder's base. The Typeface style is then set to that of the family member nearest the
 * requested flags, found by findBestFont using styleDistance. A font failing with IOException is
 * skipped, and if no font loads the result is null. Any other Exception also yields null, while
 * findBestMatch and createFromStream always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class CustomFallbackTypefaceProvider extends FontCreator {
    /**
     * Bit 1 of i selects weight 700 over 400 and bit 2 selects slant 1 over 0, so i = 3 asks for
     * 700 italic. The scan keeps the first font with the lowest distance, so ties go to the
     * earlier font. Index 0 is read unconditionally, so the family needs at least one font.
     */
    public static Font findBestFont(FontFamily fontFamily, int i) {
        FontStyle fontStyle = new FontStyle((i & 1) != 0 ? 700 : 400, (i & 2) != 0 ? 1 : 0);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int i2 = 1; i2 < fontFamily.getSize(); i2++) {
            Font font2 = fontFamily.getFont(i2);
            int styleDistance2 = styleDistance(fontStyle, font2.getStyle());
            if (styleDistance2 < styleDistance) {
                font = font2;
                styleDistance = styleDistance2;
            }
        }
        return font;
    }

    /**
     * The weight gap counts in whole hundreds, and integer division makes 400 against 450 add 0. A
     * slant mismatch adds 2, weighing as much as a 200 weight gap. For example, wanting 700 italic
     * scores 3 + 2 = 5 against a 400 upright font and 2 against a 700 upright font.
     */
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        return (Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100) + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    @Override
    public final Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontInfo fontInfo : fontInfoArr) {
                try {
                    // Each URI is opened read-only, and a null descriptor skips that entry. An
                    // IOException from opening, building or closing drops only that font; the
                    // caught scope covers all three steps.
                    ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(fontInfo.uri, "r", null);
                    if (openFileDescriptor == null) {
                        continue;
                    }
                    try {
                        Font build = new Font.Builder(openFileDescriptor).setWeight(fontInfo.weight).setSlant(fontInfo.italic ? 1 : 0).setTtcIndex(fontInfo.ttcIndex).build();
                        // The first font that loads seeds the family builder, and later fonts are
                        // added to it.
                        if (builder == null) {
                            builder = new FontFamily.Builder(build);
                        } else {
                            builder.addFont(build);
                        }
                    } catch (Throwable th) {
                        // If building fails, the descriptor is still closed, and any close failure
                        // is attached as suppressed to the original error before that error is
                        // rethrown.
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    openFileDescriptor.close();
                } catch (IOException unused) {
                }
            }
            // A null builder means no font loaded at all, so null is returned instead of building
            // an empty family.
            if (builder != null) {
                FontFamily build2 = builder.build();
                return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2, i).getStyle()).build();
            }
            return null;
        } catch (Exception unused2) {
            return null;
        }
    }

    @Override
    public final FontInfo findBestMatch(int i, FontInfo[] fontInfoArr) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromResources(Context context, Resources resources, int i, String str, int i2) {
        try {
            // The resource font i becomes a one-font family, and the Typeface takes that font's
            // own style rather than a requested one.
            Font build = new Font.Builder(resources, i).build();
            FontFamily build2 = new FontFamily.Builder(build).build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final Typeface createFromProvider(Context context, FontResourceEntries.Family family, Resources resources, int i) {
        try {
            FontFamily.Builder builder = null;
            // Each resource entry brings its own weight, slant, TTC index and variation settings.
            // An entry failing with IOException is skipped, just as in the URI path.
            for (FontResourceEntries.FontEntry fontEntry : family.fonts) {
                try {
                    Font build = new Font.Builder(resources, fontEntry.resourceId).setWeight(fontEntry.weight).setSlant(fontEntry.italic ? 1 : 0).setTtcIndex(fontEntry.ttcIndex).setFontVariationSettings(fontEntry.variationSettings).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(build);
                    } else {
                        builder.addFont(build);
                    }
                } catch (IOException unused) {
                }
            }
            if (builder == null) {
                return null;
            }
            FontFamily build2 = builder.build();
            return new Typeface.CustomFallbackBuilder(build2).setStyle(findBestFont(build2, i).getStyle()).build();
        } catch (Exception unused2) {
            return null;
        }
    }
}
