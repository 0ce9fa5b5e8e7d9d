/*
 * Builds a value on demand according to the integer kind fixed at construction, and reads the two
 * untyped constructor arguments as different types for each kind. Kind 0 delegates to
 * isSwipeableCollapsedPortrait. Kind 1 assembles a MediaContentItem from a ContentInfo2 plus the
 * view model's contentKey and contentSource. Every other kind creates a deferred value and appends
 * the listener to its values. Arguments that do not match the kind fail their casts when invoke
 * runs, not at construction.
 */
package cc.frontrow.creator.ui.details

import androidx.compose.runtime.c0_2
import androidx.lifecycle.g0_2
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import app.video.ContentInfo2
import factory.DeferredValueFactory
import kotlin.jvm.functions.Function0
import media.MediaContentItem

// Produces one of several values depending on kind
class ContentDetailsFactory(
    val kind: Int,
    val interaction: Any?,
    val eventListener: Any?
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> return isSwipeableCollapsedPortrait(
                this.interaction as SwipeableSectionState,
                this.eventListener as c0_2<*>
            )
            1 -> {
                val c: ContentInfo2 = this.interaction as ContentInfo2
                // The id is turned into a String by the template, so a null id would become the
                // text null.
                val cId = "${c.id()}"
                val loadMoreCallback = (this.eventListener as AbstractDetailsViewModel).contentKey
                val sim = c.items()
                return MediaContentItem(
                    cId,
                    sim,
                    loadMoreCallback,
                    (this.eventListener as AbstractDetailsViewModel).contentSource
                )
            }
            else -> {
                val result =
                    DeferredValueFactory.create(
                        (this.interaction as ContentDetailsData).contentId,
                        this.interaction.containerId,
                        this.interaction.contentType,
                        this.interaction.position,
                        this.interaction.language
                    )
                result.values.add(this.eventListener as g0_2)
                return result
            }
        }
    }
}
