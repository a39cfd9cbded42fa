/*
 * One Function1 class serves six unrelated callbacks: the constructor stores a captured object and
 * a case index, and invoke switches on that index, casting the captured object and the argument to
 * the types its branch expects. The branches handle a boolean result step, a close-screen click, a
 * module that registers the application context, a navigation bar click, building location
 * arguments, and a polling result. Only branch 4 returns a value; the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.telnono.b2c.designsystem.webnavigationbar.ShellWebNavigationBar;
import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;

import org.koin.core.definition.Kind;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Its runtime type must match the cast in the branch picked by caseIndex, or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    public DispatchLambda(Object obj, int i) {
        super(1);
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                boolean isSuccess = result instanceof Success;
                ResultStepViewModel viewModel = (ResultStepViewModel) this.captured;
                // The instanceof test short-circuits before the cast, so only a Success whose data
                // is Boolean true proceeds; a failure, or a Success holding false, shows the
                // error.
                if (!isSuccess || !((Boolean) ((Success) result).data).booleanValue()) {
                    viewModel.errorHandler.showError();
                    break;
                } else {
                    viewModel.proceed();
                    break;
                }
            case 1:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((EvStationLocatorNavigator) ((EvStationLocatorFragment) this.captured).getViewModel().navigator).closeScreen();
                break;
            case 2:
                Module module = (Module) obj;
                Intrinsics.checkNotNullParameter(module, "$this$module");
                final Context context = (Context) this.captured;
                // Registers a singleton whose primary type is Application and whose instance comes
                // from the captured Context, under the root scope qualifier.
                ApplicationDefinition definition = new ApplicationDefinition(context);
                Kind kind = Kind.Singleton;
                ReflectionFactory reflectionFactory = Reflection.factory;
                KClass b = reflectionFactory.getOrCreateKotlinClass(Application.class);
                Qualifier qualifier = ScopeRegistry.rootScopeQualifier;
                BeanDefinition beanDefinition = new BeanDefinition<>(qualifier, b, null, definition, kind);
                SingleInstanceFactory a = KoinDefinitionHelper.createSingleFactory(beanDefinition, module);
                // Eager creation applies only to modules flagged created-at-start.
                if (module._createdAtStart) {
                    module.eagerInstances.add(a);
                }
                // Also bind the singleton to Context
                KClass b2 = reflectionFactory.getOrCreateKotlinClass(Context.class);
                beanDefinition.secondaryTypes = ListUtils3.plus(beanDefinition.secondaryTypes, b2);
                // The same factory is stored under a second key built from Context, so lookups by
                // either type resolve to that one factory.
                String mapping = HtmlUtils.mappingKey(b2, null, qualifier);
                Intrinsics.checkNotNullParameter(mapping, "mapping");
                module.mappings.put(mapping, a);
                break;
            case 3:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                WebNavigationBarListener listener = ((ShellWebNavigationBar) this.captured).listener;
                // Without a listener the click is ignored.
                if (listener != null) {
                    listener.onNavigationClick();
                    break;
                }
                break;
            case 4:
                Intrinsics.checkNotNullParameter(obj, "$this$showScreen");
                USPaymentsPresenter uSPaymentsPresenter = (USPaymentsPresenter) this.captured;
                Location2 location2 = uSPaymentsPresenter.paymentsSettings;
                // Latitude and longitude are read separately; a null paymentsSettings yields
                // LocationArguments with both coordinates null, and the argument itself is only
                // null-checked.
                Double latitude = location2 != null ? Double.valueOf(location2.latitude) : null;
                Location2 location22 = uSPaymentsPresenter.paymentsSettings;
                return new LocationArguments(latitude, location22 != null ? Double.valueOf(location22.longitude) : null);
            default:
                Result result2 = (Result) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                UsPaymentsPollingViewModel usPaymentsPollingViewModel = (UsPaymentsPollingViewModel) this.captured;
                // The result is always stored, and handled at once only when isReady is true;
                // otherwise it stays pending, and a later result replaces it.
                usPaymentsPollingViewModel.pendingResult = result2;
                if (usPaymentsPollingViewModel.isReady) {
                    usPaymentsPollingViewModel.handleResult();
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
