/*
 * Supplies the content of a car wash dialog through the DialogViewState getters. The title, body
 * and link are localized strings read once in the constructor through a StringResolver obtained
 * from Koin. The screen name, section label and close label are fixed English literals. The
 * getters only return stored values or constants, so nothing changes after construction. Footnote,
 * extras, subtitle and image URL are absent, and the dialog is neither full screen nor cancelable
 * but shows a close control. A global Koin context must be started before construction, because
 * the resolver is fetched immediately.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class CarWashNoBalanceStrings implements DialogViewState, KoinComponent {
    public final String title;
    public final String body;
    public final String link;
    public final String screenName;
    public final String sectionLabel;
    public final String closeLabel;

    public CarWashNoBalanceStrings() {
        // Resolves the string resolver from the component's scope, or from the root scope
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override // kotlin.jvm.functions.Function0
            public final Object invoke() {
                KoinComponent koinComponent = CarWashNoBalanceStrings.this;
                return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringResolver.class), null, null);
            }
        });
        this.title = ((StringResolver) lazy.getValue()).getString(R.string.car_wash_no_balance_non_participating_title);
        this.body = ((StringResolver) lazy.getValue()).getString(R.string.car_wash_no_balance_non_participating_body);
        this.link = ((StringResolver) lazy.getValue()).getString(R.string.car_wash_no_balance_non_participating_link);
        // These three are literals rather than resources, so they stay identical whatever the
        // device language.
        this.screenName = "Car Wash No Balance Non-Participating Station";
        this.sectionLabel = "Participating stations";
        this.closeLabel = "Close";
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    /**
     * The optional parts of the dialog are reported as null rather than as empty values.
     */
    @Override
    public final String getFootnote() {
        return null;
    }

    @Override
    public final Map<String, String> getExtras() {
        return null;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final int getAnimationRes() {
        return R.raw.ani_cone;
    }

    @Override
    public final String getSectionLabel() {
        return this.sectionLabel;
    }

    @Override
    public final String getSubtitle() {
        return null;
    }

    @Override
    public final String getImageUrl() {
        return null;
    }

    @Override
    public final String getLink() {
        return this.link;
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final boolean isCloseVisible() {
        return true;
    }

    @Override
    public final boolean isCancelable() {
        return false;
    }

    @Override
    public final String getCloseLabel() {
        return this.closeLabel;
    }

    @Override
    public final Koin getKoin() {
        // The global context is also the fallback that the resolver lookup uses when this object
        // is not a scope component.
        return GlobalContext.INSTANCE.get();
    }
}
