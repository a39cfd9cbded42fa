/*
 * Gathers extension helpers that configure and consume flows, map SSO network entities into domain
 * objects, and turn HTML into plain text, plus a singleton that forwards a SafetyNet remote call.
 * Some flow operators return the receiver unchanged when the change would have no effect, and
 * otherwise wrap it in a new flow object. The terminal helpers collect until their collector
 * aborts, then read a shared result holder. The SSO mappers copy field by field and build fresh
 * partner lists and consent objects.
 */
package unnamed

import android.os.RemoteException
import android.text.Html
import android.text.SpannableString
import com.google.android.gms.internal.safetynet.zzaf
import com.google.android.gms.internal.safetynet.zzh
import com.google.android.gms.tasks.TaskCompletionSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Pairs the channel with a null job, whereas produceIn passes the job of the coroutine feeding its
 * channel.
 */
fun ConflatedChannel<*>.createChannel3() = EventFlow(this, null)

/**
 * Accepts a non-negative size or one of the two marker values, and rejects anything else with
 * IllegalArgumentException; a conflated request becomes capacity 0 with DROP_OLDEST, so -1 yields
 * (0, DROP_OLDEST) while 5 yields (5, SUSPEND).
 */
fun Flow4.buffer(size: Int): Flow4 {
    var onBufferOverflow = BufferOverflow.SUSPEND
    var capacity = size
    // -2 marks a buffered channel, -1 a conflated one
    require(capacity >= 0 || capacity == -2 || capacity == -1) {
        "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $capacity"
    }
    if (capacity == -1) {
        capacity = 0
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    }
    val fusedContext = Functions.EMPTY_CONTEXT
    // A fusable flow merges the new buffer settings into itself instead of being wrapped in
    // another layer.
    if (this is FusableFlow)
        return fuse(fusedContext, capacity, onBufferOverflow)
    return SharedFlowChannelFlow(capacity, fusedContext, this, onBufferOverflow)
}

/**
 * Uses the buffered marker -2 with SUSPEND, so a sender waits when the buffer is full rather than
 * dropping values.
 */
fun <T> channelFlow(block: BinaryFunction): CallbackChannelFlow<T> =
    CallbackChannelFlow(block, context = Functions.EMPTY_CONTEXT, capacity = -2, onBufferOverflow = BufferOverflow.SUSPEND)

/**
 * Cancels each child with no cause, while the receiver job itself is left as it is.
 */
fun Job.cancelChildren() {
    for (child in children) {
        child.cancel(null)
    }
}

/**
 * A negative timeout fails the require check; zero means no debouncing, so the same flow is
 * returned.
 */
fun Flow4.debounce(timeoutMillis: Long): Flow4 {
    require(timeoutMillis >= 0) { "Debounce timeout should not be negative" }
    return if (timeoutMillis == 0L) this
    else ScopedFlowWrapper(DebounceCollectBlock(TimeoutSelector(timeoutMillis), this, null))
}

/**
 * Returns the receiver when it is a SharingCommandSource, or when it is already a DistinctFlow
 * using the identical default selector and equivalence (compared by reference), so repeated calls
 * don't stack wrappers.
 */
fun Flow4.distinctUntilChanged(): Flow4 {
    if (this is SharingCommandSource) return this
    val keySelector = DistinctDefaults.defaultKeySelector
    val areEquivalent = DistinctDefaults.defaultAreEquivalent
    if (this is DistinctFlow<*> && this.keySelector === keySelector && this.areEquivalent === areEquivalent) return this
    return DistinctFlow(this, keySelector, areEquivalent)
}

/**
 * A context without a Job returns silently; only a job that is no longer active throws its
 * cancellation exception.
 */
public fun Context2.ensureActive() {
    val job = get(Job) ?: return
    if (!job.isActive()) throw job.getCancellationException()
}

/**
 * The NOT_FOUND sentinel separates "no match" from a matching null element. An abort owned by this
 * collector ends collection normally, one owned by another collector is rethrown, and a sentinel
 * still in place after collection raises NoSuchElementException.
 */
public suspend fun Flow4.first(predicate: BinaryFunction): Any? {
    val result = ValueRef<Any?>()
    result.element = ExecutorContext.NOT_FOUND
    val collector = FirstCollector(predicate, result)
    try {
        collect(collector)
    } catch (e: FlowAbortException) {
        if (e.owner !== collector) throw e
    }
    val value = result.element
    if (value === ExecutorContext.NOT_FOUND) throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    return value
}

/**
 * The holder starts at null with no sentinel, so an empty flow and a matching null element both
 * return null; it collects the wrapped flow property, not the UiStateFlow itself.
 */
public suspend fun UiStateFlow.firstOrNull(predicate: BinaryFunction): Any? {
    val result = ValueRef<Any?>()
    val collector = PredicateCollector(predicate, result)
    try {
        flow.collect(collector)
    } catch (e: FlowAbortException) {
        if (e.owner !== collector) throw e
    }
    return result.element
}

/**
 * Throws IllegalStateException when the context has no Job, unlike ensureActive, which ignores
 * that case.
 */
val Context2.job: Job
    get() = get(Job) ?: error("Current context doesn't contain Job in it: $this")

/**
 * Joins three parts with colons, and a null qualifier leaves the middle empty: if nameOf() gives A
 * and the scope qualifier prints as S, the key is A::S.
 */
fun createInstanceKey(clazz: ClassReference, qualifier: Qualifier?, scopeQualifier: Qualifier): String {
    return "${clazz.nameOf()}:${qualifier?.value ?: ""}:$scopeQualifier"
}

fun <T> CancellableChannel.toStateFlow(): ConsumeAsFlowChannel<T> {
    return ConsumeAsFlowChannel(this, false)
}

/**
 * The adjustment is the default capacity minus the requested one when the default is larger,
 * otherwise 0; for example, a default of 10 and a capacity of 4 give 6.
 */
fun <T> Flow4.produceIn(scope: CoroutineScope2, capacity: Int): EventFlow<T> {
    val sharingConfig = SharingCommandProvider.defaults.sharingConfig
    val preamble = Channel.CHANNEL_DEFAULT_CAPACITY
    val capacityAdjustment = if (preamble > capacity) (preamble - capacity) else 0
    // Only a Flow3 whose inner flow is non-null contributes its own settings; otherwise the
    // fallback uses the receiver, the adjustment, an empty context and SUSPEND.
    val scopedFlow: ChannelParams? = (this as? Flow3)?.let {
        val newScopedFlow = (it.getFlow() ?: return@let null)
        val scopedDefaults = it
        val scopedOverflow = scopedDefaults.overflow
        val scopedCapacity = scopedDefaults.capacity
        // -3, -2 and 0 mark an optional, a buffered and a rendezvous channel
        val computedCapacity = if (scopedCapacity != -3 && scopedCapacity != -2 && scopedCapacity != 0) {
            scopedCapacity
        } else if (scopedOverflow == BufferOverflow.SUSPEND) {
            if (scopedCapacity == 0) 0 else capacityAdjustment
        } else if (capacity == 0) {
            1
        } else {
            0
        }
        ChannelParams(computedCapacity, scopedDefaults.context, newScopedFlow, scopedOverflow)
    }

    val result = scopedFlow ?: ChannelParams(capacityAdjustment, Functions.EMPTY_CONTEXT, this, BufferOverflow.SUSPEND)
    // The channel is built from the requested capacity, the computed capacity and the overflow
    // policy together.
    val channel = CopyableController.create<T>(capacity, result.capacity, result.overflow)

    val start = if (sharingConfig.equals(sharingConfig)) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
    val upstream = result.flow
    val launcher = SharingLauncher(upstream, channel, null)
    // The job launched in the scope with the computed context is returned together with the
    // channel in the EventFlow.
    val job = SharingStartedEagerly.asyncWithContext(scope, result.context, start, launcher)

    return EventFlow(channel, job)
}

/**
 * Renders in compact mode; if the result ends with a newline, exactly one is dropped, and
 * otherwise the full text is returned as a subsequence.
 */
fun String.htmlToText(): CharSequence =
    SpannableString(Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)).let {
        if (it.endsWith("\n")) it.subSequence(0, it.length - "\n".length) else it.subSequence(0, it.length)
    }

/**
 * Builds a separate MutableSsoConsents and assigns the five consent fields one by one.
 */
fun SsoConsents.copy(): MutableSsoConsents {
    val target = MutableSsoConsents()
    target.loyaltyOptIn = loyaltyOptIn
    target.paymentsOptIn = paymentsOptIn
    target.newsletters = newsletters
    target.mobileNewsletters = mobileNewsletters
    target.tos = tos
    return target
}

fun SsoIdTokenEntity.wrap() = IdTokenHolder(
    idToken = this.idToken
)

/**
 * Presizes the list to the source size and maps each entity to its name and activation flag,
 * keeping their order; empty input gives an empty list.
 */
fun List<SsoPartnerEntity>.mapItems(): ArrayList<SsoPartner> {
    val list = ArrayList<SsoPartner>(sizeOf(this))
    for (item in this) {
        list.add(SsoPartner(item.name, item.isActivated))
    }
    return list
}

/**
 * Leaves externalSystemEntities null in every case, unlike toExpiringModel, which maps them.
 */
fun SessionData.toDomainModel(): SsoUser {
    return SsoUser(
        profile = SsoProfile(
            firstName = this.profile.firstName,
            emailAddress = this.profile.emailAddress,
            phoneNumber = this.profile.phoneNumber,
            metric = this.profile.metric,
            avatarUrl = this.profile.avatarUrl,
            udid = this.profile.udid,
            securityOption = this.profile.securityOption,
            mobile = this.profile.mobile
        ),
        payments = EReceiptSettings(
            eReceipt = this.payments.eReceipt
        ),
        loyalty = LoyaltyInfo(
            cardId = this.loyalty.cardId
        ),
        partners = this.partners.mapItems(),
        consents = this.consents.copy(),
        externalSystemEntities = null,
        uuid = this.uuid
    )
}

fun SsoExchangeEntity.toExpiringModel(): LoginResult {
    // expiresIn is treated as seconds and turned into an absolute wall-clock time, so expiresIn
    // 3600 read at time T gives T + 3,600,000 ms.
    return LoginResult(
        ssoDeviceInfo = SsoUser(
            profile = SsoProfile(
                firstName = this.profile.firstName,
                emailAddress = this.profile.emailAddress,
                phoneNumber = this.profile.phoneNumber,
                metric = this.profile.metric,
                avatarUrl = this.profile.avatarUrl,
                udid = this.profile.udid,
                securityOption = this.profile.securityOption,
                mobile = this.profile.mobile
            ),
            payments = EReceiptSettings(
                eReceipt = this.payments.eReceipt
            ),
            loyalty = LoyaltyInfo(
                cardId = this.loyalty.cardId
            ),
            partners = this.partners.mapItems(),
            consents = this.consents.copy(),
            externalSystemEntities = this.externalSystemIds?.let { externalIds ->
                val ids = ArrayList<SsoExternalSystemEntity>(sizeOf(externalIds))
                // Null external IDs stay null, while an empty list maps to an empty list.
                for (item in externalIds) {
                    ids.add(
                        SsoExternalSystemEntity(
                            identifier = item.identifier,
                            name = item.name
                        )
                    )
                }
                ids
            },
            uuid = this.uuid
        ),
        ssoToken = SsoToken(
            expirationTime = System.currentTimeMillis() + (this.expiresIn * 1000),
            accessToken = this.accessToken,
            refreshToken = this.refreshToken
        )
    )
}

/**
 * Stateless singleton: its visibility callbacks do nothing, construct returns a new empty list,
 * and accept forwards a SafetyNet request.
 */
class FlowConverter : RemoteServiceCall<zzaf, Any?>, VisibilityCallbacks, InstanceConstructor<Any> {

    override fun onShow() {
    }

    /**
     * Casts the client's service to zzh and passes it a SafetyNetStatusCallback built around the
     * task's completion source; any other service type fails with ClassCastException.
     */
    @Throws(RemoteException::class)
    override fun accept(client: zzaf, source: TaskCompletionSource<Any?>) {
        (client.service as zzh).zzf(SafetyNetStatusCallback(source))
    }

    override fun onHide() {
    }

    /**
     * Returns a new list on each call, so callers never share one.
     */
    override fun construct() = ArrayList<Any?>()

    companion object {
        // @JvmField exposes INSTANCE to Java as a static field rather than through a getter.
        @JvmField
        val INSTANCE = FlowConverter()
    }
}
