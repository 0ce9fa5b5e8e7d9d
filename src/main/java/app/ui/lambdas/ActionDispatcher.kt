/*
 * Holds a numeric selector and two untyped slots, target and argument, and acts as a zero-argument
 * callback that casts those slots by the selector only when invoked. A caller builds one instance
 * with the values a branch needs and invokes it later. The branch decides which slot must hold
 * which type, so a mismatch surfaces only as a ClassCastException at call time. Most branches
 * forward the argument to a Function1 held in target and return Unit. A few return a computed
 * value instead: a Boolean, a Float, a parameter list or a new paging source.
 */
package app.ui.lambdas

import handlers.DetailsItemHandler
import handlers.ListItemHandler

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.gestures.O_2
import androidx.compose.foundation.pager.p_2
import androidx.compose.runtime.T0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.k0_2
import androidx.compose.ui.text.D_2
import androidx.compose.ui.text.input.B_2
import androidx.lifecycle.g0_2
import androidx.navigation.F_2

import cc.frontrow.creator.components.composable.details.common.DetailsSheetState
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.domain.paging.PagePagingSource
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.AdminMenuOption
import cc.frontrow.creator.managers.menu.comments.CommentsViewModel
import cc.frontrow.creator.managers.menu.download.DownloadItem
import cc.frontrow.creator.managers.menu.download.DownloadMenuManager
import cc.frontrow.creator.navigation.AppNavigator
import cc.frontrow.creator.ui.admin.tag.TagTextChangeListener
import cc.frontrow.creator.ui.authentication.sso.SsoLoginRequest
import cc.frontrow.creator.ui.authentication.sso.SsoProvider
import cc.frontrow.creator.ui.container.ContainerViewModel
import cc.frontrow.creator.ui.details.common.ContentAction
import cc.frontrow.creator.ui.details.common.DetailsState
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerMenuEntry

import common.UiUtils
import content.ContentRef
import details.DetailsItem
import factory.ParamFactory
import notifications.FeedItem
import listing.ListingEntry
import menu.MenuAction
import options.OptionItem
import pages.PageKey
import params.ParamList
import sheet.SheetAction
import shelf.ContentShelf
import shelf.ShelfItem
import tabs.TabItem
import toggle.ToggleState

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.flow.R0_2

// Zero-argument callback whose behaviour is selected by [kind].
class ActionDispatcher : Function0<Any?> {

    /**
     * Branch key for invoke: 0 to 28 each have a branch, and any other value falls to the else
     * branch, which builds parameters from a ContentRef target, a fresh g0_2 and a String
     * argument.
     */
    @JvmField val kind: Int
    @JvmField val target: Any?
    @JvmField val argument: Any?

    constructor(kind: Int, target: Any?, argument: Any?) {
        this.kind = kind
        this.target = target
        this.argument = argument
    }

    /**
     * Fills the same fields as the primary constructor with the parameter order swapped and target
     * typed as a function; kind alone still decides how target is cast later.
     */
    constructor(kind: Int, argument: Any?, target: Function1<*, *>) {
        this.kind = kind
        this.argument = argument
        this.target = target
    }

    /**
     * Pins kind to 26, so invoking closes the comments on the view model and then runs the given
     * callback.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(target: CommentsViewModel, argument: Function0<Unit>) {
        this.kind = 26
        this.target = target
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that end without their own return fall through to the shared return Unit, so
        // the result of the forwarded function is dropped for them.
        when (kind) {
            0 -> (target as Function1<Any?, Any?>)(argument as FeedItem)
            1 -> {
                val textFieldValue = target as B_2
                // Moves the selection to the end of the text.
                (argument as TagTextChangeListener).invoke(
                    B_2.a(
                        textFieldValue,
                        null,
                        D_2.b(textFieldValue.a.a.length, textFieldValue.a.a.length),
                        5
                    )
                )
            }

            // Kinds 2 and 4 make the identical call; kind 3 differs only in going to
            // ListItemHandler.onItemSelected.
            2 -> (target as DetailsItemHandler).onItemClick(argument as DetailsItem)
            3 -> (target as ListItemHandler).onItemSelected(argument as DetailsItem)
            4 -> (target as DetailsItemHandler).onItemClick(argument as DetailsItem)
            5 -> {
                val shelf = argument as ContentShelf
                // True as soon as one entry's content type is SHORT; an empty shelf gives false.
                // Each value must be a ListingEntry wrapping a ShelfItem, or the cast throws. The
                // callback then gets id, title and flag in that order.
                val hasShort = (shelf.items.values as Iterable<*>).any {
                    ((it as ListingEntry).value as ShelfItem).content.contentType == ContentType.SHORT
                }
                (target as Function3<Any?, Any?, Any?, Any?>)(shelf.shelfId, shelf.title, hasShort)
            }

            6 -> {
                // The smart cast lets the Boolean in target be written straight into the state
                // held by argument.
                target as Boolean
                (argument as c0_2<Boolean>).setValue(target)
            }

            7 -> {
                target as DetailsSheetState
                val partialPosition =
                    (target.swipeState.draggableState() as O_2).e(SwipeAnchor.PartialExpanded)
                val currentAnchor = target.currentAnchor()
                val offset = argument as T0_2<*>
                // True only when the offset is positive and the sheet is not resting exactly on
                // the PartialExpanded position. Example: anchor PartialExpanded with offset equal
                // to partialPosition gives false; offset 0 gives false for any anchor; another
                // anchor with offset 120 gives true.
                return (currentAnchor != SwipeAnchor.PartialExpanded ||
                        (offset.getValue() as Number).toFloat() != partialPosition) &&
                        (offset.getValue() as Number).toFloat() > 0F
            }

            8 -> {
                target as DetailsSheetState
                val swipeProgress = target.progress()
                val draggable = target.swipeState.draggableState() as O_2
                // min is the ratio of e(PartialExpanded) to c() on the same object. A progress
                // between min and 0.99 is rescaled to 0..1: with min 0.4 and progress 0.7 the
                // result is 0.3 / 0.6 = 0.5. Because the range is capped at 0.99 the divisor stays
                // at least 0.01. Outside the range the result is 1 minus the argument sheet's
                // progress, so progress 1.0 gives 0. If c() is 0, min becomes infinite or NaN, the
                // range test fails and the else path is taken.
                val min: Float = draggable.e(SwipeAnchor.PartialExpanded) / draggable.c()
                return if (swipeProgress <= 0.99f && swipeProgress >= min) {
                    (swipeProgress - min) / (1f - min)
                } else {
                    1f - (argument as DetailsSheetState).progress()
                }
            }

            // Returns whatever the function yields for the flow's current value.
            9 -> return (target as Function1<Any?, Any?>)((argument as R0_2<*>).getValue())
            10 -> {
                // Reads indexes 0 and 1, so the list needs at least two values or indexing throws.
                val params = target as ParamList
                return ParamFactory.paramsOf(
                    params.values[0],
                    params.values[1],
                    argument as g0_2
                )
            }

            // Forces content type SHORT and uses only index 1 of the argument's list.
            11 -> return ParamFactory.paramsOf(
                (target as ContentRef).id,
                ContentType.SHORT,
                (argument as ParamList).values[1]
            )

            12 -> (target as AdminMenuManager).selectOption(
                argument as AdminMenuOption
            )

            13 -> {
                // Pops back only when g() returns an entry; a null leaves navigation untouched.
                val entry = (target as F_2).g()
                if (entry != null) {
                    (argument as AppNavigator).popBackTo.invoke(entry)
                }
            }

            // A null Uri is forwarded as is.
            14 -> (target as Function1<Any?, Any?>)(argument as Uri?)
            15 -> {
                argument as ToggleState
                // Flips the checked state. When the new value is true, visibility is set to false
                // and the stored value is cleared. The callback receives isChecked() read again
                // after the write.
                val value = !argument.isChecked()
                argument.checkedState.setValue(value)
                if (value) {
                    (argument.visibleState as k0_2<Boolean>).setValue(false)
                    (argument.valueState as k0_2<Any?>).setValue(null)
                }
                (target as Function1<Any?, Any?>)(argument.isChecked())
            }

            16 -> {
                // Copies URL, display name and provider id into the request in that order.
                val provider = argument as SsoProvider
                (target as Function1<Any?, Any?>)(
                    SsoLoginRequest(
                        provider.loginUrl,
                        provider.displayName,
                        provider.providerId
                    )
                )
            }

            // Kinds 17 and 18 both read a nullable DownloadItem from target. A null item or null
            // contentId skips the call. Kind 17 goes to the container view model and kind 18 to
            // the download menu manager.
            17 -> ((target as c0_2<*>).getValue() as DownloadItem?)?.contentId
                ?.let { (argument as ContainerViewModel).downloadContent(it) }
            18 -> ((target as c0_2<*>).getValue() as DownloadItem?)?.contentId
                ?.let { (argument as DownloadMenuManager).startDownload(it) }
            19 -> {
                // Nothing is sent while the details state has no content.
                val content = (argument as DetailsState).content
                if (content != null) {
                    (target as Function1<Any?, Any?>)(ContentAction(content))
                }
            }

            20 -> {
                val pageKey = target as PageKey
                val viewModel = argument as HomeViewModel
                val pagingSource = PagePagingSource(
                    pageKey.pageId,
                    pageKey.pageType,
                    viewModel.pageRepository,
                    viewModel.pageStore
                )
                // Stored on the view model before returning, so the view model holds the same
                // instance the caller receives.
                viewModel.pagingSource = pagingSource
                return pagingSource
            }

            21 -> (target as Function1<Any?, Any?>)((argument as DrawerMenuEntry).item)
            22 -> (target as Function1<Any?, Any?>)(
                (argument as p_2).j()
            )

            23 -> {
                // The parsed URI is opened with an ACTION_VIEW intent on the Context in target.
                // startActivity throws ActivityNotFoundException when no activity can handle it.
                val uri = UiUtils.parseUri(argument as String)
                (target as Context).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        uri
                    )
                )
            }

            // Kinds 24, 25, 27 and 28 differ only in the cast applied to argument before it is
            // forwarded.
            24 -> (target as Function1<Any?, Any?>)(
                argument as OptionItem
            )

            25 -> (target as Function1<Any?, Any?>)(
                argument as MenuAction
            )

            // Closing the comments comes before the caller's callback runs.
            26 -> {
                (target as CommentsViewModel).closeComments()
                (argument as Function0<*>).invoke()
            }

            27 -> (target as Function1<Any?, Any?>)(
                argument as SheetAction
            )

            28 -> (target as Function1<Any?, Any?>)(
                argument as TabItem
            )

            else -> return ParamFactory.paramsOf(
                target as ContentRef,
                g0_2(),
                argument as String
            )
        }
        return Unit
    }
}
