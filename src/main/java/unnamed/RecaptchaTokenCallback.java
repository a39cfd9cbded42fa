/*
 * Multipurpose callback whose behavior depends on the type of its one captured object: a dialog
 * for the primary and secondary actions, a package-fragment source for Java class resolution, a
 * value provider for the config getter, and a URI for the App Check task continuation. Each method
 * casts captured to the type it needs, so calling a method whose type does not match throws
 * ClassCastException. An instance must be built with the captured value that fits the interface it
 * is used through.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.telnono.b2c.designsystem.dialogs.ShellDialog;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;

public final class RecaptchaTokenCallback implements ValueProvider, DialogActionListener, Continuation {
    /**
     * Not final; the no-arg constructor leaves it null, so methods that reach their cast then
     * throw NullPointerException.
     */
    public Object captured;

    public RecaptchaTokenCallback(Object captured) {
        this.captured = captured;
    }

    @Override
    public void onPrimaryAction() {
        // The dialog's listener is optional; with none set, the click does nothing.
        ShellDialogListener shellDialogListener = ((ShellDialog) captured).getShellDialogListener();
        if (shellDialogListener != null) {
            shellDialogListener.onPrimaryButtonClick();
        }
    }

    @Override
    public void onSecondaryAction() {
        ShellDialogListener shellDialogListener = ((ShellDialog) captured).getShellDialogListener();
        if (shellDialogListener != null) {
            shellDialogListener.onSecondaryButtonClick();
        }
    }

    /**
     * Resolves a Java class to a descriptor: nested classes through their outer class's
     * inner-class scope, found recursively, and top-level classes through the first package
     * fragment of their parent package.
     */
    public ClassDescriptorNode resolveClass(JavaClassNode javaClass) {
        QualifiedName fqName = javaClass.getQualifiedName();
        LightClassOriginKind kind = LightClassOriginKind.SOURCE;
        ClassDescriptorNode result = null;
        if (kind == null) {
            return null;
        }
        ReflectJavaClassNode outerClass = javaClass.getOuterClass();
        if (outerClass != null) {
            // Recursion resolves the outermost class first; a null at any level makes the whole
            // result null.
            ClassDescriptorNode outerDescriptor = resolveClass(outerClass);
            MemberScopeNode innerScope;
            if (outerDescriptor != null) {
                innerScope = outerDescriptor.getInnerClassesScope();
            } else {
                innerScope = null;
            }
            ClassifierNode classifier;
            if (innerScope != null) {
                classifier = innerScope.getContributedClassifier(javaClass.getName(), NoLookupLocation.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // Any other classifier kind also yields null, since result is still null at this
            // point.
            return classifier instanceof ClassDescriptorNode ? (ClassDescriptorNode) classifier : result;
        }
        // For a top-level class a.b.C the parent is a.b; only the first fragment for that package
        // is searched, and with none the result stays null.
        QualifiedName parent = fqName.parent();
        Preconditions3.checkNotNullExpressionValue(parent, "parent(...)");
        JavaPackageFragmentNode fragment = CollectionUtils.firstOrNull(((PackageFragmentSource) captured).getPackageFragments(parent));
        if (fragment != null) {
            JavaPackageScopeNode packageScope = fragment.javaScope.packageScope;
            result = packageScope.findClassifierByJavaClass(javaClass.getName(), javaClass);
        }
        return result;
    }

    @Override
    public Object get() {
        // Unwraps the config value from the wrapped provider; a null value is rejected with the
        // standard @Provides message instead of being returned.
        String value = ((ProvidedConfig) ((ValueProvider) captured).get()).value;
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    @Override
    public Object then(Task task) {
        RecaptchaLogger recaptchaLogger = RecaptchaActivity.LOGGER;
        // buildUpon gives a builder copied from the captured URI, so that URI itself is left
        // unchanged.
        Uri.Builder builder = ((Uri) captured).buildUpon();
        if (task.isSuccessful()) {
            AppCheckToken result = (AppCheckToken) task.getResult();
            // A result carrying an error is still used: only a warning is logged and its token is
            // appended anyway.
            if (result.getError() != null) {
                LogInstrumentation.w("RecaptchaActivity",
                        "Error getting App Check token; using placeholder token instead. Error: "
                        .concat(String.valueOf(result.getError())));
            }
            // The token goes into the fragment as "fac=" followed by the token, replacing any
            // fragment the URI already had.
            builder.fragment("fac=" + result.getToken());
        } else {
            // On failure nothing is added, so the returned URI keeps the captured URI's original
            // fragment.
            LogInstrumentation.e("RecaptchaActivity",
                    "Unexpected error getting App Check token: " + task.getException().getMessage());
        }
        return builder.build();
    }

    /**
     * Leaves captured null; it has to be assigned before any method runs.
     */
    public RecaptchaTokenCallback() {}
}
