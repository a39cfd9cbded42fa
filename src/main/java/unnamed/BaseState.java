/*
 * Abstract state base that adds nothing to AbstractState.
 */
package unnamed;

public abstract class BaseState extends AbstractState {}
