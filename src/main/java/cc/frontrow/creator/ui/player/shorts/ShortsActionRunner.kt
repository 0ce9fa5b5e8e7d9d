/*
 * Holds one of several small UI callbacks as data: kind picks the branch in invoke, and source and
 * target are the two captured objects that the branch casts to the types it needs.
 * ShortsScaffoldContent, for example, builds kind 1 with a tracker and a SingleShortViewModel and
 * later invokes it with no arguments. The casts are not checked against kind, so callers must pass
 * objects of the classes that branch expects, or invoke throws ClassCastException.
 */
package cc.frontrow.creator.ui.player.shorts

import L2.PagingUtils
import V5.DeferredValueFactory
import a4.UserProfile
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.navigation.m_2
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.domain.paging.SearchPageItemPagingSource
import cc.frontrow.creator.managers.menu.download.DownloadViewState
import cc.frontrow.creator.ui.details.common.ButtonEvent
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.common.ToggleLike
import cc.frontrow.creator.ui.search.SearchFilter
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanInfo
import cc.frontrow.creator.ui.settings.purchases.screens.common.ChangePlanViewModel
import cc.frontrow.creator.ui.tvlogin.TvLoginNavigation
import delegate.ActivityRef
import mediacontent.MediaContentButton
import app.player.model.AdItem
import app.player.model.LikeState
import subscriptionMessage.UriUtils
import app.membership.Membership
import w7.AccountDeletionUtils
import x9.AgeVerificationDialog
import y4.AnalyticsTracker
import z5.RouteNavigation

/** Runs one of several small UI actions, chosen by [kind], on the captured [source] and [target]. */
class ShortsActionRunner(
    val kind: Int,
    val source: Any?,
    val target: Any?,
  ) : Function0<Any?> {

  /**
   * Lets a function be passed as target. It is stored as is, and the branches that call a target
   * function cast it back to the Function1 they need.
   */
  constructor(kind: Int, source: Any?, function: Function1<*, *>) : this(kind, source, function as Any?)

  /**
   * The result is Unit for every kind except 3, which returns the new paging source, and 13, which
   * returns whatever DeferredValueFactory.create gives.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> {
      // Only ever likes: when the state is already liked, nothing is sent, so this branch never
      // unlikes.
      if (!(source as LikeState).isLiked) {
        val payload = ToggleLike
        (target as Function1<ToggleLike, Unit>).invoke(payload)
      }
      Unit
    }
    1 -> {
      val buttonName = ButtonName.TOGGLE_DESCRIPTION
      AccountDeletionUtils.trackButtonClick(source as AnalyticsTracker, buttonName)
      var sectionType: ExpandableSection.Type = ExpandableSection.Type.DESCRIPTION
      (target as SingleShortViewModel).showExpandableSection(sectionType)
      Unit
    }
    2 -> {
      // A null state or a null contentId skips the removal.
      val contentId = (source as MutableState<DownloadViewState?>).value?.contentId
      if (contentId != null) {
        (target as SearchScreenViewModel).removeDownload(contentId)
      }
      Unit
    }
    3 -> {
      val query = source as SearchFilter
      val vm = target as SearchScreenViewModel
      // From here on the local source shadows the property; it is the paging source built from the
      // filter's query and type.
      val source = SearchPageItemPagingSource(vm.pageItemRepository, query.query, vm.eventsTracker, query.type)
      // An empty query, e.g. "", stores the source in secondaryPagingSource. Any other query, e.g.
      // "cat", replaces pagingSource instead.
      if (query.query.length == 0) {
        vm.secondaryPagingSource = source
      } else {
        vm.pagingSource = source
      }
      source
    }
    4 -> {
      val mb = target as CancelMembershipViewModel
      val subscriptionId = (mb.userProfileRepository.userProfileState.value as UserProfile?)?.subscription?.subscriptionId
      val url = subscriptionId.toString()
      PagingUtils.openUrl(source as ActivityRef, url)
      Unit
    }
    5 -> {
      val dismiss = target as MutableState<Boolean>
      // The flag is cleared before the view model is told that the billing error was consumed.
      dismiss.value = false
      (source as ChangePlanViewModel).billingErrorWasConsumed()
      Unit
    }
    6 -> {
      val plan = (source as MutableState<ChangePlanInfo>).value.selectedPlan
      val link = plan?.url
      // No selected plan, or a plan without a url, opens nothing.
      if (link != null) {
        PagingUtils.openUrl(target as Context, link)
      }
      Unit
    }
    7 -> {
      (source as TvLoginNavigation).navigationAction.invoke(target as m_2)
      Unit
    }
    8 -> {
      val cb = target as Function1<ButtonEvent, Unit>
      cb.invoke((source as MediaContentButton).event)
      Unit
    }
    9 -> {
      val url = (source as AdItem).buttonUrl
      if (url != null) {
        // A null buttonUrl sends no intent; otherwise the URL is opened with ACTION_VIEW through
        // the target context.
        val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
        (target as Context).startActivity(intent)
      }
      Unit
    }
    // The source callback runs first, before the settings page is opened.
    10 -> {
      (source as Function0<*>).invoke()
      val ctx = target as Context
      val path = AgeVerificationDialog.getBaseUrl(ctx)
      // The intent target is the base URL from AgeVerificationDialog.getBaseUrl with /settings
      // appended.
      val intent = Intent("android.intent.action.VIEW", UriUtils.toUri("$path/settings"))
      ctx.startActivity(intent)
      Unit
    }
    11 -> {
      // The target may be null; in that case the membership is not delivered anywhere.
      val sink = target as Function1<Membership, Unit>?
      if (sink != null) {
        sink.invoke(source as Membership)
      }
      Unit
    }
    12 -> {
      (target as Function1<PaymentPeriod, Unit>).invoke(source as PaymentPeriod)
      Unit
    }
    // Any kind outside 0 to 13, negatives included, falls to the else branch and navigates with
    // source cast to RouteNavigation.
    13 -> DeferredValueFactory.create(source as String, target as ContentType)
    else -> {
      (source as RouteNavigation).navigationAction.invoke(target as m_2)
      Unit
    }
  }
  }
