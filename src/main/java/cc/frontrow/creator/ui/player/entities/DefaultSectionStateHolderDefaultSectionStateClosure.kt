/*
 * Collects a container's non-null items that pass DefaultSectionFilter into a list.
 */
package cc.frontrow.creator.ui.player.entities

/**
 * Default Section's items selector
 */
internal object DefaultSectionStateHolderDefaultSectionStateClosure : (ItemContainer) -> List<PlayerEntity> {
    override fun invoke(container: ItemContainer): List<PlayerEntity> {
        // Nulls are dropped first so the predicate only receives non-null entities.
        return container.items.values
            .asSequence()
            .filterNotNull()
            .filter(DefaultSectionFilter)
            .toList()
    }
}
