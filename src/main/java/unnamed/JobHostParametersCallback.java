/*
 * Declares a generic job host subtype that adds no members of its own.
 */
package unnamed;

public interface JobHostParametersCallback<JobHostParametersType> extends JobHost<JobHostParametersType> {}
