/*
 * Builds Typefaces through the hidden android.graphics.FontFamily class, reached by reflection.
 * The static block resolves the class, its constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once. Each creation path makes an empty family, loads
 * each font's bytes into a ByteBuffer, adds them with addFontWeightStyle and wraps the family via
 * createTypeface. A font that cannot be loaded or added makes the whole call return null rather
 * than a partial family.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public final class ReflectionFontFamilyCreator extends FontCreator {
    public static final Method addFontWeightStyleMethod;
    public static final Constructor<?> familyConstructor;
    public static final Class<?> fontFamilyClass;
    public static final Method createFromFamiliesMethod;

    // Looks up the hidden FontFamily API; everything stays null when it is unavailable.
    static {
        Constructor<?> constructor = null;
        Class<?> clsC;
        Method method;
        Method method2;
        try {
            clsC = Class.forName("android.graphics.FontFamily");
            Constructor<?> constructor2 = clsC.getConstructor(new Class[0]);
            method = clsC.getMethod("addFontWeightStyle", ByteBuffer.class, Integer.TYPE, List.class, Integer.TYPE, Boolean.TYPE);
            method2 = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(clsC, 1).getClass());
            // The constructor is assigned only after all lookups succeed, so it stays null along
            // with the others if any lookup throws.
            constructor = constructor2;
        } catch (ClassNotFoundException | NoSuchMethodException unused) {
            clsC = null;
            method2 = null;
            method = null;
        }
        familyConstructor = constructor;
        fontFamilyClass = clsC;
        addFontWeightStyleMethod = method;
        createFromFamiliesMethod = method2;
    }

    /**
     * Passes null as the List argument and unboxes the Boolean result. Reflection access failures
     * and exceptions thrown inside the call are both reported as false.
     */
    public static boolean addFontWeightStyle(Object obj, ByteBuffer byteBuffer, int i, int i2, boolean z) {
        try {
            return ((Boolean) addFontWeightStyleMethod.invoke(obj, byteBuffer, Integer.valueOf(i), null, Integer.valueOf(i2), Boolean.valueOf(z))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return false;
        }
    }

    /**
     * The target method takes a FontFamily array, so the single family goes into a new one-element
     * array of that class. Reflection failures yield null.
     */
    public static Typeface createTypeface(Object obj) {
        try {
            Object objNewInstance = Array.newInstance(fontFamilyClass, 1);
            Array.set(objNewInstance, 0, obj);
            return (Typeface) createFromFamiliesMethod.invoke(null, objNewInstance);
        } catch (IllegalAccessException | InvocationTargetException unused) {
            return null;
        }
    }

    @Override // unnamed.FontCreator
    public final Typeface createFromFontFiles(Context context, FontInfo[] fontInfoArr, int i) {
        Object obj;
        try {
            // Each call uses a fresh family; if it cannot be created, the method returns null
            // before touching any font.
            obj = familyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            obj = null;
        }
        if (obj == null) {
            return null;
        }
        // A cache of buffers keyed by uri, so several entries that share one file, for example
        // with different ttcIndex values, map that file only once.
        ChunkMap chunkMap = new ChunkMap();
        for (FontInfo fontInfo : fontInfoArr) {
            Uri uri = fontInfo.uri;
            ByteBuffer byteBuffer = (ByteBuffer) chunkMap.getOrDefault(uri, null);
            if (byteBuffer == null) {
                byteBuffer = FontFileUtils.mapUriToBuffer(context, uri);
                chunkMap.put(uri, byteBuffer);
            }
            // A null buffer or a rejected font ends the whole call with null. An empty fontInfoArr
            // adds nothing and goes straight to createTypeface.
            if (byteBuffer == null || !addFontWeightStyle(obj, byteBuffer, fontInfo.ttcIndex, fontInfo.weight, fontInfo.italic)) {
                return null;
            }
        }
        Typeface typefaceCreateTypeface = createTypeface(obj);
        if (typefaceCreateTypeface == null) {
            return null;
        }
        // Applies the requested style i to the typeface built from the family.
        return Typeface.create(typefaceCreateTypeface, i);
    }

    @Override // unnamed.FontCreator
    public final Typeface createFromFontInfo(Context context, FontResourceParser.FontFamilyFiles fontFamilyFiles, Resources resources, int i) {
        Object objNewInstance;
        try {
            objNewInstance = familyConstructor.newInstance(new Object[0]);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException unused) {
            objNewInstance = null;
        }
        if (objNewInstance == null) {
            return null;
        }
        for (FontResourceParser.FontFileEntry fontFileEntry : fontFamilyFiles.files) {
            int i2 = fontFileEntry.resourceId;
            // Each resource is copied into its own temporary file so it can be memory-mapped.
            File fileCreateTempFontFile = FontFileUtils.createTempFontFile(context);
            MappedByteBuffer byteBuffer = null;
            if (fileCreateTempFontFile != null) {
                try {
                    if (FontFileUtils.copyResourceToFile(fileCreateTempFontFile, resources, i2)) {
                        // An IOException while opening or mapping the file is swallowed, leaving
                        // byteBuffer null, so the check below returns null.
                        try {
                            FileInputStream fileInputStream = new FileInputStream(fileCreateTempFontFile);
                            try {
                                FileChannel channel = fileInputStream.getChannel();
                                long size = channel.size();
                                // Maps the whole file read-only; the mapping stays usable after
                                // the stream is closed and the file is deleted.
                                byteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                                fileInputStream.close();
                            } catch (Throwable th) {
                                try {
                                    fileInputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                        } catch (IOException unused2) {
                        }
                    }
                } finally {
                    // Runs whether or not the copy and the mapping succeeded, so no temporary file
                    // outlives its loop iteration.
                    fileCreateTempFontFile.delete();
                }
            }
            // A missing temp file, a failed copy, a failed mapping or a rejected font each end the
            // call with null.
            if (byteBuffer == null || !addFontWeightStyle(objNewInstance, byteBuffer, fontFileEntry.ttcIndex, fontFileEntry.weight, fontFileEntry.italic)) {
                return null;
            }
        }
        return createTypeface(objNewInstance);
    }
}
