/*
 * Singleton two-argument callback taking a String and a PageItemType, arity two for Lambda; invoke
 * ignores both and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import cc.frontrow.creator.data.model.page.PageItemType
import kotlin.jvm.internal.Lambda

internal object LivestreamContentDefaultSectionLivestreamContentDefaultSectionClosure6 : Lambda<Unit>(2), Function2<String, PageItemType, Unit> {
    override fun invoke(
        s: String,
        type: PageItemType,
    ) {
    }
}
