package cc.frontrow.creator.ui.player.components.content.video

import cc.frontrow.creator.data.model.product.Product

// No-op default for the product callback.
internal object VideoContentDefaultSectionVideoContentDefaultSectionClosure5 : (Product) -> Unit {
    /**
     * Ignores the product entirely, so callers that pass no handler get no reaction and no error.
     */
    override fun invoke(it: Product) {}
}
