/*
 * Supplies the dialog content for a car wash beacon replacement error. The constructor looks up a
 * StringResolver through Koin, lazily and synchronized, and resolves the title, body and OK button
 * text from string resources into final fields. The getters return those three strings, the cone
 * animation and an empty description. They return null for the link, icon, extras, secondary text,
 * hint and subtitle, and fixed flags: cancelable and dismissible true, allowed false. The Koin
 * instance comes from the global context.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class CarWashBeaconStrings implements DialogViewState, KoinComponent {
	public final String title;
	public final String body;
	public final String okButton;

	public CarWashBeaconStrings() {
		LazyValue lazyValue = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {

			@Override
			public final Object invoke() {
				KoinComponent koinComponent = CarWashBeaconStrings.this;
				// Uses the component's own scope when it is a ScopeHolder2, otherwise the root
				// scope of the Koin registry, and passes null for both qualifier and parameters.
				return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope()
										: koinComponent.getKoin().getScopeRegistry().getRootScope())
						.get(ServiceLoaderHolder.instance
						.toKClass(
								StringResolver.class), null, null);
			}
		});
		// All three getValue calls return the one resolver created on first access. Strings are
		// resolved in the constructor, so the texts stay fixed for the object's life.
		this.title = ((StringResolver) lazyValue.getValue()).resolve(
				R.string.car_wash_beacon_replacement_error_title);
		this.body = ((StringResolver) lazyValue.getValue()).resolve(
				R.string.car_wash_beacon_replacement_error_body);
		this.okButton = ((StringResolver) lazyValue.getValue()).resolve(
				R.string.car_wash_beacon_replacement_error_ok_button);
	}

	@Override
	public final Koin getKoin() {
		return GlobalContext.INSTANCE.get();
	}

	@Override
	public final String getLinkUrl() {
		return null;
	}

	@Override
	public final int getAnimationRes() {
		return R.raw.ani_cone;
	}

	@Override
	public final String getIconUrl() {
		return null;
	}

	@Override
	public final Map<String, String> getExtras() {
		return null;
	}

	@Override
	public final String getTitle() {
		return this.title;
	}

	@Override
	public final String getSecondaryText() {
		return null;
	}

	@Override
	public final String getOkButtonText() {
		return this.okButton;
	}

	@Override
	public final String getDescription() {
		return "";
	}

	@Override
	public final String getHint() {
		return null;
	}

	@Override
	public final String getBody() {
		return this.body;
	}

	@Override
	public final boolean isCancelable() {
		return true;
	}

	@Override
	public final String getSubtitle() {
		return null;
	}

	@Override
	public final boolean isAllowed() {
		return false;
	}

	@Override
	public final boolean isDismissible() {
		return true;
	}
}
