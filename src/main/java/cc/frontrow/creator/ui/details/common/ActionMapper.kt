/*
 * Adapts a callback to a one-argument function whose behaviour is fixed by an integer selector at
 * construction. Closure16x15x3 builds one with selector 0 to turn product taps into OnProductClick
 * events.
 */
package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.model.product.Product

class ActionMapper(
    value: (Any) -> Unit,
    selector: Int
) : Function1<Any?, Any> {
    private final var selector: Int
    private final var value: (Any) -> Unit

    init {
        this.value = value
        this.selector = selector
    }

    // Selector 0 forwards a product click; any other selector returns the mapped value as text.
    public override fun invoke(p0: Any?): Any {
        when (this.selector) {
            0 -> {
                // p0 must be a non-null Product, or the cast throws before value is called.
                this.value.invoke(OnProductClick(p0 as Product))
                return Unit
            }
            else -> {
                val type = p0
                return this.value.invoke(type!!).toString()
            }
        }
    }
}
