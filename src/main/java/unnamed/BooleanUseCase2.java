package unnamed;

/**
 * Use case that checks renewal-date parameters and produces a boolean.
 */
public abstract class BooleanUseCase2 extends UseCase<RenewalDateUseCase.RenewalDateParams, Boolean>
{
}
