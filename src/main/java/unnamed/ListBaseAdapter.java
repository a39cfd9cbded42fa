/*
 * Abstract UseCase whose type arguments are fixed to Params and UnitValue; it adds nothing.
 */
package unnamed;

public abstract class ListBaseAdapter extends UseCase<Params, UnitValue> {
}
