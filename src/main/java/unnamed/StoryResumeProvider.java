/*
 * Zero-argument supplier whose result depends on action: action 0, used by the shared RESUME_STORY
 * instance, yields the fixed text "resume story", and any other action resolves a StringResolver
 * from Koin.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinScopeComponent;
import kotlin.jvm.internal.Lambda;

public final class StoryResumeProvider extends Lambda implements ResultSupplier {
    public static final StoryResumeProvider RESUME_STORY = new StoryResumeProvider(0, 0);

    public final int action;

    /**
     * variant is the arity given to Lambda and is independent of action.
     */
    public StoryResumeProvider(int variant, int action) {
        super(variant);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0 :
                return "resume story";
            default :
                {
                    // The object supplies its own scope when it is a KoinScopeComponent; otherwise
                    // the root scope of the global Koin is used, which needs Koin to be started.
                    StoryComponent component = StoryComponent.INSTANCE;
                    return ((Object) component instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) (Object) component).getScope()
                            : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                            .get(ServiceLoaderHolder.instance.getKotlinClass(StringResolver.class), null, null);
                }
        }
    }
}
