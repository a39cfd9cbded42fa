/*
 * Groups independent static helpers in one object that also acts as a converter from a response
 * body to an Int and as a callback deciding when Realm compacts a file on launch. The helpers
 * cover hex and URL-safe Base64 text, walking descriptors to find members or resolve overrides,
 * and routing a coroutine failure through registered handlers and then the thread's
 * uncaught-exception handler. They also copy a collection into an array that grows or shrinks when
 * the iterator yields more or fewer items than size reported. The only shared state is the empty
 * array and the hex digit table.
 */
package unnamed

import android.util.Base64
import io.realm.CompactOnLaunchCallback
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.AbstractCollection
import java.util.LinkedHashSet
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import okhttp3.ResponseBody

object GeneralUtils2 : Converter2<ResponseBody, Int>, CompactOnLaunchCallback {

    /**
     * Shared zero-length result returned by toObjectArray for empty input, so nothing is allocated
     * in that case.
     */
    @JvmField
    val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

    @JvmField
    val HEX_DIGITS = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun toHexString(byteArr: ByteArray) = buildString {
        for (byte in byteArr) {
            // Masking after toInt drops the sign bits of a negative byte. For -1, the value
            // 0xffffffff masks to 0xf0 and shifts to 15, giving 'f'; byte 10 gives "0a".
            append(HEX_DIGITS[(byte.toInt() and 0xf0) ushr 4])
            append(HEX_DIGITS[byte.toInt() and 0x0f])
        }
    }

    @JvmStatic
    @Throws(WrappedException5::class)
    fun base64Decode(str: String): String {
        // Uses the URL-safe alphabet, with '-' and '_' in place of '+' and '/'. The decoded bytes
        // are read as UTF-8 text.
        val decodedBytes = Base64.decode(str, Base64.URL_SAFE)
            ?: throw WrappedException5("InvalidInputException", Throwable("Null decodedBytes"))
        return String(decodedBytes, StandardCharsets.UTF_8)
    }

    @JvmStatic
    fun findMemberByName(name: Name2, receiver: ClassDescriptor): ModuleDescriptor2? {
        val constructors = receiver.n()
        // The lookup gives null unless receiver.n() holds exactly one entry. Otherwise it returns
        // the first descriptor from that entry's i() whose name equals the given name.
        if (constructors.size != 1) {
            return null
        }
        val constructor = constructors.iterator().next()
        for (descriptor in constructor.i()) {
            if (descriptor.getName() == name) {
                return descriptor
            }
        }
        return null
    }

    @JvmStatic
    fun handleCoroutineException(
        context: Context2,
        exception: Throwable,
    ) {
        // A handler that throws does not stop the loop. Its failure goes to the current thread's
        // uncaught-exception handler, wrapped in a RuntimeException with the original attached,
        // unless the handler rethrew the very same exception object.
        val ts = ThrowableHandlerRegistry.handlers
        for (handler in ts) {
            try {
                handler.handleThrowable(context, exception)
            } catch (th: Throwable) {
                val t = if (exception !== th) {
                    val runtimeException = RuntimeException(
                        "Exception while trying to handle coroutine exception", th
                    )
                    ByteArrays.addSuppressed(runtimeException, exception)
                    runtimeException
                } else {
                    exception
                }
                val currentThread = Thread.currentThread()
                currentThread.uncaughtExceptionHandler.uncaughtException(
                    currentThread, t
                )
            }
        }
        try {
            // The context is attached to the exception through ByteArrays.addSuppressed. Any
            // failure here is swallowed so the final report below still runs.
            ByteArrays.addSuppressed(exception, CoroutineExceptionHolder(context))
        } catch (th2: Throwable) {
        }
        val currentThread: Thread = Thread.currentThread()
        // Reached after all registered handlers, whatever they did, so the exception is reported
        // to the thread's handler in addition to them.
        currentThread.uncaughtExceptionHandler.uncaughtException(
            currentThread, exception
        )
    }

    @JvmStatic
    fun hasRecursiveOwner(simpleTypeMarker: AbstractProjection): Boolean {
        val constructor = simpleTypeMarker.getConstructor().c()

        // Because && binds tighter than ||, this reads as follows. A non-null descriptor qualifies
        // if it is a local sealed class whose name differs from ROOT, or if hasNoOwner holds for
        // the marker. Failing that, a descriptor of type EGiftPaymentType is checked again on the
        // projection built from it.
        return (constructor != null &&
                (DescriptorChecks.isLocalClass(constructor) &&
                        DescriptorChecks.isSealedClass(constructor) &&
                        ClassDescriptorLookup.getFqName(
                            constructor as ClassDescriptor
                        ) != KnownFqNames.ROOT
                        || DescriptorChecks.hasNoOwner(simpleTypeMarker))
                || constructor is EGiftPaymentType && hasRecursiveOwner(
            TypeUtils.asProjection(
                constructor
            )
        ))
    }

    @JvmStatic
    fun collectOverrides(
        name: Name2,
        membersFromSuperClasses: Collection<out ModuleDescriptor2>,
        membersFromCurrent: Collection<out ModuleDescriptor2>,
        receiverClassDescriptor: ClassDescriptor,
        reporter: HierarchyReporter,
        overridingUtil: OverridingUtil,
        isRemovingOverridden: Boolean,
    ): LinkedHashSet<ModuleDescriptor2> {
        val resultOverrides: MutableSet<ModuleDescriptor2> = mutableSetOf()
        // overridingUtil.h fills resultOverrides through the CollectingReporter, which wraps the
        // caller's reporter and carries the removal flag.
        overridingUtil.h(
            name,
            membersFromSuperClasses,
            membersFromCurrent,
            receiverClassDescriptor,
            CollectingReporter(
                reporter, resultOverrides, isRemovingOverridden
            )
        )
        // mutableSetOf creates a LinkedHashSet, so this cast holds and the result keeps insertion
        // order.
        return resultOverrides as LinkedHashSet<ModuleDescriptor2>
    }

    @JvmStatic
    fun resolveOverridesForNonStatic(
        receiverClassDescriptor: ClassDescriptor,
        reporter: HierarchyReporter,
        name: Name2,
        membersFromSuperClasses: AbstractCollection<out ModuleDescriptor2>,
        membersFromCurrent: Collection<out ModuleDescriptor2>,
        overridingUtil: OverridingUtil,
    ): LinkedHashSet<ModuleDescriptor2> {
        // Non-static variant, which passes false for isRemovingOverridden.
        return collectOverrides(
            name, membersFromSuperClasses, membersFromCurrent, receiverClassDescriptor, reporter, overridingUtil, false
        )
    }

    @JvmStatic
    fun resolveOverridesForStatic(
        receiverClassDescriptor: ClassDescriptor,
        reporter: HierarchyReporter,
        name: Name2,
        membersFromCurrent: AbstractCollection<out ModuleDescriptor2>,
        membersFromSuperClasses: Collection<out ModuleDescriptor2>,
        overridingUtil: OverridingUtil,
    ): LinkedHashSet<ModuleDescriptor2> {
        // Static variant, which passes true. Its own parameters list current members before
        // superclass members, and they are swapped back into collectOverrides' order here.
        return collectOverrides(
            name, membersFromSuperClasses, membersFromCurrent, receiverClassDescriptor, reporter, overridingUtil, true
        )
    }

    @JvmStatic
    fun <T> selectMatching(
        receiver: Set<T>, first: T, second: T, third: T?, pickFromSet: Boolean,
    ): T? {
        // Example for the non-picking branch with receiver {a}: third b gives {a, b}, so null;
        // third a or null gives a.
        return when {
            pickFromSet -> {
                // first wins over second when both are in the set; the result is null when neither
                // is.
                val findMatch = when {
                    receiver.contains(first) -> first
                    receiver.contains(second) -> second
                    else -> null
                }

                when {
                    // Worked case with set {a, b}, first a and second b: third b gives null, third
                    // c gives c, and third null gives a. Outside that one excluded case, a
                    // non-null third overrides any match.
                    findMatch == first && third == second -> null
                    third != null -> third
                    else -> findMatch
                }

            }

            else -> {
                // with an own value, the set is extended by it before looking for a single entry
                (if (third != null) (receiver + third).toSet() else receiver).singleOrNull()
            }
        }
    }

    @JvmStatic
    fun Collection<*>.toObjectArray(): Array<out Any?> {
        // The array is sized from size, but the iterator decides the length: fewer items trim the
        // result and more items grow it.
        val size = this.size
        if (size == 0) {
            return EMPTY_OBJECTS
        }
        val iterator = this.iterator()
        if (!iterator.hasNext()) {
            return EMPTY_OBJECTS
        }
        var result = arrayOfNulls<Any>(size)
        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) {
                    return result as Array<out Any?>
                }
                // Grows by about half. For example, index 4 gives 13 ushr 1 = 6.
                val newSize = (index * 3 + 1) ushr 1
                val l = newSize
                result = result.copyOf(
                    (if (l > index) newSize else {
                        val max = Integer.MAX_VALUE - 2
                        when {
                            index < max -> {
                                max
                            }
                            else -> throw OutOfMemoryError()
                        }
                    }).toInt()
                )
                continue
            } else if (!iterator.hasNext()) {
                // The iterator ran out before size was reached, so the array is trimmed to the
                // count actually read.
                return result.copyOf(index)
            }
        }
    }

    @JvmStatic
    fun Collection<*>.copyToArray(array: Array<Any?>): Array<Any?> {
        val size = this.size
        if (size == 0) {
            // An empty collection writes null to slot 0, so a caller scanning for the end stops at
            // once.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val iterator = this.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        // reuse the given array when it is large enough, else allocate one of the same component type
        var result: Array<Any?> = if (size <= array.size) {
            array
        } else {
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var index = 0
        while (true) {
            result[index++] = iterator.next()
            if (index >= result.size) {
                if (!iterator.hasNext()) {
                    return result
                }
                // Same growth rule as toObjectArray: index 4 becomes 6, and overflow falls back to
                // Integer.MAX_VALUE - 2.
                var newSize = (index * 3 + 1) ushr 1
                if (newSize <= index) {
                    if (index >= Integer.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newSize = Integer.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // When the caller's array had spare room, the slot after the last item is nulled
                // and that same array is returned. A grown or newly allocated array is trimmed
                // instead.
                if (result === array) {
                    array[index] = null
                    return array
                }
                return result.copyOf(index)
            }
        }
    }

    @JvmStatic
    fun Class<*>.wrapPrimitive(): Class<*> {
        // Maps each of the nine primitive class objects, void included, to its boxed class. Any
        // other class comes back unchanged.
        return when {
            this == Integer.TYPE -> Integer::class.java
            this == java.lang.Float.TYPE -> java.lang.Float::class.java
            this == java.lang.Byte.TYPE -> java.lang.Byte::class.java
            this == java.lang.Double.TYPE -> java.lang.Double::class.java
            this == java.lang.Long.TYPE -> java.lang.Long::class.java
            this == Character.TYPE -> Character::class.java
            this == java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
            this == java.lang.Short.TYPE -> java.lang.Short::class.java
            this == Void.TYPE -> Void::class.java
            else -> this
        }
    }

    @Throws(IOException::class)
    override fun parseBody(body: ResponseBody): Int {
        // string() reads the whole body and closes it. Text that is not a plain integer, such as
        // one with surrounding spaces or a decimal point, makes toInt throw NumberFormatException.
        val bodyString = body.string()

        return bodyString.toInt()
    }

    override fun shouldCompact(totalBytes: Long, usedBytes: Long): Boolean {
        val file = 50 * 1024 * 1024L // ~50mb
        val compactThreshold = 0.5 // 50%

        // Compacts only files above 50 MiB that are less than half used. With 100 MiB total, 40
        // MiB used gives 0.4 and so true, while 60 MiB used gives false. A file of 0 bytes stops
        // at the first test, so the division never runs.
        return (totalBytes > file) && ((usedBytes.toDouble() / totalBytes) < compactThreshold)
    }
}
