/*
 * Empty callback taking one ContentDetailsItem; invoking it ignores the item and returns Unit.
 */
package cc.frontrow.creator.ui.player.shorts.components

import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsShortUIKtLambda3Closure1x1x1 : Lambda<Unit>(
    1,
), Function1<ContentDetailsItem, Unit> {

    override fun invoke(item: ContentDetailsItem) {
    }
}
