/*
 * No-argument callback whose behaviour is chosen by kind. Kind 0 starts password registration on
 * the target view model; any other kind returns a message naming the target as a RemoteDataInfo.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class RegistrationCallback extends Lambda implements ResultSupplier {
    public final int kind;
    public final Object target;

    public RegistrationCallback(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                PasswordRegistrationViewModel viewModel = (PasswordRegistrationViewModel) this.target;
                ContentTask task = new ContentTask(viewModel, 0);
                String email = viewModel.formState.email;
                UseCase useCase = viewModel.registerUseCase;
                // The register use case receives the form's email as its params before the
                // executor runs it, and the result goes to RegistrationResultCallback.
                useCase.setUseCaseParams(email);
                viewModel.executor.execute(useCase, new RegistrationResultCallback(task, viewModel, null));
                return unitValue;
            }
            default:
                return "Refreshing outdated remoteDataInfo " + (RemoteDataInfo) this.target;
        }
    }
}
