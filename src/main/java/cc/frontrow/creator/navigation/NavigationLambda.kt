/*
 * Holds shared transition lambdas for navigation destinations, plus small reusable lambdas used as
 * callbacks, selectors and predicates. The transitions differ in direction, fade and slide timing,
 * and two of them pick their animation from the initial or target route string. The other lambdas
 * either ignore their input, read one field, or test one simple condition on it.
 */
package cc.frontrow.creator.navigation

import app.comment.action.CommentAction
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.x_2
import androidx.compose.animation.core.y_2
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.SheetValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.ui.details.video.CommentRef
import cc.frontrow.creator.ui.home.components.drawermenu.AppDrawerItemInfo
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import cc.frontrow.creator.ui.player.entities.CommentReports
import page.container.PageContainer
import page.container.PageContainerItemRef
import notifications.ActivityContent
import loading.InvalidatePageContainerItemsTrigger
import app.player.model.CommentViewItem
import app.player.model.DefaultSectionState
import app.player.model.ExtensionItem2
import app.activity.model.ActivityCounts
import pages.PageItem
import profile.UserProfile
import uistate.Completed
import uistate.DataState

/**
 * The fade and the rightward slide both run for 300 ms, so they finish together.
 */
internal val slideRightExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(tween(300, easing = y_2.b)) + slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Right,
        tween(300, easing = x_2.a)
    )
}

internal val noEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    EnterTransition.None
}

// Leaving towards the auth screen slides sideways, anything else slides down.
internal val authAwareExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    slideOutOfContainer(
        if (targetState.destination.route == "auth?isLogin={isLogin}") AnimatedContentTransitionScope.SlideDirection.Right else AnimatedContentTransitionScope.SlideDirection.Down,
        tween(300)
    )
}

// Coming back from download details shows no enter animation.
internal val downloadDetailsAwareEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    if (initialState.destination.route == "download_details?contentId={contentId}") {
        // Compared against the full route template including its query part, so only that exact
        // pattern string skips the animation.
        EnterTransition.None
    } else {
        // The fade lasts 300 ms while the upward slide lasts 500 ms, so the screen is fully
        // visible before the slide ends.
        fadeIn(
            tween(
                300,
                easing = y_2.d
            )
        ) + slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Up,
            tween(500, easing = x_2.b)
        )
    }
}

/**
 * The fade ends at 300 ms but the downward slide runs to 500 ms, so for the last 200 ms an
 * invisible screen is still moving.
 */
internal val slideDownExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(tween(300, easing = y_2.d)) + slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Down,
        tween(500, easing = x_2.a)
    )
}

internal val noPopEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    EnterTransition.None
}

/**
 * Builds the same fade and slide, with the same timings, as slideDownExitTransition.
 */
internal val slideDownPopExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    fadeOut(tween(300, easing = y_2.d)) + slideOutOfContainer(
        AnimatedContentTransitionScope.SlideDirection.Down,
        tween(500, easing = x_2.a)
    )
}

internal val noSheetEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    EnterTransition.None
}

internal val noExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = {
    ExitTransition.None
}

/**
 * Unlike the download-aware enter, the fade and the slide here both take 300 ms.
 */
internal val slideUpEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = {
    fadeIn(
        tween(
            300,
            easing = y_2.d
        )
    ) + slideIntoContainer(
        AnimatedContentTransitionScope.SlideDirection.Up,
        tween(300, easing = x_2.b)
    )
}

/**
 * Takes an activity content item and discards it, giving a do-nothing callback.
 */
internal val ignoreActivityContent = { it: ActivityContent ->
}

/**
 * True only when the new value is Hidden; Expanded and PartiallyExpanded give false.
 */
internal val confirmSheetHidden = { newValue: SheetValue ->
    newValue == SheetValue.Hidden
}

internal val ignoreVisibilityChange = { _: Boolean ->
}

/**
 * True only when the status is a Completed instance; every other status gives false.
 */
internal val hasCompletedStatus = { it: DataState ->
    it.status is Completed
}

/**
 * A null profile gives a null id instead of failing.
 */
internal val selectProfileId = { it: UserProfile? ->
    it?.id
}

/**
 * Returns a copy with only the report state set to REPORT_APPROVED; every other field of the item
 * and of its reports is carried over.
 */
internal val approveCommentReports = { commentViewItem: CommentViewItem ->
    commentViewItem.copy(
        commentReports = commentViewItem.commentReports.copy(
            state = CommentReports.State.REPORT_APPROVED
        )
    )
}

internal val selectFromMapValues = { it: LinkedHashMap<*, *>
    ->
    kotlin.collections.CollectionsKt.i0(it.values)
}

internal val isCommentRefPresent = { it: CommentRef?
    ->
    it != null
}

// No delay while the flag is set or the text is blank.
internal val searchDebounceMillis = { (isImmediate, value): Pair<Boolean, TextFieldValue> ->
    if (!isImmediate && !value.text.isBlank()) 500L else 0L
}

internal val pageContainerItemRefId = { it: PageContainerItemRef ->
    it.id
}

/**
 * Gives null when recommendations is not an InvalidatePageContainerItemsTrigger, when its data is
 * null, or when the list is empty; otherwise it gives the first page item.
 */
internal val firstRecommendedItem = { it: DefaultSectionState
    ->
    ((it.recommendations as? InvalidatePageContainerItemsTrigger<*>)?.data as List<PageItem>?)
        ?.firstOrNull()
}

internal val selectCurrentProfileId = { it: UserProfile? ->
    it?.id
}

internal val extensionOf = { it: ExtensionItem2 ->
    it.extension
}

internal val ignoreUserId = { userId: String ->
}

/**
 * Builds the help and support drawer entry pointing at the given support URL; the last argument is
 * always false.
 */
internal val helpAndSupportDrawerItem = { supportUrl: String ->
    AppDrawerItemInfo(
        navOption = MainDrawerNavOption(MainDrawerNavOption.Type.HELP_AND_SUPPORT, supportUrl),
        stringResId = 2131952366,
        iconResId = 2131231376,
        false,
    )
}

internal val pageContainerId = { it: PageContainer ->
    it.id
}

/**
 * Empty and single-item lists give false; two or more items give true.
 */
internal val hasMultipleItems = { it: List<*>
    ->
    it.size > 1
}

/**
 * Any positive unread count gives true; zero gives false.
 */
internal val hasUnreadActivity = { it: ActivityCounts ->
    it.unreadActivityCount > 0
}

internal val ignoreCheckedChange = { _: Boolean ->
}

internal val ignoreCommentAction = { it: CommentAction ->
}
