/*
 * Base for use cases that take renewal date params and answer with a Boolean.
 */
package unnamed;

public abstract class RenewalCheckUseCase extends UseCase<RenewalDateUseCase.RenewalDateParams, Boolean>
{
}
