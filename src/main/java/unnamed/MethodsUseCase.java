package unnamed;

/**
 * The feedback survey the home asks for on each refresh (a VocSurveyWrapper, ViewActionLambda case 3).
 * Declared nowhere and answered by no service of this version, so it stays abstract (written from
 * PaymentMethodsPresenter, its caller); the home's factory passes one only if Koin has one.
 */
public abstract class MethodsUseCase extends UseCase<UnitValue, VocSurveyWrapper> {
}
