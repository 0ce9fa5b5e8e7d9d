/*
 * Supplies a player-action callback that ignores every action it receives.
 */
package cc.frontrow.creator.ui.content_details.common

internal object PlayerWithStatePlayerWithStateClosure : (PlayerAction) -> Unit {
    override fun invoke(it: PlayerAction) {}
}
