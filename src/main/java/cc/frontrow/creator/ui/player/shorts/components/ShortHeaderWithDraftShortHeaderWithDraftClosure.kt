package cc.frontrow.creator.ui.player.shorts.components

import cc.frontrow.creator.ui.content_details.common.PlayerAction

/**
 * no-op sink for player actions.
 */
internal object ShortHeaderWithDraftShortHeaderWithDraftClosure : (PlayerAction) -> Unit {
    /**
     * Accepts every action and drops it, so a caller can pass this where a handler is required but
     * no reaction is wanted.
     */
    override fun invoke(@Suppress("UnusedParameter") action: PlayerAction) { /* Intentionally no-op */ }
}
