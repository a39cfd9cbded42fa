/*
 * Marker interface: a JobHost with the same parameters type and no added members.
 */
package unnamed;

public interface JobHostContract<JobHostParametersType> extends JobHost<JobHostParametersType> { }
