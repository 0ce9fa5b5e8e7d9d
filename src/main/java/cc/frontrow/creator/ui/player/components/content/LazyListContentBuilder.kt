/*
 * Fills a LazyListScope with one of three layouts, chosen by kind, all driven by the same items
 * list and per-item callback. Each layout adds rows through items(count, key, contentType,
 * itemContent). It passes items.size as the count and null as the key, so rows are keyed by
 * position. The content-type and item-content objects both receive the list, so the row count and
 * the row contents come from the same list.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.a_2
import cc.frontrow.creator.ui.player.components.content.video.settings.CaptionsContentType
import cc.frontrow.creator.ui.player.components.content.video.settings.CaptionsDefaultContentType
import cc.frontrow.creator.ui.player.components.content.video.settings.CaptionsItemContent
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsLambdas
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsOptionsContent
import kotlin.Unit

// LazyColumn content; kind selects the merch, suggested mentions or captions list.
@Suppress("ktlint:standard:function-naming")
class LazyListContentBuilder(
    val kind: Int,
    val items: List<Any?>,
    val itemContent: (Any?) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            0 -> {
                p1.items(
                    items.size,
                    null,
                    MerchItemsContentType(MerchItemsDefaultContentType, items),
                    a_2(
                        -632812321,
                        MerchItemsContent(
                            items,
                            itemContent,
                        ),
                        true,
                    ),
                )
                // After the merch rows, one item from PlayerContentLambdas.lambda is appended. The
                // list therefore always ends with it, even when items is empty.
                p1.item(null, null, PlayerContentLambdas.lambda)
            }

            // The suggested mentions layout adds only its rows, with nothing before or after them.
            1 -> {
                p1.items(
                    items.size,
                    null,
                    SuggestedMentionsContentType(SuggestedMentionsDefaultContentType, items),
                    a_2(
                        -632812321,
                        SuggestedMentionsItemContent(
                            items,
                            itemContent,
                        ),
                        true,
                    ),
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here. It adds a settings options item that also
                // receives the list and callback, then the fixed SettingsLambdas item, then one
                // row per caption. With three captions, the list holds five items.
                p1.item(
                    content = a_2(
                        574580843,
                        SettingsOptionsContent(0, items, itemContent),
                        true,
                    ),
                )
                p1.item(content = SettingsLambdas.contentLambda)
                p1.items(
                    items.size,
                    null,
                    CaptionsContentType(CaptionsDefaultContentType, items),
                    a_2(
                        -632812321,
                        CaptionsItemContent(
                            items,
                            itemContent,
                        ),
                        true,
                    ),
                )
            }
        }
    }
}
