/*
 * Abstract subclass of BaseParcelable that adds no members or behavior of its own.
 */
package unnamed;

public abstract class AbstractBase2 extends BaseParcelable {
}
