/*
 * Converts one untyped value into the shape a single callback expects, with the constructor-fixed
 * $tag choosing the conversion. Most tags cast the value and either forward it or wrap it in an
 * event object; tag 3 ignores the value and tag 0 filters it. A null or wrongly typed value makes
 * the cast throw, except where an is-check guards it. The callback's own result is discarded, so
 * invoke always returns Unit.
 */
package frontrow.ui.selector

import actions.IgnoredEventAction
import actions.LoadUrlAction
import android.net.Uri
import app.comment.action.MentionClick
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.ui.details.common.HideSheetAction
import cc.frontrow.creator.ui.details.common.OnProductClickEvent
import cc.frontrow.creator.ui.details.common.OnRecommendedItemClicked2
import cc.frontrow.creator.ui.details.common.OnShowMoreOptions
import cc.frontrow.creator.ui.player.components.content.video.settings.LanguageSelected
import cc.frontrow.creator.ui.player.components.content.video.settings.PlaybackSpeed
import cc.frontrow.creator.ui.player.components.content.video.settings.ResolutionSelected
import cc.frontrow.creator.ui.player.components.content.video.settings.TrackSelected
import content.ContentItem
import events.CloseEvent
import events.FullScreenEvent
import events.IgnoredEvent
import events.LoadUrlEvent
import player.PlayerListener
import product.Product
import shortvideo.editor.Container
import kotlin.NoWhenBranchMatchedException

// Adapts a typed callback; the tag selects how the incoming value is converted before forwarding
class MappingFunction(val `$callback`: Function1<Any?, Any>, val `$tag`: Int) : Function1<Any?, Unit> {
    override fun invoke(
        p1: Any?
    ) {
        // Holds the action chosen in tag 8 before it is forwarded.
        var p1v: Any
        // Tags outside 0 to 16, negatives included, fall to the else branch and forward the value
        // cast as String.
        when (`$tag`) {
            0 -> {
                // Anything that is not a Container, null included, is dropped without calling the
                // callback.
                if (p1 is Container) {
                    `$callback`.invoke(p1)
                }
            }
            1 -> {
                `$callback`.invoke(p1 as ContentVisibility)
            }

            2 -> {
                // The value must be a non-null String; Uri.parse builds the Uri from it.
                `$callback`.invoke(Uri.parse(p1 as String))
            }

            3 -> {
                // The incoming value is never inspected; every call with this tag forwards true.
                `$callback`.invoke(true)
            }

            4 -> {
                `$callback`.invoke(
                    OnRecommendedItemClicked2(p1 as ContentItem)
                )
            }

            5 -> {
                `$callback`.invoke(OnShowMoreOptions(p1 as ContentItem))
            }

            6 -> {
                `$callback`.invoke(OnProductClickEvent(p1 as Product))
            }

            7 -> {
                // True and false both forward HideSheetAction; any non-Boolean input fails the
                // cast.
                val b = p1 as Boolean
                `$callback`.invoke(
                    HideSheetAction
                )
            }

            8 -> {
                // A value that is not a FullScreenEvent fails this cast; a CloseEvent then
                // forwards nothing, an IgnoredEvent maps to IgnoredEventAction and a LoadUrlEvent
                // to LoadUrlAction.
                val c = p1 as FullScreenEvent
                if (p1 !is CloseEvent) {
                    if (p1 is IgnoredEvent)
                        p1v = IgnoredEventAction
                    else {
                        if (p1 !is LoadUrlEvent) {
                            // Any other FullScreenEvent subtype throws here instead of reaching
                            // the callback.
                            throw NoWhenBranchMatchedException()
                        }
                        p1v = LoadUrlAction
                    }
                    `$callback`.invoke(p1v)
                }
            }

            // Forwards the same object after the cast, without wrapping it.
            9 -> `$callback`.invoke(p1 as androidx.compose.ui.text.input.B_2)

            // Tags 10 and 11 both wrap the String in MentionClick.
            10 -> {
                `$callback`.invoke(
                    MentionClick(
                        p1 as String
                    )
                )
            }

            11 -> `$callback`.invoke(MentionClick(p1 as String))
            // Forwards the String as it is, just like the else branch.
            12 -> `$callback`.invoke(p1 as String)
            // Tags 13 and 14 cast to PlayerListener and wrap it in TrackSelected or
            // LanguageSelected.
            13 -> {
                `$callback`.invoke(
                    TrackSelected(p1 as PlayerListener)
                )
            }

            14 -> {
                `$callback`.invoke(
                    LanguageSelected(p1 as PlayerListener)
                )
            }

            // The value must be a boxed Float; a Double or Int fails the cast instead of
            // converting.
            15 -> {
                `$callback`.invoke(
                    PlaybackSpeed(
                        p1 as Float
                    )
                )
            }

            16 -> {
                `$callback`.invoke(
                    ResolutionSelected(p1 as String)
                )
            }
            else -> `$callback`.invoke(p1 as String)
        }
    }
}
