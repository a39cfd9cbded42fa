/*
 * Groups unrelated static helpers with three interface implementations in a class that has no
 * instance fields. The socket helpers wrap a socket's streams in a sink or source that shares one
 * TimeoutSocketCloser, and the stream helper uses NoTimeout instead. Other helpers compare
 * nullable values, pack bit positions into text, build a method-signature string and wrap flows.
 * As an instance, the class parses points through JsonValueParser, ignores logged failures and
 * creates components through the Firebase Registrar. The three static instances therefore differ
 * only by identity.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.google.firebase.iid.Registrar;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public class ReflectionHelper implements ValueParser, FailureLogger, ComponentCreator {
    public static final ReflectionHelper defaultHandler = new ReflectionHelper();
    public static final ReflectionHelper secondaryHandler = new ReflectionHelper();
    public static final ReflectionHelper methodSignatureHandler = new ReflectionHelper();

    /**
     * Returns true only when the error has a cause and its message contains "getsockname failed".
     * An error without a cause returns false without its message being read.
     */
    public static final boolean isGetsockNameFailure(AssertionError assertionError) {
        Logger logger = OkioLogHolder.logger;
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null && TextMatcher.contains(message,"getsockname failed",false);
    }

    public static final SocketSink createSink(Socket socket) throws IOException {
        Logger logger = OkioLogHolder.logger;
        // The same closer instance goes to both the outer SocketSink and the inner
        // OutputStreamSink, so both wrappers share one timeout object for this socket.
        TimeoutSocketCloser timeoutSocketCloser = new TimeoutSocketCloser(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream,"getOutputStream(...)");
        return new SocketSink(timeoutSocketCloser,new OutputStreamSink(outputStream,timeoutSocketCloser));
    }

    public static final SocketSource createSource(Socket socket) throws IOException {
        Logger logger = OkioLogHolder.logger;
        TimeoutSocketCloser timeoutSocketCloser = new TimeoutSocketCloser(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream,"getInputStream(...)");
        return new SocketSource(timeoutSocketCloser,new InputStreamSource(inputStream,timeoutSocketCloser));
    }

    public static final InputStreamSource createSourceFromStream(InputStream inputStream) {
        Logger logger = OkioLogHolder.logger;
        Intrinsics.checkNotNullParameter(inputStream,"<this>");
        // There is no socket here, so the source gets a NoTimeout instead of a
        // TimeoutSocketCloser.
        return new InputStreamSource(inputStream,new NoTimeout());
    }

    /**
     * Orders null before any value and treats the same reference, including two nulls, as equal.
     * For example, (null, 3) gives -1 and (3, null) gives 1; otherwise p0.compareTo(p1) decides.
     */
    public static int compareNullable(Comparable p0, Comparable p1) {
        if (p0 == p1) {
            return 0;
        }
        if (p0 == null) {
            return -1;
        }
        if (p1 == null) {
            return 1;
        }
        return p0.compareTo(p1);
    }
    /**
     * Packs bit positions into 32-bit groups stored in longs. Position b sets bit b % 32 of group
     * b / 32, missing groups are added as 0, and the groups are printed in decimal, joined by
     * commas. For [0, 33] the result is "1,2", and an empty list gives "0". A position of -32 or
     * lower gives a negative group index, which throws.
     */
    public static String toBitSetString(List bitSet) {
        ArrayList<Long> longs = new ArrayList<>();

        for (int bit : (List<Integer>) bitSet) {
            int index = bit / 32;
            long mask = 1L << (bit % 32);

            while (index >= longs.size()) {
                longs.add(0L);
            }
            longs.set(index, longs.get(index) | mask);
        }

        if (longs.isEmpty()) {
            return "0";
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < longs.size(); i++) {
                sb.append(longs.get(i));
                if (i < longs.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
    }

    @Override
    public Object parse(JsonReader jsonReader, float f) throws IOException {
        return JsonValueParser.parsePoint(jsonReader, f);
    }

    /**
     * Builds the method name, then the parameter types formatted by ClassNameFormatter.FORMATTER
     * inside parentheses with no separator, then ClassDescriptors.descriptor of the return type.
     */
    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
        String parameters = ArrayUtils.joinToString(parameterTypes, "", "(", ")", ClassNameFormatter.FORMATTER, 24);
        Class returnType = method.getReturnType();
        Intrinsics.checkNotNullExpressionValue(returnType, "getReturnType(...)");
        return name + parameters + ClassDescriptors.descriptor(returnType);
    }
    public static final SourceFlowAdapter toSourceFlowAdapter(SourceFlow source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new SourceFlowAdapter(source);
    }

    public static final SinkFlowAdapter toSinkFlowAdapter(SinkFlow sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return new SinkFlowAdapter(sink);
    }
    /**
     * Discards both arguments, so nothing is recorded.
     */
    @Override
    public void logFailure(Exception p0, String p1) {
    }
    @Override
    public Object createComponent(ComponentContainer componentContainer) {
        return Registrar._lambda$getComponents$1$Registrar(componentContainer);
    }
}
