/*
 * Immutable bundle of a job host, its parameters and a callback; the constructor takes untyped
 * parameters and callback and casts them to the type argument unchecked.
 */
package unnamed;

public final class JobHostRequest<JobHostParametersType>
{
    public final JobHost host;

    public final JobHostParametersType parameters;

    public final JobCallback<JobHostParametersType> callback;

    public JobHostRequest(JobHost jobHost, JobHostParameters parameters, JobCallback callback)
    {

        this.host = jobHost;
        this.parameters = (JobHostParametersType) parameters;
        this.callback = callback;
    }
}
