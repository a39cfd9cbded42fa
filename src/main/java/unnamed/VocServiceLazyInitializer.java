/*
 * Zero-argument Kotlin function that fetches the VocSurveyService from Koin. It uses the
 * component's own scope when the component is a KoinScopeComponent, and otherwise the root scope
 * of its Koin instance. VocSurveySource hands it to a lazy.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VocServiceLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    public VocServiceLazyInitializer(KoinComponent koinComponent) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.koinComponent;

        // No qualifier and no parameters are passed, so the unqualified VocSurveyService
        // definition is returned.
        return (koinComponent instanceof KoinScopeComponent
                ? ((KoinScopeComponent) koinComponent).getScope()
                : koinComponent.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(VocSurveyService.class), null, null);
    }
}
