/*
 * Packs four zero-argument computations into one Function0 class. Each public constructor stores
 * its arguments in six shared, untyped fields and fixes a branch number, and invoke casts those
 * fields back to the types that branch expects. Branch 0 derives a ContentDetailsVisibility,
 * branch 1 builds a HomeUiState, branch 2 may pass an authentication selection to a callback, and
 * branch 3 tracks a click, then runs a save or discard action and clears a flag. Field names match
 * their contents only in some branches, so read each branch against its constructor's parameter
 * names.
 */
package cc.frontrow.creator.navigation

import analytics.trackButtonClick
import androidx.compose.material3.E2_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.player.shorts.SingleShortViewModel
import home.HomeState
import home.HomeUiState
import tracking.AnalyticsTracker

/**
 * Merged lambda; [branch] selects which body runs and what the captured values hold.
 */
class ConditionalSelections private constructor(
    val branch: Int,
    val store: Any,
    val preLoadContentType: MutableState<*>,
    val preloadThumbnailUrl: MutableState<*>,
    val contentContainer: Any,
    val item: Any,
) : Function0<Any> {

    /**
     * Branch 0 takes the content-details state, the current route, an extra sheet flag and the
     * bottom-sheet data; the E2_2 value is kept in store and queried in invoke.
     */
    constructor(
        store: E2_2,
        preLoadContentType: MutableState<ContentDetailsState?>,
        preloadThumbnailUrl: MutableState<String>,
        contentContainer: MutableState<Boolean>,
        item: MutableState<NavigationUiState?>,
    ) : this(0, store, preLoadContentType, preloadThumbnailUrl, contentContainer, item)

    /**
     * Branch 1 lists its parameters in a different order from the fields, so the int state lands
     * in store and the HomeState in item.
     */
    constructor(
        preLoadContentType: MutableState<Boolean>,
        store: MutableIntState,
        preloadThumbnailUrl: MutableState<Boolean>,
        contentContainer: MutableState<Boolean>,
        item: MutableState<HomeState>,
    ) : this(1, store, preLoadContentType, preloadThumbnailUrl, contentContainer, item)

    /**
     * Branch 2 keeps the selection callback in item; the state in preloadThumbnailUrl is only
     * tested for null, so any state type is accepted.
     */
    constructor(
        store: SingleShortViewModel,
        item: (Any) -> Unit,
        preLoadContentType: MutableState<Boolean>,
        preloadThumbnailUrl: MutableState<*>,
        contentContainer: MutableState<Boolean>,
    ) : this(2, store, preLoadContentType, preloadThumbnailUrl, contentContainer, item)

    /**
     * Branch 3 keeps the save-and-continue action in contentContainer and the discard-and-continue
     * action in item.
     */
    constructor(
        store: AnalyticsTracker,
        contentContainer: () -> Unit,
        item: () -> Unit,
        preLoadContentType: MutableState<Boolean>,
        preloadThumbnailUrl: MutableState<Boolean>,
    ) : this(3, store, preLoadContentType, preloadThumbnailUrl, contentContainer, item)

    /**
     * Every state is read when invoke runs, not at construction, so a second call after the states
     * change gives a fresh result; branches 2 and 3 return Unit.
     */
    override fun invoke(): Any = when (branch) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val contentDetailsItem = (preLoadContentType as MutableState<ContentDetailsState?>).value

            @Suppress("UNCHECKED_CAST")
            val currentRoute = (preloadThumbnailUrl as MutableState<String>).value

            @Suppress("UNCHECKED_CAST")
            val isSheetShown = (store as E2_2).d() || (contentContainer as MutableState<Boolean>).value

            @Suppress("UNCHECKED_CAST")
            val bottomSheetData = (item as MutableState<NavigationUiState?>).value
            // For example, with an item whose parent is "home", a route of "home" and both sheet
            // checks false, the details are on top; if the sheet flag is true instead, they are
            // not, and the sheet data is passed on.
            val isContentDetailsOnTop =
                contentDetailsItem != null &&
                    contentDetailsItem.parentDestination == currentRoute &&
                    !isSheetShown

            // While no sheet is shown the data is reported as null, even if the state still holds
            // some.
            ContentDetailsVisibility(
                isContentDetailsOnTop = isContentDetailsOnTop,
                currentBottomSheetData = if (isSheetShown) bottomSheetData else null,
            )
        }
        1 -> {
            // Copies five current values into a new HomeUiState; only isContentDetailsShowing is
            // read from inside the HomeState.
            @Suppress("UNCHECKED_CAST")
            HomeUiState(
                userPermissionsLoaded = (preLoadContentType as MutableState<Boolean>).value,
                partnerAppVersion = (store as MutableIntState).intValue,
                showCommunityGuidelines = (preloadThumbnailUrl as MutableState<Boolean>).value,
                hasSeenWelcomeMessage = (contentContainer as MutableState<Boolean>).value,
                isContentDetailsShowing = (item as MutableState<HomeState>).value.isContentDetailsShowing,
            )
        }
        2 -> {
            val viewModel = store as SingleShortViewModel
            val isPremium = viewModel.content.isPremium

            // Nothing happens unless the access checker refuses the content's premium flag and the
            // preLoadContentType flag is true; in that case a selection is always sent.
            @Suppress("UNCHECKED_CAST")
            if (!viewModel.accessChecker.hasAccess(isPremium) && (preLoadContentType as MutableState<Boolean>).value) {
                // A null value marks a guest user; any non-null value counts as signed in.
                val modalVariant =
                    if (preloadThumbnailUrl.value == null) AuthenticationModalVariant.GUEST_USER else AuthenticationModalVariant.SIGNED_IN_USER

                @Suppress("UNCHECKED_CAST")
                val selectionResult: Any = if (modalVariant == AuthenticationModalVariant.SIGNED_IN_USER && (contentContainer as MutableState<Boolean>).value) {
                    val content = viewModel.content
                    SignedInAuth(
                        contentId = content.id,
                        contentType = content.contentType,
                    )
                } else {
                    GuestAuth(modalVariant)
                }
                @Suppress("UNCHECKED_CAST")
                val onSelect = item as (Any) -> Unit
                onSelect(selectionResult)
            }
            Unit
        }
        else -> {
            // Analytics
            trackButtonClick(
                store as AnalyticsTracker,
                ButtonName.DISCARD_CHANGES_APPLY,
            )

            // The click is tracked before either action runs; a true flag picks save-and-continue,
            // a false one discard-and-continue.
            @Suppress("UNCHECKED_CAST")
            if ((preLoadContentType as MutableState<Boolean>).value) {
                @Suppress("UNCHECKED_CAST")
                val onSaveAndContinue = contentContainer as (() -> Unit)
                onSaveAndContinue()
            } else {
                @Suppress("UNCHECKED_CAST")
                val onDiscardAndContinue = item as (() -> Unit)
                onDiscardAndContinue()
            }
            // Whichever action ran, this flag is set to false only after its callback returns.
            @Suppress("UNCHECKED_CAST")
            (preloadThumbnailUrl as MutableState<Boolean>).value = false
            Unit
        }
    }
}
