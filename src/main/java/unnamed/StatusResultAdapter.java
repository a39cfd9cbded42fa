/*
 * A result base whose failed result is the failure Status itself, which works because Status is
 * assignable to StatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResultAdapter extends ResultBase
{
  public StatusResultAdapter(ApiClient2 apiClient2)
  {
    super(apiClient2);
  }

  @Override
  public final StatusResult createFailedResult(Status status)
  {
    return status;
  }
}
