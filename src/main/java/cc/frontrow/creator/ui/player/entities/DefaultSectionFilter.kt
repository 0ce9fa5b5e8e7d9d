/*
 * Predicate that accepts a player entity exactly when its isDefaultSection flag is true.
 */
package cc.frontrow.creator.ui.player.entities

/**
 * Default Section Filter
 */
internal object DefaultSectionFilter : (PlayerEntity) -> Boolean {
    override fun invoke(item: PlayerEntity): Boolean = item.isDefaultSection
}
