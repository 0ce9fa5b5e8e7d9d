package app.card

import solsavex.ContentActions
import content.ContentItem
import validation.ItemValidator

/**
 * Runs the owner's item action; kind 0 runs it only for items that pass the validator.
 */
public class ItemActionLambda(private val owner: ContentActions, private val item: ContentItem, private val kind: Int) : Function0<kotlin.Unit> {

    override operator fun invoke() {
        when (kind) {
            // Kind 0 silently does nothing when validation fails; every other kind value calls the
            // owner with no check.
            0 -> { if (ItemValidator.isActionable(item)) owner.onItemAction(item) }
            else -> owner.onItemAction(item)
        }
    }
}
