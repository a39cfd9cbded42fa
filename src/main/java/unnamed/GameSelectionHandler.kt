/*
 * Acts on a game chosen by list index for a HomePresenter, recording the game's name in the
 * rewards use case and then selecting the game.
 */
package unnamed

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game

class GameSelectionHandler(
    arity: Int,
    owner: Any?, `object`: Class<*>?, name: String?, signature: String,
    flags: Int
) :
    GeofenceRequestBase(
        arity,
        owner,
        `object`,
        name,
        signature,
        flags) , ValueCallback3<Int, Unit> {
    override fun invoke(p1: Int) {
        val `this` : HomePresenter = super.`$self` as HomePresenter
        val i: Int = p1;
        // A null result skips both updates. Otherwise the name update runs before the selection.
        val gameSelected: Game? = ListAccess.elementOrNull(i, `this`.gameList) as Game?
        gameSelected?.let {
            `this`.rewardsUseCase.updateGameName(it.name);
            `this`.gameSelector.selectGame(it)
        }
    }
}
