package unnamed

class FlowEmitGuard<T>(val downstream: FlowCollector3) :
    FlowCollector3 {

    override suspend fun emit(value: Any?) {
        if (value is BannerEvent.NoOp) {
            downstream.emit(value)
        }
    }
}
