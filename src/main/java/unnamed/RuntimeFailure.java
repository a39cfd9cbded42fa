/*
 * Throwable subclass carrying only a message; callers must declare or catch it.
 */
package unnamed;

public final class RuntimeFailure extends Throwable
{

	public RuntimeFailure(String failureMessage)
	{
		super(failureMessage);
	}
}
