package unnamed

import kotlin.jvm.internal.Ref

// Suspend block for EngineInterceptor; the captured references are read when the block runs.
internal fun executeResult(
    engine: EngineInterceptor,
    fetchResult: Ref.ObjectRef<I50>,
    components: Ref.ObjectRef<tD>,
    request: yp0,
    data: Any,
    options: Ref.ObjectRef<KU0>,
    eventListener: C30,
): suspend xH.() -> Any? = {
    engine.b(
        fetchResult.element as wq1, components.element,
        request, data, options.element, eventListener
    )
}
