/*
 * Zero-argument Kotlin Lambda whose invoke picks what to return by kind. Kinds 0, 1 and 2 fetch
 * StringResolver, ChargingPreferences or ConfigToggle from Koin. Any other kind returns a failure
 * message that names requestedBy as a JsonPayload. The lookup uses the component's own scope when
 * it is a ScopeHolder2, and otherwise Koin's root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ScopedServiceProvider extends Lambda implements ResultSupplier {
	public final int kind;
	public final Object requestedBy;

	/**
	 * This one-argument form fixes requestedBy: ChargingPreferencesComponent for kind 1, and
	 * StringResolverComponent for any other kind.
	 */
	public ScopedServiceProvider(final int kind) {
		super(0);
		this.kind = kind;
		switch (kind) {
			case 1:
				requestedBy = ChargingPreferencesComponent.INSTANCE;
				return;
			default:
				requestedBy = StringResolverComponent.INSTANCE;
				return;
		}
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				KoinComponent component = (KoinComponent) this.requestedBy;
				return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.toKClass(StringResolver.class), null, null);
			}
			case 1: {
				KoinComponent component = (KoinComponent) this.requestedBy;
				return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.toKClass(ChargingPreferences.class), null, null);
			}
			case 2: {
				KoinComponent component = (KoinComponent) this.requestedBy;
				return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.toKClass(ConfigToggle.class), null, null);
			}
			default:
				return "failed to parse AudienceSelector from json " + (JsonPayload) this.requestedBy;
		}
	}

	/**
	 * This two-argument form stores any requestedBy as given; invoke casts it to KoinComponent or
	 * JsonPayload depending on kind.
	 */
	public ScopedServiceProvider(Object requestedBy, int kind) {
		super(0);
		this.kind = kind;
		this.requestedBy = requestedBy;
	}
}
