/*
 * Checked exception that carries only a failure message to its caller.
 */
package unnamed;

public final class CheckedFailure extends Exception
{

	public CheckedFailure(String failureMessage)
	{
		super(failureMessage);
	}
}
