/*
 * Gives each PlayerEntity its id as the list key, so items are matched by id.
 */
package cc.frontrow.creator.ui.content_details.common

import cc.frontrow.creator.ui.player.entities.PlayerEntity

internal object DefaultSectionContentComposableDefaultSectionContentComposableClosure4x1 : (PlayerEntity) -> Any {
    override fun invoke(it: PlayerEntity) = it.id
}
