/*
 * A final class that declares nothing beyond what it inherits from the androidx.fragment.app type
 * it extends.
 */
package unnamed;

public final class FragmentManagerAlias extends androidx.fragment.app.l {
}
