/*
 * Packs many unrelated zero-argument callbacks into one Function0: invoke switches on the integer
 * and treats the other field as the single input that branch needs. The casts inside each branch
 * are the only type check, so a mismatched pair fails with ClassCastException when invoked, not
 * when constructed. Nothing is cached between calls, so each invoke repeats its work, for example
 * building a new paging source or a new StateFlow. Branches return a built value, Unit after a
 * side effect, or null where a nullable lookup finds nothing.
 */
package app.player

import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.material3.E2_2
import androidx.compose.runtime.T0_2
import androidx.core.os.LocaleListCompat
import cc.frontrow.creator.components.composable.ProgressStateImpl
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.DefaultOrdering
import cc.frontrow.creator.data.repository.PrimaryFilterOrdering
import cc.frontrow.creator.data.repository.SecondaryFilterOrdering
import cc.frontrow.creator.data.repository.impl.MappedFlow
import cc.frontrow.creator.data.rudder.TrackingConst.Event.Button.Component
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.rudder.events.ContentPlaybackScreenEvent
import cc.frontrow.creator.data.rudder.events.ShortsScreenEvent
import cc.frontrow.creator.data.rudder.events.SignInScreenEvent
import cc.frontrow.creator.data.rudder.events.SubscriptionsScreenEvent
import cc.frontrow.creator.data.rudder.events.UserSignInStarted
import cc.frontrow.creator.domain.paging.CommentsPagingSource
import cc.frontrow.creator.domain.usecases.InAppUpdateUseCase
import cc.frontrow.creator.managers.menu.download.ContentDownloadManagerImpl
import cc.frontrow.creator.managers.menu.download.ContentDownloadManagerImplHasDownloadsDelegateLambdaInlinedFlatMapLatestClosure3x1
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.navigation.routes.ExtensionsWebViewRoute
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.authentication.MediaPlayerViewModel
import cc.frontrow.creator.ui.authentication.sso.SSOAuthType
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageConfig
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.common.comments.CommentsSwitchMappings
import cc.frontrow.creator.ui.common.comments.Filter
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.player.components.content.video.settings.VideoSettingsSection
import cc.frontrow.creator.ui.player.shorts.ShortsViewModel
import cc.frontrow.creator.ui.search.SearchScreenViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.memberships.ChangeMembershipViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.options.list.MembershipOptionsViewModel
import cc.frontrow.creator.ui.subscription.SubscriptionViewModel
import com.airbnb.lottie.compose.e_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import content.MediaContentItem
import di.parametersOf
import download.DownloadingState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.M0_2
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import session.SessionWrapper
import java.util.Locale
import kotlin.collections.CollectionsKt

/** Shared body of many small lambdas; [captured] selects which one runs against [caseIndex]. */
@OptIn(ExperimentalCoroutinesApi::class)
class MultiplexLambda(@JvmField val caseIndex: Any?, @JvmField val captured: Int) : Function0<Any?> {

	override fun invoke(): Any? =

		when (captured) {

			// Uses the same uri string and fixed id as the ready-callback item in
			// VideoPlayerViewModel, but passes an explicit null content type and 10.
			0 ->
				MediaContentItem(
						(caseIndex as VideoPlayerViewModel).videoUri.toString(),
						"local_video_id",
						null,
						10
				)

			1 -> parametersOf(caseIndex as SSOAuthType)
			2 -> (caseIndex as DownloadingState).progressPercentage
			3 -> (caseIndex as ProgressStateImpl).progress
			4 -> (caseIndex as e_2).h()
			// True only when the held number is strictly above zero, so 0 and negatives give
			// false; any Number subtype is accepted through toFloat.
			5 -> ((caseIndex as T0_2<*>).value as Number).toFloat() > 0.0f
			6 -> (caseIndex as E2_2).d()
			7 -> {
				// The one-locale list replaces whatever application locale list was set before.
				AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(caseIndex as Locale))
				Unit
			}

			8 -> AppUpdateManagerFactory.create((caseIndex as InAppUpdateUseCase).context)

			9 -> {
				val manager = caseIndex as ContentDownloadManagerImpl
				// distinctUntilChanged drops repeated equal download values, and transformLatest
				// cancels the previous inner transform whenever a newer value arrives.
				val downloadsFlow = MappedFlow(manager.downloadStore.downloads, 3).distinctUntilChanged()
						.transformLatest(ContentDownloadManagerImplHasDownloadsDelegateLambdaInlinedFlatMapLatestClosure3x1(manager))
				// The StateFlow lives in the manager's scope and reports false until the upstream
				// first emits; each invoke creates a separate StateFlow.
				androidx.datastore.core.j_2(downloadsFlow, 3).stateIn(manager.scope, M0_2.a(2), false)
			}

			// Yields null when there is no active session instead of wrapping null.
			10 -> (caseIndex as MediaPlayerImpl).activeSession()?.let { SessionWrapper(it) }
			// The cast is to a nullable type, so missing route arguments pass a null page id
			// rather than throwing.
			11 -> parametersOf((caseIndex as ExtensionsWebViewRoute.Arguments?)?.pageId)
			12 -> {
				// With null arguments all three parameters become null.
				val arguments = caseIndex as ShortVideoEditorRoute.Arguments?
				parametersOf(arguments?.videoUri, arguments?.contentId, arguments?.containerId)
			}

			13 -> parametersOf(caseIndex as Uri)
			14 -> {
				val viewModel = caseIndex as MediaPlayerViewModel
				MediaContentItem(
						viewModel.bannerUrl.toString(),
						viewModel.channelName,
						ContentType.VIDEO,
						2
				)
			}

			15 -> {
				val viewModel = caseIndex as AuthViewModel
				// The screen event is tracked first, then UserSignInStarted is sent to the view
				// model.
				viewModel.tracker.track(SignInScreenEvent)
				viewModel.sendEvent(UserSignInStarted)
				Unit
			}

			16 -> CollectionsKt.G((caseIndex as InAppMessageConfig).triggers)
			17 -> {
				androidx.paging.m_2.d()
				val controller = caseIndex as CommentsController
				// Null when no comment is selected.
				val parentId = controller.selectedComment.value?.id
				val filter = controller.savedStateHandle.get<Filter>("comments_filtering")
				// A missing saved filter gives -1; otherwise the filter's ordinal is looked up in
				// the mapping table.
				val filterIndex = if (filter == null) -1 else CommentsSwitchMappings.`$SwitchMap$cc$frontrow$creator$ui$common$comments$Filter`[filter.ordinal]
				// Only table values 1 and 2 pick a filter ordering; -1 or any other value falls
				// back to DefaultOrdering, e.g. a missing filter gives -1 and so DefaultOrdering.
				val ordering = when (filterIndex) {
					1 -> PrimaryFilterOrdering
					2 -> SecondaryFilterOrdering
					else -> DefaultOrdering
				}
				// the created source is also kept on the controller
				CommentsPagingSource(
						controller.repository,
						controller.contentId,
						controller.contentType,
						parentId,
						ordering,
						controller.fetchStrategy,
						controller.commentsCache,
						controller.repliesCache
				).also { controller.pagingSource = it }
			}

			18 -> {
				(caseIndex as AbstractDetailsViewModel).trackEvent(ContentPlaybackScreenEvent)
				Unit
			}

			19 -> {
				// 2131952731 is a string resource id
				(caseIndex as (Any?, Any?) -> Any?).invoke(VideoSettingsSection.SUBMENU, 2131952731)
				// Unit is returned explicitly so this branch yields the same value whatever the
				// callback returned.
				Unit
			}

			20 -> {
				(caseIndex as ShortsViewModel).tracker.track(ShortsScreenEvent)
				Unit
			}

			21 -> {
				(caseIndex as SearchScreenViewModel).setActive(false)
				Unit
			}

			22 -> {
				(caseIndex as ChangeMembershipViewModel).refresh()
				Unit
			}

			23 -> {
				(caseIndex as MembershipOptionsViewModel).refresh()
				Unit
			}

			24 -> {
				(caseIndex as SubscriptionViewModel).tracker.track(SubscriptionsScreenEvent)
				Unit
			}

			// Each invoke hands out a fresh iterator, so the same array can be walked again by
			// calling this lambda again.
			25 -> (caseIndex as Array<*>).iterator()
			// Same as the array case: each call starts a new pass over the iterable.
			26 -> (caseIndex as Iterable<*>).iterator()
			// Returns the captured value unchanged.
			27 -> caseIndex
			// Any captured value not matched above, including negatives and numbers past 28,
			// reaches the else branch and must hold a Component.
			28 -> parametersOf(caseIndex as ButtonScreen)
			else -> parametersOf(caseIndex as Component)

		}

}
