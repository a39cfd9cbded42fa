package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class SessionErrorMessages implements IdentityInfo, KoinComponent {

	public final String title;
	public final String subtitle;
	public final String button;
	public final String errorType;
	
	public SessionErrorMessages() {
		// Resolver is created on first getValue and shared by the three lookups below.
		LazyValue resourceResolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceResolverInitializer(this));
		title = ((StringResolver)resourceResolver.getValue()).resolve(R.string.ev_multiple_session_error_title);
		subtitle = ((StringResolver)resourceResolver.getValue()).resolve(R.string.ev_multiple_session_error_subtitle);
		button = ((StringResolver)resourceResolver.getValue()).resolve(R.string.ev_multiple_session_error_button);
		errorType = "Multiple session error";
	}

	@Override
	public final Koin getKoin() {
		return GlobalContext.INSTANCE.get();
	}

	/**
	 * The identity getters return the error texts: user id is the title, email the button and
	 * avatar URL the error type.
	 */
	@Override
	public final String getUserId() {
		return title;
	}

	@Override
	public final String getEmail() {
		return button;
	}

	@Override
	public final String getDisplayName() {
		return subtitle;
	}

	@Override
	public final String getAvatarUrl() {
		return errorType;
	}
}
