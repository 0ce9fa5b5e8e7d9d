/*
 * Singleton callback taking one Product, declared with arity one to Lambda; invoke ignores the
 * product.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import cc.frontrow.creator.data.model.product.Product
import kotlin.jvm.internal.Lambda

internal object LivestreamContentDefaultSectionLivestreamContentDefaultSectionClosure5 : Lambda<Unit>(1), Function1<Product, Unit> {
    override fun invoke(it: Product) {
    }
}
