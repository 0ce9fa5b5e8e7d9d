/*
 * Performs one of two jobs, chosen by which public constructor built the handler: every argument
 * is stored in an untyped slot and cast back inside invoke. The sign-up job records a completion
 * event with the opt-in checkbox value, shows a short toast, runs onDone and returns a result
 * object built from the scope, credential helper, context and field wrapper. The home job takes a
 * HomeAction and routes it to a callback, a view-model call or a Compose state write, then returns
 * Unit. Each slot means something different per kind, so a slot may only be cast to the type its
 * constructor gave it.
 */
package cc.frontrow.creator.ui.authentication.signup

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import app.auth.form.AuthFormCheckboxWrapper
import app.auth.form.AuthFormFieldWrapper

import cc.frontrow.creator.data.rudder.events.ProductViewedEvent
import cc.frontrow.creator.data.rudder.events.UserSignUpCompleted
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.common.bottomsheet.ShowMoreSectionRoute
import cc.frontrow.creator.ui.home.HomeViewModel
import cc.frontrow.creator.ui.utils.CredentialHelper

import functions.ComposableFunction3

import homeactions.BackClicked
import homeactions.DismissOverlay
import homeactions.HomeAction
import home.HomeState
import home.PageContainerClick
import home.PageItemClick
import home.ProductViewed
import homeactions.RefreshRequested
import homeactions.ScrollOffsetChanged
import homeactions.SelectFirstPage
import home.ShowMoreOptions

import kotlinx.coroutines.CoroutineScope

import pagemappers.PageItemMapper
import pagemodels.PageItem

/**
 * Shared lambda body: [kind] 0 is the sign-up completion effect, [kind] 1 handles home feed actions.
 */
class SignUpActionHandler private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val source: Any?,
    private val dependency: Any?,
    private val extra: Any?,
    private val onDone: Function0<Unit>,
    private val scope: Any?,
    private val holder: Any?,
    private val pageState: Any?,
) : Function1<Any, Any> {

    /**
     * Sign-up constructor: sets kind to 0, so invoke ignores its argument and runs the completion
     * effect.
     */
    constructor(
        owner: AuthViewModel,
        source: AuthFormCheckboxWrapper,
        dependency: Context,
        extra: String,
        onDone: Function0<Unit>,
        scope: CoroutineScope,
        holder: CredentialHelper,
        pageState: AuthFormFieldWrapper,
    ) : this(0, owner, source, dependency, extra, onDone, scope, holder, pageState)

    /**
     * Home-feed constructor: sets kind to 1, so invoke expects a HomeAction and the same slots now
     * hold the navigation callbacks and state holders given here.
     */
    constructor(
        onDone: Function0<Unit>,
        owner: ComposableFunction3<String, String, Boolean?>,
        source: HomeViewModel,
        dependency: Function2<PageItem, String, Unit>,
        extra: MutableState<Boolean>,
        scope: MutableState<ShowMoreSectionRoute?>,
        holder: MutableFloatState,
        pageState: MutableState<HomeState>,
    ) : this(1, owner, source, dependency, extra, onDone, scope, holder, pageState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any {
      if (kind == 0) {
        // The opt-in value is read when invoke runs, not when the handler is built.
        val optedIn = (source as AuthFormCheckboxWrapper).checkboxState.value
        (owner as AuthViewModel).trackEvent(UserSignUpCompleted(isOptedIn = optedIn))
        val context = dependency as Context
        Toast.makeText(context, extra as String, Toast.LENGTH_SHORT).show()
        // onDone runs after the event and the toast and before the result object is built.
        onDone.invoke()
        return SignUpDisposableEffectResult(
          scope as CoroutineScope,
          holder as CredentialHelper,
          context,
          pageState as AuthFormFieldWrapper,
        )
      }
      // Any argument that is not a HomeAction throws ClassCastException here.
      val it = p1 as HomeAction
      when {
        // Actions without data are matched by equality, and actions carrying data are matched by
        // type.
        it == BackClicked -> {
            onDone.invoke()
        }
        it is PageContainerClick -> {
            (owner as ComposableFunction3<String, String, Boolean?>).invoke(it.containerId, it.title, it.hasReels)
        }
        // The overlay is hidden in two places, the local state slot and the view model's
        // overlayVisible, which keeps the two in step.
        it == DismissOverlay -> {
            val hidden = false
            (extra as MutableState<Boolean>).value = hidden
            (source as HomeViewModel).overlayVisible.value = hidden
        }
        it is PageItemClick -> {
            (dependency as Function2<PageItem, String, Unit>).invoke(it.pageItem, it.containerId)
        }
        it == RefreshRequested -> {
            (source as HomeViewModel).refreshReloadData(true)
        }
        it is ProductViewed -> {
            val s = source as HomeViewModel
            // userId is null when no profile is loaded, and the event is still tracked with that
            // null user.
            val userId = s.userProfileRepository.userProfile.value?.id()
            s.eventsTracker.track(ProductViewedEvent(userId, it.productId, it.contentType))
        }
        it is ShowMoreOptions -> {
            (scope as MutableState<ShowMoreSectionRoute?>).value = it.data
        }
        it is ScrollOffsetChanged -> {
            (holder as MutableFloatState).floatValue = it.offset
        }
        // Example: with pages [A(id 7), B], nothing happens if the selected pageId is 7; if it is
        // 3, or nothing is selected, A is mapped and set as currentPage. With an empty page list,
        // nothing happens.
        it == SelectFirstPage -> {
            val state = pageState as State<HomeState>
            val firstPage = state.value.pages.firstOrNull()
            val newId = firstPage?.id
            val currentId = state.value.selectedPageContent.current()?.pageId
            // Only switch when the first page is not already the selected one.
            if (firstPage != null && newId != currentId) {
                (source as HomeViewModel).currentPage.set(PageItemMapper.toPage(firstPage))
            }
        }
        else -> throw NoWhenBranchMatchedException()
      }
      // Every home action that is handled returns Unit, and an unmatched action throws before
      // reaching this line.
      return Unit
  }
}
