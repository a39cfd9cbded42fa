package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Logger;

public class AndroidFileSystem implements InstanceFactory {

    public static final String[] emulatorPackageNames = new String[]{
            "com.bignox.appcenter", "com.bluestacks.settings", "com.bluestacks.filemanager", "com.genymotion.superuser", "org.greatfruit.andy.ime",
            "com.kaopu001.tiantianserver",
            "", "com.microvirt.installer", "com.android.ld.appstore", "", "com.jide.Appstore"
    };
    public static final String[] emulatorInitFiles = new String[]{
            "init.android_x86.rc", "ueventd.android_x86.rc", "fstab.android_x86", "x86.prop", "", "", "", "", "", "", "ueventd.android_x86_64.rc", "init.android_x86_64.rc", "fstab.goldfish", "init.goldfish.rc", "init.superuser.rc"
    };
    public static final String[] qemuLibraryPaths = new String[]{"/system/lib/libc_malloc_debug_qemu.so", "", "/system/bin/qemu-props"};
    public static final String[] qemuSocketPaths = new String[]{"/dev/socket/qemud", "/dev/qemu_pipe"};
    public static final String[] goldfishNames = new String[]{"goldfish"};
    public static final String[] genymotionFiles = new String[]{"init.ranchu.rc", "init.remixos.rc", "init.andy.rc", "ueventd.andy.rc", "bin/genybaseband", "bin/genymotion-vbox-sf", "", "", "/system/bin/noxd"};

    // Variant selector; 0 reports itself as the system file system in toString.
    public final int type;

    public static final AndroidFileSystem INSTANCE = new AndroidFileSystem(0);

    public AndroidFileSystem(int type) {
        this.type = type;
    }

    public static final TypeNode enhancementOf(TypeNode type) {
        return type instanceof EnhancedTypeNode ? ((EnhancedTypeNode) type).getEnhancement() : null;
    }

    public static final UnwrappedTypeNode inheritEnhancement(UnwrappedTypeNode type, TypeNode origin) {
        return wrapEnhancement(type, enhancementOf(origin));
    }

    public static final boolean isDynamic(TypeNode type) {
        UnwrappedTypeNode unwrapped = type.unwrap();
        return unwrapped instanceof DynamicTypeNode
                || unwrapped instanceof FlexibleTypeNode && ((FlexibleTypeNode) unwrapped).getDelegate() instanceof DynamicTypeNode;
    }

    /** Parses `text` with the given pattern, returning null if it cannot be parsed. */
    public static final Date parseDate(String text, String pattern, Locale locale) {
        return DateParsing.parseDate(text, pattern, locale);
    }

    // Bit 1 of the mask selects the default pattern, bit 2 the default locale.
    public static Date parseDateWithDefaults(String text, String pattern, Locale locale, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            pattern = "yyyy-MM-dd";
        }
        if ((defaultsMask & 2) != 0) {
            locale = Locale.getDefault();
        }
        return parseDate(text, pattern, locale);
    }

    public static final UnwrappedTypeNode wrapEnhancement(UnwrappedTypeNode type, TypeNode enhancement) {
        if (type instanceof EnhancedTypeNode) {
            return wrapEnhancement(((EnhancedTypeNode) type).getOrigin(), enhancement);
        }
        if (enhancement != null && !enhancement.equals(type)) {
            UnwrappedTypeNode wrapped;
            if (type instanceof SimpleTypeNode) {
                wrapped = new EnhancedSimpleTypeNode((SimpleTypeNode) type, enhancement);
            } else {
                if (!(type instanceof FlexibleTypeNode)) {
                    throw new UnmatchedBranchException();
                }
                wrapped = new EnhancedFlexibleTypeNode((FlexibleTypeNode) type, enhancement);
            }
            return wrapped;
        }
        return type;
    }

    /** Renames `from` to `to`. */
    public void renameFile(File from, File to) throws IOException {
        deleteFile(to);

        if (!from.renameTo(to)) {
            throw new IOException("failed to rename " + from + "" + to);
        }
    }

    /** Opens a [FileSource] to stream bytes from the file `file`, or
     * throws a [FileNotFoundException] if opening it fails, including if the file does not
     * exist. */
    public FileSource openForReading(File file) throws FileNotFoundException {
        Logger logger = OkioLogHolder.logger;
        return new FileSource(new FileInputStream(file), IoTimeout.NONE);
    }

    /** Opens a [FileSink] to stream bytes to the file `file`, or
     * throws a [FileNotFoundException] if opening it fails.
     *
     * <p>The returned sink will create the file if it does not exist,
     * and will discard any preceding content if it does exist.
     */
    public FileSink openForWriting(File file) throws FileNotFoundException {
        FileSink sink;
        try {
            Logger logger = OkioLogHolder.logger;
            sink = new FileSink(new FileOutputStream(file, false), new IoTimeout());
        } catch (FileNotFoundException e) {
            // The destination directory does not exist.
            file.getParentFile().mkdirs();
            // Retry (and raise an exception if we fail again.)
            Logger logger = OkioLogHolder.logger;
            sink = new FileSink(new FileOutputStream(file, false), new IoTimeout());
        }
        return sink;
    }

    /** Opens a [FileSink] to stream bytes to the end of the file
     * `file`, or throws a [FileNotFoundException] if opening it fails. */
    public FileSink openForAppending(File file) throws FileNotFoundException {
        FileSink sink;
        try {
            Logger logger = OkioLogHolder.logger;
            sink = new FileSink(new FileOutputStream(file, true), new IoTimeout());
        } catch (FileNotFoundException e) {
            // The destination directory does not exist.
            file.getParentFile().mkdirs();
            // Retry (and raise an exception if we fail again.)
            Logger logger = OkioLogHolder.logger;
            sink = new FileSink(new FileOutputStream(file, true), new IoTimeout());
        }
        return sink;
    }

    @SuppressLint("NewApi")
    public float getViewAlpha(View view) {
        if (transitionAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public static Field viewFlagsField;
    public static boolean viewFlagsFieldLooked;

    public void setVisibilityFlags(View v, int flags) {
        if (!viewFlagsFieldLooked) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // ignore
            }
            viewFlagsFieldLooked = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = (int) viewFlagsField.getInt(v);
                // Replace the visibility bits (mask 0xC) with the given flags.
                viewFlags = (viewFlags & ~0xc) | flags;
                viewFlagsField.setInt(v, viewFlags);
            } catch (IllegalAccessException e) {
                // ignore
            }
        }
    }

    public static boolean transitionAlphaSupported = true;

    @SuppressLint("NewApi")
    public void setViewAlpha(View view, float alpha) {
        if (transitionAlphaSupported) {
            try {
                view.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                transitionAlphaSupported = false;
            }
        }
        view.setAlpha(alpha);
    }


    public long getFileLength(File file) {
        return file.length();
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public void deleteFile(File file) throws IOException {
        if (!file.delete()) {
            if (file.exists()) {
                throw new IOException("failed to delete " + file);
            }
        }
    }

    public void deleteRecursively(File directory) throws IOException {
        File[] list = directory.listFiles();
        if (list == null) {
            throw new IOException("not a readable directory: " + directory);
        }

        for (File entry : list) {
            if (entry.isDirectory()) {
                deleteRecursively(entry);
            }
            if (!entry.delete()) {
                throw new IOException("failed to delete " + entry);
            }
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 0:
                return "FileSystem.SYSTEM";
            default:
                return super.toString();
        }
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }
}
