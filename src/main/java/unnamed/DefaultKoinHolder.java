package unnamed;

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
	public final KoinContext getKoinScope() {
		// Every holder shares the default Koin context, so this instance resolves the same
		// definitions as other default components.
		return KoinComponent.DefaultImpls.getKoin();
	}
}
