/*
 * Reads identity state from a ScreenStateProvider. When the view is ready it caches the state in
 * current and reports it to listener. On each resume it sends the avatar URL of the cached state,
 * or of a fresh read, to sink.
 */
package unnamed;

public final class ItemLoader extends BaseRouterFragment<LoaderConfig> {
    public final ItemListener listener;
    public final ScreenStateProvider source;
    public final StringResultCallback sink;
    public IdentityInfo current;

    public ItemLoader(
            ItemListener listener,
            ScreenStateProvider source,
            StringResultCallback sink,
            LoaderConfig config,
            SelectBuilder builder) {
        super(config, builder);
        this.listener = listener;
        this.source = source;
        this.sink = sink;
    }

    @Override
    public final void onViewReady() {
        IdentityInfo state = source.getState();
        this.current = state;
        if (state != null) {
            listener.onResult(state);
        }
    }

    @Override
    public final void onResume() {
        IdentityInfo state = current;
        // A fresh read happens only when onViewReady saw null or has not run; a null result sends
        // nothing.
        if (state == null) {
            state = source.getState();
        }
        if (state != null) {
            sink.onResult(state.getAvatarUrl());
        }
    }
}
