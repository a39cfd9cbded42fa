package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

/**
 * Shared {@link KoinComponent} that uses the default context.
 */
public final class DefaultKoinHolder implements KoinComponent {

	/**
	 * The holder instance.
	 */
	public static final DefaultKoinHolder INSTANCE = new DefaultKoinHolder();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Koin getKoin() {
		// Every holder shares the default Koin context, so this instance resolves the same
		// definitions as other default components.
		return GlobalContext.INSTANCE.get();
	}
}
