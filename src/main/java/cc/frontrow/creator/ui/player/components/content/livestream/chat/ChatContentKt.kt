/*
 * Renders the live-stream chat panel in Compose. ChatScreen collects appended comments, paged
 * comments, input text, mention suggestions and report reasons from a CommentsListMenu. It draws
 * nothing when logged out; otherwise it picks a loading view, an empty message or ChatContent for
 * the middle area. ChatContent lists appended comments before paged ones in a reverse layout,
 * keeps index 0 in view while a scroll-to-top emission has pinned it, and offers a button back to
 * the newest item. CommentItem renders one comment, and a delete request is held in ChatScreen's
 * saveable state until the confirmation sheet resolves it.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import account.UserProfile
import analytics.LocalAnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.work.t

import cc.frontrow.creator.R
import cc.frontrow.creator.components.composable.LoadingView
import cc.frontrow.creator.components.composable.UserAvatar
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.components.composable.screenHorizontalPadding
import cc.frontrow.creator.components.util.lockToStartOfListScroll
import cc.frontrow.creator.managers.menu.comments.CommentsListMenu
import cc.frontrow.creator.ui.authentication.components.appendLink
import cc.frontrow.creator.ui.player.components.comments.preview.AnimatedScrollFabContent
import cc.frontrow.creator.ui.player.components.comments.preview.commentPreviewClickable
import cc.frontrow.creator.ui.player.components.comments.preview.models.CommentState
import cc.frontrow.creator.ui.player.components.content.ChatBanner
import commentmodel.CommentAction
import app.player.model.CommentViewItem
import app.comment.action.CommentPreviewSettings
import commentsheets.CommentSheets
import commentsheets.ReportedCommentBanner
import commentui.ConfirmationBottomSheet
import commentui.rememberMentionFormatter
import expandabletext.ExpandableText
import extensions.isScrolledAwayFromStart
import extensions.toSuggestionList
import formatting.formatViewerCount
import formatting.linkColor
import kotlinx.coroutines.flow.H0_2
import kotlinx.coroutines.launch
import pagingutils.isRefreshing
import reports.toReportText
import roles.isCreatorRole
import app.text.spans.SpanFormatterChain
import app.text.spans.UsernameFormatter
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import theme.LocalTypography
import usernames.displayName
import java.util.Locale

/**
 * Because reverseLayout is true, index 0 sits at the bottom, so "top" here means the newest end of
 * the list. Appended comments take the first indexes and paged comments follow. Index 0 is
 * therefore the first appended comment when there is one, otherwise the first paged comment.
 */
@Composable
internal fun ChatContent(
    modifier: Modifier,
    listState: LazyListState,
    appendedComments: List<CommentViewItem>,
    comments: LazyPagingItems<CommentViewItem>,
    scrollToTopAction: H0_2<*>,
    user: UserProfile?,
    reasonsForReporting: List<String>,
    isDisabled: Boolean,
    onCommentAction: (CommentAction) -> Unit,
) {
    val scope = rememberCoroutineScope()
    listState.lockToStartOfListScroll()

    // Plain remember, not rememberSaveable, so the pin resets to false when ChatContent leaves
    // composition. Only a scroll-to-top emission turns it on, and only the user's scroll away
    // turns it off.
    val isAtTop = remember { mutableStateOf(false) }

    // Keyed on Unit, so one collector runs for the life of this composition and keeps the
    // scrollToTopAction instance passed first, even if a later recomposition passes another.
    LaunchedEffect(Unit) {
        scrollToTopAction.collect {
            // The pin is set before the jump, so comments appended later are followed by the
            // effect below.
            isAtTop.value = true
            listState.scrollToItem(0)
        }
    }

    // Release the pin once the user scrolls away from the newest comments
    LaunchedEffect(listState) {
        // The value is true only while a scroll is moving and the first visible item is past index
        // 0. A scroll that ends at index 0 never reports true. The button's animated scroll passes
        // through higher indexes on its way down, so it can clear the pin too.
        snapshotFlow { listState.isScrollInProgress && listState.firstVisibleItemIndex > 0 }
            .collect { scrolledAway ->
                if (scrolledAway) {
                    // Only false is written here. Scrolling back to index 0 by hand does not
                    // restore the pin.
                    isAtTop.value = false
                }
            }
    }

    // Keep the newest comment in view while the list is pinned to the top
    LaunchedEffect(appendedComments.firstOrNull()?.id, isAtTop.value) {
        // Keys are the first appended comment's id and the pin flag. Example: while pinned, a new
        // comment placed at index 0 changes the id, the effect reruns and jumps to 0. While
        // unpinned, new comments arrive without moving the view.
        if (isAtTop.value) {
            listState.scrollToItem(0)
        }
    }

    Box(
        modifier = modifier,
    ) {
        // matchParentSize lets the Box's own modifier decide the size, and the button overlays the
        // list. Paged slots that are still null render nothing. One CommentPreviewSettings is
        // shared by every row: DISABLED when isDisabled, otherwise DEFAULT.
        LazyColumn(
            modifier = Modifier
                .matchParentSize(),
            state = listState,
            reverseLayout = true,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                val settings = CommentPreviewSettings(
                    state = if (isDisabled) CommentState.DISABLED else CommentState.DEFAULT,
                    user = user,
                    options = reasonsForReporting,
                )
                items(appendedComments) { item ->
                    CommentItem(
                        modifier = Modifier,
                        comment = item,
                        settings = settings,
                        onCommentAction = onCommentAction,
                    )
                }
                items(count = comments.itemCount) { index ->
                    comments[index]?.let { item ->
                        CommentItem(
                            modifier = Modifier,
                            comment = item,
                            settings = settings,
                            onCommentAction = onCommentAction,
                        )
                    }
                }
            },
        )

        // The button shows whenever isScrolledAwayFromStart reports true for listState. Its click
        // animates to index 0 but does not set the pin, so later comments will not be followed.
        AnimatedVisibility(
            visible = listState.isScrolledAwayFromStart(),
            modifier = Modifier
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AnimatedScrollFabContent(
                onClick = {
                    scope.launch {
                        listState.animateScrollToItem(0)
                    }
                },
            )
        }
    }
}

/**
 * Builds one string of name, optional role and content, then hands it with a formatter chain to
 * ExpandableText so name, role and mentions get their own styling and clicks. Four local flags
 * track expansion, the editing sheet, the pressed options sheet and mention highlighting. The last
 * three go to CommentSheets, which clears them all on dismiss.
 */
@Composable
fun CommentItem(
    modifier: Modifier,
    comment: CommentViewItem,
    settings: CommentPreviewSettings,
    onCommentAction: (CommentAction) -> Unit,
) {
    val context = LocalContext.current
    val author = comment.author
    val name = author.displayName(context)
    // role is empty for non-creators. The empty check below relies on this to choose the format.
    val role = if (isCreatorRole(author.userRole)) {
        stringResource(id = R.string.creator_chat_message_role_creator)
    } else {
        ""
    }

    // Example: a non-creator "viewer1" writing "hi" gives "viewer1 hi". A creator gives "viewer1
    // <role>  hi", with two spaces on each side of the role.
    val text = when {
        role.isEmpty() -> String.format(
            Locale.getDefault(),
            "%s %s",
            name,
            comment.content,
        )

        else -> String.format(
            Locale.getDefault(),
            "%s  %s  %s",
            name,
            role,
            comment.content,
        )
    }

    // All four flags use remember, so they reset when the row scrolls out of the LazyColumn and is
    // disposed.
    val expandedState = remember { mutableStateOf(false) }
    val isEditing = remember { mutableStateOf(false) }
    val isPressed = remember { mutableStateOf(false) }
    val isMentionHighlighted = remember { mutableStateOf(false) }

    // A new chain is made on each recomposition, so the formatters are added fresh each time
    // rather than piling up.
    val formattingChain = SpanFormatterChain()
    // Remembered so UsernameFormatter gets the same onClick instance across recompositions.
    // Tapping the name opens the same editing state as tapping the avatar.
    val openCommentInput = remember { { isEditing.value = true } }
    // Sizes are turned into pixels with the current density: corner radius and vertical padding
    // come from the extraSmall spacing, and horizontal padding from 12.sp. Colors are passed as
    // ARGB ints.
    formattingChain.addFormatter(
        UsernameFormatter(
            username = name,
            usernameColor = LocalColors.current.text.alwaysWhite.toArgb(),
            role = role,
            roleBackgroundColor = LocalColors.current.fill.defaultColor.calibratedTranslucent.toArgb(),
            roleTextColor = LocalColors.current.text.onPrimaryDefault.toArgb(),
            roleCornerRadius = LocalDensity.current.run { LocalSpacing.current.extraSmall.toPx() },
            roleHorizontalPadding = LocalDensity.current.run { 12.sp.toPx() },
            roleVerticalPadding = LocalDensity.current.run { LocalSpacing.current.extraSmall.toPx() },
            onClick = openCommentInput,
        ),
    )
    val onMentionClick: (CommentAction) -> Unit = { onCommentAction(it) }
    // The mention formatter receives the signed-in user's username, which is null when there is no
    // user, along with this comment's mentions.
    formattingChain.addFormatter(
        rememberMentionFormatter(onMentionClick, settings.user?.username(), comment.mentions),
    )

    // Composed before the Row and given the flags' current values. onDismiss resets all three at
    // once, so whichever sheet was open, closing it leaves every flag false.
    CommentSheets(
        comment,
        settings,
        onCommentAction,
        isEditing.value,
        isPressed.value,
        isMentionHighlighted.value,
        onDismiss = {
            isEditing.value = false
            isPressed.value = false
            isMentionHighlighted.value = false
        },
    )

    // The clip comes before commentPreviewClickable, so the press area keeps the medium shape. The
    // padding comes last, so it lies inside that area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(LocalShapes.current.medium)
            .commentPreviewClickable(settings.state)
            .padding(LocalSpacing.current.small),
    ) {
        UserAvatar(
            {
                isEditing.value = true
            },
            author.profilePicture,
            author.name,
            author.id,
        )
        // weight(1f) gives the text column the width left between the avatar and the trailing
        // control.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            // expandLimit is 3 while collapsed and Int.MAX_VALUE once expanded. Each tap on the
            // text flips between the two.
            ExpandableText(
                modifier = Modifier
                    .fillMaxWidth(),
                text = text,
                style = LocalTypography.current.regular.body.copy(
                    color = LocalColors.current.text.secondary,
                ),
                isCreator = isCreatorRole(author.userRole),
                linkStyle = true,
                expandLimit = if (expandedState.value) Int.MAX_VALUE else 3,
                onTextClick = {
                    expandedState.value = !expandedState.value
                },
                formattingChain = formattingChain,
            )

            // Shown only for REPORTED. Approve and remove both send the action for this comment
            // through onCommentAction, and report text is built from the comment's reports and its
            // flagged state.
            if (settings.state == CommentState.REPORTED) {
                val resources = context.resources
                ReportedCommentBanner(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = LocalSpacing.current.medium),
                    0f,
                    comment.commentReports.toReportText(resources, comment.isFlagged),
                    {
                        onCommentAction(CommentAction.Approve(comment))
                    },
                    {
                        onCommentAction(CommentAction.Remove(comment))
                    },
                )
            }
        }

        // Composed only when report reasons exist. The lambda passed below sets isPressed, which
        // CommentSheets receives on the next recomposition.
        if (settings.options.isNotEmpty()) {
            kotlin.reflect.full.a_2.c({
                isPressed.value = true
            })
        }
    }
}

/**
 * Shows the disclaimer text, a space, then an underlined, primary-colored learn-more link. Taps
 * are resolved through string annotations at the tapped offset.
 */
@Composable
internal fun ChatDisclaimer(
    modifier: Modifier,
    onLinkClick: (String) -> Unit,
) {
    Row(
        modifier = modifier.background(color = LocalColors.current.fill.surfaceColor.tertiary),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val annotatedString = buildAnnotatedString {
            append(stringResource(id = R.string.ama_chat_disclaimer))
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = LocalColors.current.text.primary,
                    fontWeight = androidx.compose.ui.text.font.v_2.e,
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                appendLink(
                    stringResource(id = R.string.app_video_chat_limit_learn_more_link),
                    linkColor(),
                )
            }
        }

        // A tap at an offset with no string annotation does nothing. When several annotations
        // cover the offset, only the first one's item is passed on.
        ClickableText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.small),
            text = annotatedString,
            style = TextStyle(
                color = LocalColors.current.text.tertiary,
                textAlign = TextAlign.Start,
            ),
            onClick = { offset ->
                annotatedString
                    .getStringAnnotations(offset, offset).firstOrNull()?.let {
                        onLinkClick(it.item)
                    }
            },
        )
    }
}

/**
 * A single centered line of text; isFollower selects which header string is shown.
 */
@Composable
internal fun EmptyMessage(modifier: Modifier, isFollower: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = if (!isFollower) {
                stringResource(id = R.string.creator_chat_empty_message_header_1)
            } else {
                stringResource(
                    id = R.string.creator_chat_empty_message_header_non_follower,
                )
            },
            color = LocalColors.current.text.secondary,
            style = LocalTypography.current.regular.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Hosts the chat sheet: header with title, live viewer count and close control, an optional
 * subscription banner, the comment area, the input row for followers, and the delete confirmation
 * sheet.
 */
@Composable
internal fun ChatScreen(
    modifier: Modifier,
    isLoggedIn: Boolean,
    onInputClick: () -> Unit,
    onClose: () -> Unit,
    isFollower: Boolean,
    viewerCount: Int,
    isLive: Boolean,
    user: UserProfile?,
    onModerate: (CommentAction) -> Unit,
    commentsCallback: CommentsListMenu,
    isDisabled: Boolean,
    requiredSubscriptionName: String,
    onSubscribeClick: () -> Unit,
) {
    val tracker = LocalAnalyticsTracker.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each stream is collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below the started state.
    val appendedComments = commentsCallback.appendedComments().collectAsStateWithLifecycle()
    val pagingItems = commentsCallback.pagedComments().collectAsLazyPagingItems()
    val inputValue = commentsCallback.inputValue().collectAsStateWithLifecycle()
    val mentionSuggestions = commentsCallback.mentionSuggestions().collectAsStateWithLifecycle()
    val reasonsForReporting = commentsCallback.reportReasons().collectAsStateWithLifecycle()
    // Non-null means a delete was requested for that comment and the confirmation sheet is
    // showing. rememberSaveable lets the pending request outlive recreation.
    val commentAction = rememberSaveable { mutableStateOf<CommentViewItem?>(null) }

    // All state and collections are set up before the logged-out return, so they keep their slots
    // in the composition even while nothing is drawn.
    val listState = rememberLazyListState()

    // When logged out, nothing is drawn and no back handler is registered.
    if (isLoggedIn.not()) {
        return
    }

    // The keyboard is hidden before onClose. The close control in the header does the same two
    // steps.
    BackHandler {
        keyboardController?.hide()
        onClose()
    }

    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        t.c(Modifier.align(Alignment.CenterHorizontally))
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
            ) {
                Text(
                    text = stringResource(id = R.string.creator_chat_title),
                    modifier = Modifier.screenHorizontalPadding(),
                    color = t.y().text.primary,
                    style = t.D().regular.title,
                )

                // The viewer row appears only while live; formatViewerCount turns the raw count
                // into display text.
                if (isLive) {
                    Row(
                        modifier = Modifier
                            .screenHorizontalPadding()
                            .padding(top = t.C().extraSmall),
                        horizontalArrangement = Arrangement.spacedBy(t.C().small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_person_fill_24dp),
                            contentDescription = "icon people watching",
                        )
                        t.m(null, formatViewerCount(viewerCount)) { count ->
                            Text(text = count)
                        }
                        Text(
                            text = stringResource(id = R.string.creator_chat_online_watchers),
                            color = t.y().text.primary,
                            style = t.D().regular.caption,
                        )
                    }
                    Spacer(modifier = Modifier.height(t.C().extraSmall))
                }
            }
            // The clip comes before the background and the click, so both stay circular. The outer
            // end padding is a margin, and the inner padding enlarges the tap target around the
            // icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_refresh_24dp),
                contentDescription = stringResource(id = 2131951850),
                modifier = Modifier
                    .padding(end = t.C().large)
                    .clip(CircleShape)
                    .background(t.y().fill.surfaceColor.elevated)
                    .clickable {
                        keyboardController?.hide()
                        onClose()
                    }
                    .padding(t.C().small)
                    .align(Alignment.CenterEnd),
                tint = t.y().icon.primary,
            )
        }

        Spacer(modifier = Modifier.height(t.C().small))
        HorizontalDivider(
            thickness = t.C().hairline,
            color = t.y().border.outline,
        )

        // Shown only when chat is enabled and a subscription name is required. An empty name hides
        // the banner.
        if (isDisabled.not() && requiredSubscriptionName.isNotEmpty()) {
            val message = stringResource(
                id = R.string.creator_chat_required_subscription_mode_title,
                requiredSubscriptionName,
            ).format()
            ChatBanner(
                modifier = Modifier
                    .fillMaxWidth(),
                message = message,
                onClick = onSubscribeClick,
            )
            Spacer(modifier = Modifier.height(t.C().small))
        }

        // True only when both sources have nothing, not even placeholders in the paged snapshot.
        val showEmpty = appendedComments.value.isEmpty() && pagingItems.itemSnapshotList.isEmpty()

        // The loading view replaces the empty message only during a refresh. Once any comment
        // exists, the list shows even while a refresh is running.
        if (showEmpty && pagingItems.isRefreshing()) {
            LoadingView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
            )
        } else if (showEmpty) {
            EmptyMessage(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(0.5f)
                    .align(Alignment.CenterHorizontally),
                isFollower = isFollower,
            )
        } else {
            // Comment actions go to commentsCallback with the tracker, moderation and subscribe
            // callbacks. onDeleteRequested stores the comment, which opens the confirmation sheet
            // below.
            ChatContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                listState = listState,
                appendedComments = appendedComments.value,
                comments = pagingItems,
                scrollToTopAction = commentsCallback.scrollToTopAction(),
                user = user,
                reasonsForReporting = reasonsForReporting.value,
                isDisabled = isDisabled,
                onCommentAction = { action ->
                    commentsCallback.onCommentAction(
                        action = action,
                        tracker = tracker,
                        onModerate = onModerate,
                        onSubscribeClick = onSubscribeClick,
                        onDeleteRequested = { commentAction.value = it },
                    )
                },
            )
        }

        Spacer(modifier = Modifier.height(t.C().small))

        // Only followers get the input row. The hint is chosen in order: no user, then disabled,
        // then the default. The row also gets the current input text, the user, onInputClick and
        // the mention suggestions.
        if (isFollower) {
            val stringRes = when {
                user == null -> R.string.creator_chat_input_message_hint_follower
                isDisabled -> R.string.creator_chat_disabled_mode_hint_follower
                else -> R.string.creator_chat_input_message_hint
            }
            org.slf4j.helpers.c_2.a(
                null,
                inputValue.value.text,
                stringRes,
                user,
                onInputClick,
                mentionSuggestions.value.toSuggestionList(),
            )
        }

        // The sheet stays composed while a comment is pending. Confirm and cancel both clear the
        // pending comment, which removes the sheet.
        commentAction.value?.let {
            ConfirmationBottomSheet(
                null,
                2131951884,
                2131951869,
                2131951871,
                2131951870,
                {
                    // The comment is read again at confirm time and deleted with the tracker
                    // before the state is cleared. Cancel only clears it.
                    commentAction.value?.let { comment -> commentsCallback.deleteComment(comment, tracker) }
                    commentAction.value = null
                },
                {
                    commentAction.value = null
                },
                BottomSheetAction.SHOW,
            )
        }
    }
}
