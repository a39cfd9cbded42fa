package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A route that its owner runs by index: 1, the splash's market selection (the first run, no market
 * known yet).
 */
public final class IndexedCallback extends Lambda implements ResultSupplier {
    public final Object owner;
    public final int index;

    public IndexedCallback(Object owner, int index) {
        super(0);
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 1:
                ((SplashViewModel) owner).navigator.goToMarketSelection();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
