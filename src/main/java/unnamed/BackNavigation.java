package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function1;

/**
 * The argument of a navigation to the reaccept-terms screen: a Kotlin Function1 that gives the
 * screen's data from the navigator.
 */
public interface BackNavigation extends Function1<Object, Serializable> {
}
