/*
 * Keeps a lazily created singleton together with an SdkDeviceInfo, and offers helpers that need no
 * instance state: hex SHA-256 hashing of a string, working out the JVM erasure class of a Kotlin
 * classifier or type, and checking whether a named feature flag is active. getInstance rewrites
 * the two shared counters on every call. erasureOfType and erasureOfKType call each other,
 * following type-parameter bounds until they reach a class.
 */
package unnamed

import java.security.MessageDigest
import java.util.Collections
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

object BooleanCombiner {
    @JvmField
    var sequenceA = 0
    @JvmField
    var instance: BooleanCombiner? =
        null
    @JvmField
    var registry: SdkDeviceInfo? = null
    @JvmField
    var sequenceB = 1

    // The sequence counters change on every call; they do not affect the returned instance.
    @Synchronized
    fun getInstance(): BooleanCombiner? {
        sequenceB = (sequenceA + 0x6F) % 0x80
        // The registry is created only together with the instance, on the first call.
        if (instance == null) {
            instance =
                BooleanCombiner
            registry = SdkDeviceInfo()
            val current = sequenceB
            sequenceA = ((current and 1) + (current or 1)) % 0x80
        }
        val result = instance
        val counter = sequenceA
        val mixed = counter xor 0x23
        val shifted = ((counter and 0x23) or mixed) shl 1
        val negated = -mixed
        sequenceB = (((shifted or negated) shl 1) - (shifted xor negated)) % 0x80
        return result
    }

    fun sha256Hex(str: String?): String? {
        return try {
            val digest: MessageDigest = MessageDigest.getInstance("SHA256")
            val hexString = StringBuilder()
            // A null input makes str!! throw, and the catch turns that, or any digest failure,
            // into a null result.
            for (b in digest.digest(str!!.toByteArray(Charsets.UTF_8))) {
                // Masking with 0xff turns a negative byte into 0..255, and OR-ing 0x100 always
                // gives three hex digits, so substring(1, 3) keeps exactly two. For example, byte
                // 0x0A gives "10a", which becomes "0a", and byte -1 gives "1ff", which becomes
                // "ff".
                val hex = Integer.toHexString(0xff and b.toInt() or 0x100).substring(1, 3)
                hexString.append(hex)
            }
            hexString.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A class is its own erasure. A type parameter erases to its first class-kind bound, else to
     * its first bound, else to Any. Any other classifier throws.
     */
    fun erasureOfType(classifier: KClassifier): KClass<*> {
        if (classifier is KClass<*>) {
            return classifier
        }
        if (classifier !is KTypeParameter) {
            throw UnsupportedPropertyException("Cannot calculate JVM erasure for type: $classifier")
        }
        val upperBounds = classifier.upperBounds
        // Prefer a bound that is a class rather than an interface or annotation
        val classBound = upperBounds.firstOrNull {
            val descriptor = (it as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
            descriptor != null && descriptor.kind != ClassKind.INTERFACE && descriptor.kind != ClassKind.ANNOTATION_CLASS
        }
        val bound = classBound ?: upperBounds.firstOrNull()
        // When a bound is itself a type parameter, the call recurses through erasureOfKType until
        // a class is reached.
        return bound?.let { erasureOfKType(it) } ?: Any::class
    }

    fun erasureOfKType(kType: KType): KClass<*> {
        return kType.classifier?.let { erasureOfType(it) }
            ?: throw UnsupportedPropertyException("Cannot calculate JVM erasure for type: $kType")
    }

    fun isFeatureEnabled(label: String): Boolean {
        // Touch the feature holder so it is initialized before the registry is read
        KnownFeatures.defaultFeature
        val features = Collections.unmodifiableSet(FeatureFlag.registry)
        val matchingFlags = features.filter { it.label == label }
        // A label with no registered flag throws. If several flags share the label, one active
        // flag is enough.
        if (matchingFlags.isEmpty()) {
            throw RuntimeException("Unknown feature $label")
        }
        return matchingFlags.any { it.isActive }
    }
}
