/*
 * Lists the three visibility states of a product: unlisted, draft and published.
 */
package cc.frontrow.creator.data.model.product

enum class ProductVisibility {
    UNLISTED,
    DRAFT,
    PUBLISHED
}
