/*
 * Sink that turns a shared flag on when it handles the SHOW_TEXT descriptor. It never turns the
 * flag off, always returns null, and clear does nothing.
 */
package unnamed;

public final class FlagSettingListener implements Repository.Sink {
    public final ShowTextFlag state;

    public FlagSettingListener(ShowTextFlag showTextFlag) {
        this.state = showTextFlag;
    }

    @Override
    public final Repository.Result handle(DescriptorInfo descriptorInfo, Callback2 callback2) {
        if (descriptorInfo.equals(DescriptorKeys.SHOW_TEXT)) {
            this.state.enabled = true;
        }
        return null;
    }

    @Override
    public final void clear() {
    }
}
