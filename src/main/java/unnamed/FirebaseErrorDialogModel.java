/*
 * Builds the content of a cancelable error dialog for a car wash error. The title and body come
 * from the error when they are non-null, and from string resources otherwise. A StringResolver is
 * fetched from Koin through a lazy value. The button text always comes from resources, so that
 * lookup happens during every construction. Every other field is fixed: an animation resource, a
 * constant tag, always visible, no dismissal by outside touch, and null extras, image, link, icon,
 * secondary text and subtitle.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FirebaseErrorDialogModel implements DialogViewState, KoinComponent {
    public final String title;
    public final String body;
    public final String buttonText;
    public final boolean cancelable;
    public final String tag;

    public FirebaseErrorDialogModel(BeaconCarWashError beaconCarWashError) {
        // A null error throws immediately, before any Koin lookup.
        Intrinsics.checkNotNullParameter(beaconCarWashError, "error");
        // SYNCHRONIZED mode creates the resolver at most once, even across threads, so the three
        // getValue calls below share one instance.
        LazyValue lazy = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override // unnamed.Function0
            public final Object invoke() {
                KoinComponent scopeOwner = FirebaseErrorDialogModel.this;
                // A ScopeHolder2 resolves from its own scope; anything else falls back to the root
                // scope of the global Koin instance.
                return (scopeOwner instanceof ScopeHolder2 ? ((ScopeHolder2) scopeOwner).getScope() : scopeOwner.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
        });
        String title = beaconCarWashError.title;
        // Only null falls back to the resource string; an empty but non-null title from the error
        // is kept as it is.
        this.title = title == null ? ((StringResolver) lazy.getValue()).resolve(R.string.car_wash_firebase_error_title) : title;
        String body = beaconCarWashError.body;
        // The body follows the same rule as the title: null means the resource string, anything
        // else is used unchanged.
        this.body = body == null ? ((StringResolver) lazy.getValue()).resolve(R.string.car_wash_firebase_error_body) : body;
        // The button text never comes from the error, so the lazy value is always initialized here
        // even when the title and body were supplied.
        this.buttonText = ((StringResolver) lazy.getValue()).resolve(R.string.car_wash_firebase_error_ok_button);
        this.cancelable = true;
        // The same constant tag for every instance, returned by getTag.
        this.tag = "Car Wash Generic Firebase Error";
    }

    @Override // unnamed.DialogViewState
    public final String getBody() {
        return this.body;
    }

    @Override // unnamed.DialogViewState
    public final String getButtonText() {
        return this.buttonText;
    }

    @Override // unnamed.DialogViewState
    public final int getAnimationResId() {
        return R.raw.ani_cone;
    }

    @Override // unnamed.KoinComponent
    public final Koin getKoin() {
        // The lazy lookup in the constructor reaches this global Koin instance when this object is
        // not a ScopeHolder2, which it is not as declared.
        return GlobalContext.INSTANCE.get();
    }

    @Override // unnamed.DialogViewState
    public final Map<String, String> getExtras() {
        // Null rather than an empty map, so callers get no extras object at all.
        return null;
    }

    @Override // unnamed.DialogViewState
    public final String getImageUrl() {
        return null;
    }

    @Override // unnamed.DialogViewState
    public final String getLinkUrl() {
        return null;
    }

    @Override // unnamed.DialogViewState
    public final String getSecondaryText() {
        return null;
    }

    @Override // unnamed.DialogViewState
    public final String getSubtitle() {
        return null;
    }

    @Override // unnamed.DialogViewState
    public final String getTag() {
        return this.tag;
    }

    @Override // unnamed.DialogViewState
    public final String getTitle() {
        return this.title;
    }

    @Override // unnamed.DialogViewState
    public final boolean isCancelable() {
        return this.cancelable;
    }

    public final boolean isDismissOnTouchOutside() {
        // Not an override of DialogViewState; it reports false for every instance.
        return false;
    }

    @Override // unnamed.DialogViewState
    public final boolean isVisible() {
        return true;
    }

    @Override // unnamed.DialogViewState
    public final String getIconUrl() {
        return null;
    }
}
