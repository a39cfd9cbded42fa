/*
 * Runs one of two tasks, chosen by kind, when invoked with no arguments. Kind 0 treats target as a
 * PasswordRegistrationViewModel and starts registration from its form state. Any other kind treats
 * target as a ModuleDescriptor and builds a CompositeCardProvider from the card providers of its
 * dependencies. A target of the wrong type for its kind fails with ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentTask extends Lambda implements ResultSupplier {

    public final int kind;
    public final Object target;

    public ContentTask(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PasswordRegistrationViewModel passwordRegistrationViewModel = (PasswordRegistrationViewModel) this.target;
                RegistrationHandler registrationHandler = new RegistrationHandler(passwordRegistrationViewModel, 0);
                FuelRewardsRegisterData fuelRewardsRegisterData = passwordRegistrationViewModel.formState;
                String mobile = fuelRewardsRegisterData.mobile;
                // Keeps only the digit characters of the mobile number; for example "(555)
                // 123-4567" becomes "5551234567".
                StringBuilder digits = new StringBuilder();
                int length = mobile.length();
                for (int i = 0; i < length; i++) {
                    char charAt = mobile.charAt(i);
                    if (Character.isDigit(charAt)) {
                        digits.append(charAt);
                    }
                }
                String digitsOnly = digits.toString();
                Intrinsics.checkNotNullExpressionValue(digitsOnly, "toString(...)");
                FuelRewardsRegisterParams fuelRewardsRegisterParams = new FuelRewardsRegisterParams(fuelRewardsRegisterData.fuelRewardsEmail, fuelRewardsRegisterData.zipCode, digitsOnly, fuelRewardsRegisterData.newsletterConsent, fuelRewardsRegisterData.fuelRewardsPassword);
                UseCase useCase = passwordRegistrationViewModel.stringsProvider;
                useCase.getClass();
                // The params are stored on the view model's stringsProvider use case before it
                // goes to the executor, together with a RegistrationResultCallback that wraps the
                // handler and the view model.
                useCase.params = fuelRewardsRegisterParams;
                passwordRegistrationViewModel.useCaseExecutor.execute(useCase, new RegistrationResultCallback(0, registrationHandler, passwordRegistrationViewModel));
                return UnitValue.INSTANCE;
            default:
                try {
                    ModuleDescriptor moduleDescriptor = (ModuleDescriptor) this.target;
                    ModuleDependencies moduleDependencies = moduleDescriptor.dependencies;
                    // Dependencies must be set before content is queried; otherwise an
                    // AssertionError names the module.
                    if (moduleDependencies == null) {
                        String moduleName = moduleDescriptor.getName().name;
                        Intrinsics.checkNotNullExpressionValue(moduleName, "toString(...)");
                        throw new AssertionError("Dependencies of module " + moduleName + " were not set before querying module content");
                    }
                    List<ModuleDescriptor> dependencies = moduleDependencies.getDependencies();
                    moduleDescriptor.validateDependencies();
                    dependencies.contains(moduleDescriptor);
                    Iterator<ModuleDescriptor> listIterator = dependencies.iterator();
                    while (listIterator.hasNext()) {
                        listIterator.next().getClass();
                    }
                    // Holds one provider per dependency, in dependency order;
                    // Intrinsics.checkNotNull fails if any dependency has no cardProvider.
                    ArrayList providers = new ArrayList(CollectionUtils.collectionSizeOrDefault(dependencies));
                    for (ModuleDescriptor dependency : dependencies) {
                        CardProvider cardProvider = dependency.cardProvider;
                        Intrinsics.checkNotNull(cardProvider);
                        providers.add(cardProvider);
                    }
                    return new CompositeCardProvider(providers, "CompositeProvider@ModuleDescriptor for " + moduleDescriptor.getName());
                } catch (Throwable throwable) {
                    throw rethrowUnchecked(throwable);
                }
        }
    }


    /**
     * Casting to the type parameter lets a checked Throwable be thrown without a throws clause.
     * The method never returns, and its return type only lets callers write throw in front of the
     * call.
     */
    static private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
