/*
 * Packs several Compose content bodies into one four-argument callable, and the variant field
 * chooses which body invoke runs. Variants 0 and 1 build navigation destinations from a
 * NavBackStackEntry's arguments and wrap them in LocalUserSession providers. Variants 2, 3, 4 and
 * the fallback each draw one lazy-list row from an index into a list or paging source. The five
 * untyped fields are cast inside invoke, so each slot must hold the type its variant reads; the
 * two secondary constructors arrange this for variants 3 and 4. Row bodies rebuild a handler only
 * when one of its h or f checks is true or the stored value equals i_2.a.
 */
package app.ui.compose3

import actions.ActionFunction2
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.n_2
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.components.designsystem.lock.ContentLockType
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.repository.impl.MediaDownloadRepositoryImpl
import cc.frontrow.creator.data.rudder.TrackingConst
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.navigation.ContainerRoute
import cc.frontrow.creator.navigation.NavActions
import cc.frontrow.creator.navigation.NavHostViewModel
import cc.frontrow.creator.navigation.ReviewNodeWrapper
import cc.frontrow.creator.ui.authentication.sso.SSOAuthType
import cc.frontrow.creator.ui.downloads.DownloadsClickAction
import cc.frontrow.creator.ui.downloads.MediaDownloadViewModel
import cc.frontrow.creator.ui.search.SearchResultClickHandler
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import core.CoroutineViewModel
import dialogs.AgeVerificationDialog
import download.MediaDownload
import functions.ActionFunction1
import functions.ComposableFunction4
import handlers.ButtonClickHandler
import kotlin.reflect.full.a_2
import kotlinx.coroutines.flow.R0_2
import kotlinx.coroutines.flow.h_2
import app.membership.ActivePlan
import membership.PlanDetails
import page.container.PageContainer
import results.ContentItem
import results.SearchResult
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import tracking.EventTracker
import tracking.LocalUserSession

/**
 * What each slot holds depends on variant. In 0, primary, secondary, tertiary and callback go to
 * AuthContentLambda and payload is the Authorization. In 1, primary is the NavHostViewModel,
 * callback a Context and payload the NavActions. In the row variants, primary is the source read
 * by index. A slot holding the wrong type fails with ClassCastException when invoke casts it, not
 * when the object is built.
 */
class NavRouteLambda(
   val primary: Any?,
   val secondary: Any?,
   val tertiary: Any?,
   val callback: Any?,
   val payload: Any?,
   val variant: Int
 ) : ComposableFunction4 {
   /**
    * Fixes variant 4 and moves the arguments into the slots that body casts: pagingItems to
    * primary, viewModel to secondary, searchViewModel to tertiary, onResultClick to callback and
    * query to payload.
    */
   constructor(
     pagingItems: LazyPagingItems<*>,
     viewModel: CoroutineViewModel,
     searchViewModel: SearchScreenViewModel,
     query: String,
     onResultClick: Function1<*, *>
   ) : this(
     pagingItems,
     viewModel,
     searchViewModel,
     onResultClick,
     query,
     4
   )

   /**
    * Fixes variant 3: userRole goes to secondary, tracker to tertiary, onPageClick to callback and
    * onAction to payload, which matches how that body casts them.
    */
   constructor(
     pagingItems: LazyPagingItems<*>,
     onPageClick: Function1<*, *>,
     userRole: UserRole,
     tracker: EventTracker,
     onAction: Function1<*, *>
   ) : this(
     pagingItems,
     userRole,
     tracker,
     onPageClick,
     onAction,
     3
   )

   /**
    * Every body takes the composer third and an integer changed mask fourth. The first two
    * arguments are an animation scope and a back stack entry in variants 0 and 1, and a
    * LazyItemScope and a row index in the rest.
    */
   override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
     when (variant) {
       0 -> {
         val screenScope = p1 as androidx.compose.animation.f
         val backEntry = p2 as NavBackStackEntry
         val composer = p3 as Composer
         p4 as Int
         // A missing isLogin argument, or no arguments bundle at all, counts as false, so the
         // screen falls back to REGISTER with the sign-up tracking component.
         val isSSOAuthorization =
           backEntry.arguments?.getBoolean("isLogin") == true
         val authType = if (isSSOAuthorization) SSOAuthType.LOGIN else SSOAuthType.REGISTER
         val trackingSignInComponent =
           if (isSSOAuthorization) {
             TrackingConst.Event.Button.Component.SIGN_IN_SELECTION
           } else {
             TrackingConst.Event.Button.Component.SIGN_UP_SELECTION
           }
         // The tracking component chosen above is provided around an AuthContentLambda, which
         // receives the auth type and the Authorization from payload.
         LocalUserSession.provideComponent(
           trackingSignInComponent,
           androidx.compose.runtime.internal.b_2.c(
             -822564829,
             AuthContentLambda(
               primary as AuthViewModel,
               backEntry,
               secondary as androidx.navigation.F_2,
               tertiary as Function0<*>,
               callback as Function1<*, *>,
               authType,
               payload as Authorization
             ),
             composer
           ),
           composer,
           0x30
         )
       }
       1 -> {
         val scope = p1 as androidx.compose.animation.f
         val entry = p2 as NavBackStackEntry
         val composer = p3 as Composer
         p4 as Int
         // Without an id argument the destination composes nothing and returns early. A missing
         // title decodes from an empty string, and a missing has_reels reads as false.
         val containerId = entry.arguments?.getString("id") ?: return Unit
         val title = Uri.decode(entry.arguments?.getString("title") ?: "")
         val hasReels = entry.arguments?.getBoolean("has_reels") == true
         val composerImpl = composer as n_2
         composerImpl.Y(1819384002)
         var route = composerImpl.O()
         // routeEventsFor runs only when the value read from O() equals i_2.a; otherwise that
         // stored value is cast and used. The call receives the container details pattern and the
         // short upload failure pattern.
         if (route === i_2.a) {
           route =
             (primary as NavHostViewModel)
               .routeEventsFor(
                 secondary as R0_2<*>,
                 "page_container_details?id={id}&title={title}&has_reels={has_reels}",
                 kotlin.collections.z_2.b("short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}")
               )
           composerImpl.i0(route)
         }
         val routeEvents = route as h_2<*>
         composerImpl.q(false)
         // ContainerRoute receives the decoded title, the id, the reels flag, the entry and the
         // route events, with ButtonScreen.CONTAINER_CONTENT provided around it.
         LocalUserSession.provideScreen(
           ButtonScreen.CONTAINER_CONTENT,
           androidx.compose.runtime.internal.b_2.c(
             -834938744,
             ContainerRoute(
               title,
               containerId,
               hasReels,
               tertiary as Function2<*, *, *>,
               callback as Context,
               payload as NavActions,
               entry,
               routeEvents
             ),
             composerImpl
           ),
           composerImpl,
           0x36
         )
       }
       2 -> {
         val item = p1 as LazyItemScope
         val index = (p2 as Number).toInt()
         val composer = p3 as Composer
         val changed = (p4 as Number).toInt()
         var dirty = changed
         // When the caller leaves the index bits 0x30 clear, d(index) chooses between 32 and 16.
         // For example, changed 0x80 with d false gives dirty 0x90; 0x90 and 0x91 equals 0x90, so
         // the skip test goes on to C(). With d true, dirty is 0xA0, masking gives 0x80, and the
         // row body runs.
         if ((changed and 0x30) == 0) {
           dirty = changed or if ((composer as n_2).d(index)) 32 else 16
         }
         // Skip when the index is unchanged and the composer allows skipping
         if ((dirty and 0x91) == 0x90 && (composer as n_2).C()) {
           (composer as n_2).S()
         } else {
           // An index past the end of this list throws IndexOutOfBoundsException.
           val downloadItem = ((primary as c0_2<*>).value as List<*>)[index] as MediaDownload
           val mediaDownload = downloadItem.mediaDownload
           val viewModel = secondary as MediaDownloadViewModel
           val state =
             (viewModel.mediaDownloadRepository as MediaDownloadRepositoryImpl).downloadStatus(
               mediaDownload.contentId
             )
           val composerImpl = composer as n_2
           composerImpl.Y(-189913044)
           val tracker = tertiary as EventTracker
           // The handler captures tracker, payload and the item, but only tracker and the item are
           // checked, so a change to payload alone does not trigger a rebuild here.
           val clickHandlerInvalid =
             composerImpl.h(tracker) or
               composerImpl.h(downloadItem)
           var clickHandler = composerImpl.O()
           if (clickHandlerInvalid || clickHandler === i_2.a) {
             clickHandler =
               ButtonClickHandler(
                 tracker,
                 9,
                 payload as c0_2<*>,
                 downloadItem
               )
             composerImpl.i0(clickHandler)
           }
           val click = clickHandler as Function1<*, *>
           composerImpl.q(false)
           composerImpl.Y(-189905513)
           val onDelete = callback as Function1<*, *>
           // The delete action follows the same pattern, checking onDelete with f and the item
           // with h before the stored value is reused.
           val deleteHandlerInvalid =
             composerImpl.f(onDelete) or
               composerImpl.h(downloadItem)
           var deleteHandler = composerImpl.O()
           if (deleteHandlerInvalid || deleteHandler === i_2.a) {
             deleteHandler =
               DownloadsClickAction(
                 2,
                 onDelete,
                 downloadItem
               )
             composerImpl.i0(deleteHandler)
           }
           val delete = deleteHandler as Function0<*>
           composerImpl.q(false)
           // The thumbnail argument is the local thumbnail URI when it is set, otherwise the
           // download's content type.
           a_2.l(
             null,
             mediaDownload,
             state,
             click,
             delete,
             downloadItem.localThumbnailUri ?: downloadItem.mediaDownload.contentType,
             composerImpl,
             0
           )
         }
       }
       3 -> {
         val item = p1 as LazyItemScope
         val index = (p2 as Number).toInt()
         val composer = p3 as Composer
         val changed = (p4 as Number).toInt()
         var dirty = changed
         // This row uses the same index mask and skip test as the downloads row, with the same
         // worked numbers.
         if ((changed and 0x30) == 0) {
           dirty = changed or if ((composer as n_2).d(index)) 32 else 16
         }
         if ((dirty and 0x91) == 0x90 && (composer as n_2).C()) {
           (composer as n_2).S()
         } else {
           // A null entry from the paging source at this index composes nothing for the row.
           val page = (primary as LazyPagingItems<*>).b(index) as PageContainer?
           if (page != null) {
             val composerImpl = composer as n_2
             val modifier =
               androidx.compose.foundation.layout.b_2.A(
                 androidx.compose.ui.n_2.a,
                 0f,
                 0f,
                 0f,
                 (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).itemSpacing,
                 7
               )
             composerImpl.Y(-501293084)
             val tracker = tertiary as EventTracker
             val trackerChanged = composerImpl.h(tracker)
             val onAction = payload as Function1<*, *>
             // Three handlers sit in separate groups with different checks: the role callback
             // checks tracker and onAction, the click handler checks tracker, onAction and page,
             // and the action checks onAction and page, so page is checked only for the last two.
             val roleActionInvalid = trackerChanged or composerImpl.f(onAction)
             var roleAction = composerImpl.O()
             if (roleActionInvalid || roleAction === i_2.a) {
               roleAction = ReviewNodeWrapper(1, tracker, onAction)
               composerImpl.i0(roleAction)
             }
             val roleCallback = roleAction as ActionFunction1
             composerImpl.q(false)
             composerImpl.Y(-501333230)
             val clickHandlerInvalid =
               composerImpl.h(tracker) or composerImpl.f(onAction) or composerImpl.h(page)
             var clickHandler = composerImpl.O()
             if (clickHandlerInvalid || clickHandler === i_2.a) {
               clickHandler = ButtonClickHandler(tracker, 13, onAction, page)
               composerImpl.i0(clickHandler)
             }
             val click = clickHandler as Function1<*, *>
             composerImpl.q(false)
             composerImpl.Y(-501315467)
             val actionHandlerInvalid = composerImpl.f(onAction) or composerImpl.h(page)
             var actionHandler = composerImpl.O()
             if (actionHandlerInvalid || actionHandler === i_2.a) {
               actionHandler = ActionFunction2(14, onAction, page)
               composerImpl.i0(actionHandler)
             }
             val action = actionHandler as Function1<*, *>
             composerImpl.q(false)
             a_2.m(
               modifier,
               page,
               callback as Function1<*, *>,
               secondary as UserRole,
               roleCallback,
               click,
               action,
               composerImpl,
               0
             )
           }
         }
       }
       4 -> {
         val item = p1 as LazyItemScope
         val index = (p2 as Number).toInt()
         val composer = p3 as Composer
         var dirty = (p4 as Number).toInt()
         // Here the changed mask is updated in place as dirty. The index mask and the skip test
         // match the other rows.
         if ((dirty and 0x30) == 0) {
           dirty = dirty or if ((composer as n_2).d(index)) 32 else 16
         }
         if ((dirty and 0x91) == 0x90 && (composer as n_2).C()) {
           (composer as n_2).S()
         } else {
           val pagingItems = primary as LazyPagingItems<*>
           val searchResult = pagingItems.b(index) as SearchResult?
           if (searchResult != null) {
             val fullWidth =
               androidx.compose.foundation.layout.F0_2.f(androidx.compose.ui.n_2.a, 1.0f)
             val composerImpl = composer as n_2
             val verticalPadding =
               (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).itemPadding
             val modifier =
               androidx.compose.foundation.layout.b_2.y(fullWidth, 0.0f, verticalPadding, 1)
             val contentItem = searchResult as? ContentItem
             // Only a ContentItem whose hasAccess() returns false is shown LOCKED; every other
             // SearchResult type is UNLOCKED.
             val lockType =
               if (contentItem != null && !contentItem.hasAccess()) {
                 ContentLockType.LOCKED
               } else {
                 ContentLockType.UNLOCKED
               }
             composerImpl.Y(961773270)
             val viewModel = tertiary as SearchScreenViewModel
             // The handler captures index, so the checks include (dirty and 0x70) == 32, which
             // holds when the index bits equal 0x20. For example, dirty 0xA0 gives 0x20 and forces
             // a rebuild, while 0x90 gives 0x10 and leaves the decision to the other checks.
             val clickHandlerInvalid =
               composerImpl.h(viewModel) or
                 composerImpl.f(payload as String) or
                 composerImpl.h(pagingItems) or
                 composerImpl.h(searchResult) or
                 ((dirty and 0x70) == 32) or
                 composerImpl.f(callback as Function1<*, *>)
             var clickHandler = composerImpl.O()
             if (clickHandlerInvalid || clickHandler === i_2.a) {
               clickHandler =
                 SearchResultClickHandler(
                   viewModel,
                   payload as String,
                   pagingItems,
                   searchResult,
                   index,
                   callback as Function1<*, *>
                 )
               composerImpl.i0(clickHandler)
             }
             val click = clickHandler as Function1<*, *>
             composerImpl.q(false)
             com.google.firebase.b_2.j(
               modifier,
               searchResult,
               lockType,
               secondary as CoroutineViewModel,
               click,
               composerImpl,
               0
             )
           }
         }
       }
       else -> {
         val item = p1 as LazyItemScope
         val index = (p2 as Number).toInt()
         val composer = p3 as Composer
         val changed = (p4 as Number).toInt()
         var dirty = changed
         // This row uses the same index mask and skip test as the other row variants.
         if ((changed and 0x30) == 0) {
           dirty = changed or if ((composer as n_2).d(index)) 32 else 16
         }
         if ((dirty and 0x91) == 0x90 && (composer as n_2).C()) {
           (composer as n_2).S()
         } else {
           // The plan list in primary is read by index, so an index outside it throws
           // IndexOutOfBoundsException.
           val plan = (primary as ArrayList<*>)[index] as ActivePlan
           val modifier =
             ComposableComponentsKt.itemStyle(
               androidx.compose.foundation.layout.F0_2.f(androidx.compose.ui.n_2.a, 1.0f)
             )
           val onSelect = callback as Function1<*, *>
           val tracker = payload as EventTracker
           val details = tertiary as PlanDetails
           val period = secondary as PaymentPeriod
           // secondary is passed twice, once as the period captured by AgeContentLambda and once
           // as the direct PaymentPeriod argument, so both receive the same value.
           AgeVerificationDialog.planItem(
             modifier,
             plan,
             androidx.compose.runtime.internal.b_2.c(
               -1963730301,
               AgeContentLambda(plan, details, period, onSelect, tracker, 8),
               composer
             ),
             secondary as PaymentPeriod,
             composer,
             384,
             0
           )
         }
       }
     }
     return Unit
   }
 }
