/*
 * Declares a typed source that hands out a Dependency through getAction.
 */
package unnamed;

public interface ActionProvider extends Typed {
   Dependency getAction();
}
