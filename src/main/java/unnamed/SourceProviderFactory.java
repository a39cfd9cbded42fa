/*
 * Checked-change listener whose only state is the chip selection manager it was built with.
 */
package unnamed;

public final class SourceProviderFactory implements CheckableView.OnCheckedChangeListener<CheckableView<Object>> {
    public final ChipSelectionManager source;

    public SourceProviderFactory(ChipSelectionManager source) {
        this.source = source;
    }
}
