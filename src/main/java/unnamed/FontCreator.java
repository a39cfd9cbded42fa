/*
 * Builds typefaces by staging font bytes in a temporary file, from either a stream or an app
 * resource, and picks the font closest to a requested style. Each loader copies into the file,
 * creates the typeface from its path, and deletes the file on every exit path.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontCreator {
   public FontCreator() {
      new ConcurrentHashMap<>();
   }

   public Typeface createFromStream(Context context, InputStream stream) {
      File file = FontFileUtils.createTempFontFile(context);
      if (file == null) {
         return null;
      }
      // The label lets a failed copy jump past the return to the shared delete-and-return-null
      // below.
      copyFailed: {
         Typeface typeface;
         try {
            if (!FontFileUtils.copyStreamToFile(file, stream)) {
               break copyFailed;
            }
            typeface = Typeface.createFromFile(file.getPath());
         } catch (RuntimeException e) {
            // Runtime failures from copying or decoding give null; other throwables, below, still
            // delete the file and then propagate.
            file.delete();
            return null;
         } catch (Throwable e) {
            file.delete();
            throw e;
         }
         file.delete();
         return typeface;
      }
      file.delete();
      return null;
   }

   public Typeface createFromResources(Context context, Resources resources, int resourceId, String path, int style) {
      File file = FontFileUtils.createTempFontFile(context);
      if (file == null) {
         return null;
      }
      copyFailed: {
         Typeface typeface;
         try {
            if (!FontFileUtils.copyResourceToFile(file, resources, resourceId)) {
               break copyFailed;
            }
            typeface = Typeface.createFromFile(file.getPath());
         } catch (RuntimeException e) {
            file.delete();
            return null;
         } catch (Throwable e) {
            file.delete();
            throw e;
         }
         file.delete();
         return typeface;
      }
      file.delete();
      return null;
   }

   /**
    * Style bit 1 asks for bold (weight 700, else 400) and bit 2 for italic. Example: style 3
    * against an upright 400 and an upright 700 scores 601 and 1, so the 700 wins.
    */
   public FontSource findBestMatch(int style, FontSource[] fonts) {
      FontAttributes<FontSource> attributes = new FontSourceAttributes();
      int targetWeight = (style & 1) == 0 ? 400 : 700;
      boolean italic = (style & 2) != 0;
      FontSource matchAux = null;
      int bestDiff = Integer.MAX_VALUE;

      for (FontSource candidate : fonts) {
         // Weight distance counts double; an italic mismatch adds one.
         int score = Math.abs(attributes.getWeight(candidate) - targetWeight) * 2 + (attributes.isItalic(candidate) == italic ? 0 : 1);
         // Strict greater-than keeps the earlier font on a tie; an empty array returns null.
         if (matchAux == null || bestDiff > score) {
            matchAux = candidate;
            bestDiff = score;
         }
      }

      return matchAux;
   }

   public Typeface createFromProvider(Context context, FontResourceParser.FamilyEntry entry, Resources resources, int style) {
      throw null;
   }

   public Typeface createFromFontInfo(Context context, FontSource[] fonts, int style) {
      throw null;
   }

   public interface FontAttributes<T> {
      int getWeight(T font);

      boolean isItalic(T font);
   }
}
