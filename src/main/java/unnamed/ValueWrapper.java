/*
 * One object, wrapped, serves several callback roles, and each method casts it to the type its
 * role needs. Only the method matching what was stored may be called, and any other throws
 * ClassCastException. With the no-argument constructor, wrapped stays null until assigned.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.shell.sitibv.motorist.america.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.concurrent.locks.Lock;

@Instrumented
public class ValueWrapper implements Continuation, ValueConsumer, ObjectFactory, ScreenCallbacks6 {

    public Object wrapped;

    public ValueWrapper(Object obj) {
        this.wrapped = obj;
    }

    /**
     * Releases the lock that onHide took, so calls must come in onHide-then-onShow pairs.
     */
    @Override
    public void onShow() {
        ((Lock) wrapped).unlock();
    }

    @Override
    public void onHide() {
        ((Lock) wrapped).lock();
    }

    @Override
    public Object construct() {
        // Builds an EnumMap from the first type argument: the Type of EnumMap<Color, String>
        // yields new EnumMap(Color.class), while a raw type or a non-class argument throws
        // StationsException2.
        Type type = (Type) wrapped;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type type2 = parameterizedType.getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return new EnumMap((Class) type2);
            }
            throw new StationsException2("Invalid EnumMap type: " + parameterizedType.toString());
        }
        throw new StationsException2("Invalid EnumMap type: " + type.toString());
    }

    @Override
    public void accept4(Object obj) {
        // Only true is acted on, and in either inner branch d0.h(false) runs afterwards.
        if (((Boolean) obj).booleanValue()) {
            lq biometricViewModel = (lq) wrapped;
            if (biometricViewModel.xe()) {
                biometricViewModel.ze();
            } else {
                CharSequence text = biometricViewModel.d0.d();
                // A missing text falls back to the default_error_msg string.
                if (text == null) {
                    text = biometricViewModel.Pd(R.string.default_error_msg);
                }
                biometricViewModel.Ae(13, text);
                biometricViewModel.ue(2);
            }
            biometricViewModel.d0.h(false);
        }
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTokenHandler) wrapped).handleToken((String) task.getResult());
        }
        // On failure the exception goes to H21.h and the log, and the handler is still called with
        // a fixed token string.
        Exception e = task.getException();
        H21.h(e);
        LogInstrumentation.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + e.getMessage() + "\n\n Failing open with a fake token.");
        return ((RecaptchaTokenHandler) wrapped).handleToken("NO_RECAPTCHA");
    }

    public ValueWrapper() {
    }
}
