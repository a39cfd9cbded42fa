/*
 * Looks up screen dependencies for a card key and selects the card keys whose dependencies satisfy
 * a predicate.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface CardProvider {
    List<ScreenDependencies> findItems(final CardKey deps);
    Collection<CardKey> selectMatching(CardKey deps, Function1<? super Dependency, Boolean> predicate);
}
