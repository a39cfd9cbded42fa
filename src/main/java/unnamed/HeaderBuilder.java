package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;

/**
 * Base class for building HTTP headers for requests.
 *
 * @param <P> the token parameters type
 */
public abstract class HeaderBuilder<P extends TokenBundle> extends BaseComponent implements KoinComponent {

	/**
	 * Shell build config contract.
	 */
	public final LazyValue dependency$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Provider() {
		@Override
		public final Object invoke() {
			// Uses the component's own scope when it has one, otherwise the root scope of the
			// default Koin context.
			KoinComponent component = HeaderBuilder.this;
			return (component instanceof KoinScopeComponent
					? ((KoinScopeComponent) component).getScope()
					: component.getKoin().getScopeRegistry().getRootScope())
					.get(ServiceLoaderHolder.INSTANCE.kotlinClass(ShellBuildConfigContract.class), null, null);
		}
	});

	public HeaderBuilder() {
		// Passes 0 to the base component.
		super(0);
	}

	@Override
	public final Koin getKoin() {
		return GlobalContext.INSTANCE.get();
	}

	/**
	 * Builds additional HTTP headers.
	 *
	 * @return the HTTP headers.
	 */
	public Map<String, String> buildDefaultHeaders(P params) {
		// Resolves the build config; the version itself is a constant.
		this.dependency$delegate.getValue();
		// Always returns a single app_version header; params is not read here.
		return CapacityMath.singletonMapOf(new AnalyticsParam<>("app_version", "7.10.0"));
	}

	/**
	 * Builds HTTP headers for authorization.
	 *
	 * @param params the params for calling the function.
	 * @return the authorization HTTP headers.
	 */
	public final Map<String, String> buildAuthHeaders(P params) {
		// Resolves the build config; the subscription key itself is a constant.
		LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, 0)).getValue();
		// Authorization joins token type and access token with one space, e.g. "Bearer abc".
		return MapBuilders.mapOf(new AnalyticsParam[]{
				new AnalyticsParam<>("content-type", "application/json"),
				new AnalyticsParam<>("Authorization", params.tokenType + " " + params.aisAccessToken),
				new AnalyticsParam<>("sso_accesstoken", params.ssoAccessToken),
				new AnalyticsParam<>("Ocp-Apim-Subscription-Key", "YOUR_SUBSCRIPTION_KEY")
		});
	}
}
