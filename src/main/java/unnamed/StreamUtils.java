/*
 * Stream helpers for UTF-8 text, plus a check of whether an Activity's window background is dark.
 * readText and writeText close the readers and writers they wrap, which also closes the caller's
 * stream. If a step fails, they close first and then rethrow the original error.
 */
package unnamed;

import kotlin.Unit;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.shell.sitibv.motorist.america.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class StreamUtils {
    /**
     * Reads every line and appends '\n' after each, so "a\nb" becomes "a\nb\n", "\r\n" endings
     * turn into "\n", and an empty stream gives "".
     */
    public static final String readText(InputStream inputStream) {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, Charsets.UTF_8);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
        String string;
        try {
            StringBuilder sb = new StringBuilder();
            Iterator it = SequenceBuilders.toSequenceOf(new LineReaderIterable(bufferedReader)).iterator();
            while (it.hasNext()) {
                sb.append((String) it.next()).append('\n');
            }
            string = sb.toString();
        } catch (Throwable th) {
            // The reader is closed with the failure passed in, so an error from close is added as
            // suppressed and the original error is rethrown.
            CloseableKt.closeFinally(bufferedReader, th);
            throw th;
        }
        CloseableKt.closeFinally(bufferedReader, null);
        Intrinsics.checkNotNullExpressionValue(string, "bufferedReader().useLine\u2026       }.toString()\n    }");
        return string;
    }

    /**
     * When z is true the text is gzip-compressed before it reaches outputStream. In both branches
     * it is encoded as UTF-8 and the stream is closed when writing ends.
     */
    public static final void writeText(OutputStream outputStream, String str, boolean z) throws IOException {
        if (z) {
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
            try {
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(gZIPOutputStream, Charsets.UTF_8);
                try {
                    outputStreamWriter.write(str);
                    Unit unit = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(outputStreamWriter, th);
                    throw th;
                }
                // Closing the writer first flushes the encoded text into the gzip stream and
                // closes it, which writes the gzip trailer, so the later close of gZIPOutputStream
                // has nothing left to do.
                CloseableKt.closeFinally(outputStreamWriter, null);
            } catch (Throwable th2) {
                CloseableKt.closeFinally(gZIPOutputStream, th2);
                throw th2;
            }
            CloseableKt.closeFinally(gZIPOutputStream, null);
        } else {
            OutputStreamWriter outputStreamWriter2 = new OutputStreamWriter(outputStream, Charsets.UTF_8);
            try {
                outputStreamWriter2.write(str);
                Unit unit3 = Unit.INSTANCE;
            } catch (Throwable th3) {
                CloseableKt.closeFinally(outputStreamWriter2, th3);
                throw th3;
            }
            CloseableKt.closeFinally(outputStreamWriter2, null);
        }
    }

    public static boolean isDarkTheme(Activity activity) {
        // Starts from the bt_white colour resource. It replaces that colour only when the window's
        // root background is a plain ColorDrawable, and any exception while reading the background
        // keeps the resource colour.
        int i = activity.getResources().getColor(R.color.bt_white);
        try {
            Drawable background = activity.getWindow().getDecorView().getRootView().getBackground();
            if (background instanceof ColorDrawable) {
                i = ((ColorDrawable) background).getColor();
            }
        } catch (Exception unused) {
        }
        // Weighted luminance on a 0 to 255 scale that ignores alpha, where a result below 128
        // counts as dark. For example, pure red (255,0,0) gives about 54.2, which is dark, while
        // pure green gives about 182.4, which is light.
        return ((0.7152d * ((double) Color.green(i))) + (((double) Color.red(i)) * 0.2126d)) + (((double) Color.blue(i)) * 0.0722d) < 128.0d;
    }
}
