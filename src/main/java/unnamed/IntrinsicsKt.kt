/*
 * Standalone low-level helpers with no shared mutable state: sentinel symbols and empty-state
 * constants, hex digit parsing, descriptor utilities that copy value parameters onto a new owner
 * or search superclasses for a lazy Java static scope, and coroutine helpers that create or start
 * a suspend lambda without going through an interceptor. The remaining functions convert
 * completion states by boxing handled exceptions as failures or unwrapping boxed states, and test
 * a throwable for a process-cancellation class by name.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

@JvmField
val EMPTY_CHAR_ARRAY = CharArray(0)
@JvmField
val COMPLETING_ALREADY_STATE = Symbol("COMPLETING_ALREADY", 0)
@JvmField
val COMPLETING_WAITING_CHILDREN_STATE = Symbol("COMPLETING_WAITING_CHILDREN", 0)
@JvmField
val COMPLETING_RETRY_STATE = Symbol("COMPLETING_RETRY", 0)
@JvmField
val TOO_LATE_TO_CANCEL_STATE = Symbol("TOO_LATE_TO_CANCEL", 0)
@JvmField
val SEALED_STATE = Symbol("SEALED", 0)
@JvmField
val NOT_CANCELLABLE = EmptyState(false)
@JvmField
val CANCELLABLE = EmptyState(true)
/**
 * Return the value represented by the hexadecimal digit in the character.
 * Would be 0xa for 'a', etc.
 */
fun Char.hexDigitValue(): Int =
    when (this) {
        in '0'..'9' -> this - '0'
        in 'a'..'f' -> this - 'a' + 10
        in 'A'..'F' -> this - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $this")
    }
/**
 * Creates copies of [oldValueParameters] owned by [newOwner], each taking the type at the same position in
 * [newValueParameterTypes].
 */
fun copyValueParameters(
    newValueParameterTypes: ArrayList<KotlinType>,
    oldValueParameters: List<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): ArrayList<ValueParameterDescriptorImpl> {
    // zip stops at the shorter list, so surplus entries are dropped; for example, 3 types and 2
    // parameters give 2 copies, each keeping its old index, name, annotations and flags.
    val pairs = newValueParameterTypes.zip(oldValueParameters)
    val result = ArrayList<ValueParameterDescriptorImpl>(pairs.size)
    for ((newType, oldParameter) in pairs) {
        result.add(
            ValueParameterDescriptorImpl(
                newOwner, null, oldParameter.index, oldParameter.annotations, oldParameter.name, newType,
                oldParameter.declaresDefaultValue(), oldParameter.isCrossinline, oldParameter.isNoinline,
                if (oldParameter.varargElementType != null) {
                    // Only vararg parameters get an element type, and it is taken from the new
                    // array type rather than the old one.
                    newOwner.module.builtIns.getArrayElementType(newType)
                } else {
                    null
                },
                oldParameter.source
            )
        )
    }
    return result
}
fun <R,  T> (suspend R.() -> T).createCoroutineUnintercepted(r: R, completion: Continuation<T>): Continuation<*>{
    // Lambdas compiled as BaseContinuationImpl build their own continuation through create; any
    // other function object is wrapped, using the restricted wrapper when completion has
    // EmptyCoroutineContext.
    return if (this is BaseContinuationImpl) {
        this.create(r, completion)
    } else {
        val context = completion.context
        if (context == EmptyCoroutineContext) {
            RestrictedCreatedContinuation(this, r, completion)
        } else {
            CreatedContinuation(completion, context, this, r)
        }
    }

}
/**
 * Walks up the class or enum superclasses, skipping Any, and returns the first static scope that is a
 * [LazyJavaStaticClassScope].
 */
fun findContainingClass(classDescriptor: ClassDescriptor): LazyJavaStaticClassScope? {
    var superclass: ClassDescriptor? = null
    for (supertype in classDescriptor.defaultType.constructor.supertypes) {
        // Any and Any? are skipped, and interfaces fail the kind check below, so the first class
        // or enum supertype wins.
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
        val classifier = supertype.constructor.declarationDescriptor

        if (DescriptorUtils.isKindOf(classifier, ClassKind.CLASS) || DescriptorUtils.isKindOf(classifier, ClassKind.ENUM_CLASS)) {
            superclass = classifier as ClassDescriptor
            break
        }
    }
    if (superclass == null) return null
    // Recurses upward: if this superclass's static scope is not a LazyJavaStaticClassScope, its
    // own superclass is tried, until one matches or no class supertype remains.
    return superclass.staticScope as? LazyJavaStaticClassScope ?: findContainingClass(superclass)
}
/**
 * Intercept continuation with [ContinuationInterceptor].
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() ?: this
fun Throwable.isProcessCanceledException(): Boolean {
    var currentClass: Class<*>? = javaClass
    while (currentClass != null) {
        // Matching by canonical name over the whole superclass chain also catches subclasses
        // without loading that class; anonymous and local classes have a null canonical name and
        // do not match.
        if (currentClass.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        currentClass = currentClass.superclass
    }
    return false
}
internal fun Any?.wrapIfFailure(): Any? {
    return if (this is HandledException) {
        // A HandledException becomes a failure value built from its exception; any other value
        // passes through unchanged.
        createFailure(exception)
    } else {
        this
    }
}
internal fun Any?.unwrapCompletedState(): Any? {
    return if (this is IncompleteStateBox) {
        // A box whose state is null returns the box itself rather than null.
        state ?: return this
    } else {
        this
    }
}
/**
 * Invokes this suspend lambda with a wrapped [completion] and returns its immediate result.
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutineUnintercepted(r: R, completion: Continuation<T>): Any? {
    val context = completion.context
    // An empty context gets the restricted wrapper; otherwise the wrapper carries completion's
    // context.
    val wrapped: BaseContinuationImpl = if (context == EmptyCoroutineContext) {
        RestrictedWrappedContinuation(completion as Continuation<Any?>)
    } else {
        WrappedContinuation(completion as Continuation<Any?>, context)
    }
    // Invoking the suspend lambda as a plain Function2 with the wrapper as its continuation runs
    // it directly, returning either its value or COROUTINE_SUSPENDED.
    return (this as Function2<R, Continuation<Any?>, Any?>).invoke(r, wrapped)
}
