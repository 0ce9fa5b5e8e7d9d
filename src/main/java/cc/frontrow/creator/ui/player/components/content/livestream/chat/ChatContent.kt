/*
 * Renders a live-stream chat as a bottom-anchored, paged list of comments with a jump-to-newest
 * button, and a per-comment menu for deletion by admins and reporting by others. ChatContent hands
 * each loaded CommentViewItem to ChatItem with callbacks already bound to that item, so a
 * comment's sheet only ever calls onDelete or onReport for its own comment. One list state is
 * shared: each new newCommentCreationTime scrolls back to index 0, and isScrollingUp compares
 * successive first-visible positions to decide whether the button shows. ChatItem keeps its expand
 * and sheet flags in saveable state and builds the author, admin label and mentions formatting
 * before the markdown renders.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.util.FeatureFlagUtil
import app.player.model.CommentViewItem
import cc.frontrow.creator.ui.utils.ResizableImageUrlProvider
import cc.frontrow.creator.ui_components.composable.GoToBottomFAB
import cc.frontrow.creator.ui_components.composable.ProfilePictureWithFirstLetter
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetOption
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet
import cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets.ReportBottomSheetContent
import app.comments.ReportReason
import cc.frontrow.creator.ui_components.composable.bottom_sheet.EditOrDeleteBottomSheet
import cc.frontrow.creator.ui_components.composable.markdown.MarkdownText
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.MentionsFormatter
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.SpannableMultiFormatter
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.UserNameRoleFormatter
import cc.frontrow.creator.ui_components.compose_util.LockToStartOfListScrollAction
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.launch

@Composable
fun ChatContent(
  modifier: Modifier = Modifier,
  comments: LazyPagingItems<CommentViewItem>,
  newCommentCreationTime: Long,
  isAdminUser: Boolean,
  currentUser: UserProfile?,
  onDelete: (CommentViewItem) -> Unit,
  onMentionClick: (String) -> Unit = {},
  onReport: (CommentViewItem, String) -> Unit = { _, _ -> },
  reasonsForReporting: List<ReportReason> = emptyList(),
) {
  // The same state drives the lock-to-start action, the new-comment scroll, the direction check
  // and the button.
  val lazyListState = rememberLazyListState()
  val coroutineScope = rememberCoroutineScope()

  LockToStartOfListScrollAction(
    listState = lazyListState,
  )

  // Keyed on the creation time, so each distinct new value restarts the effect and animates to
  // index 0; a repeated value does not scroll again.
  LaunchedEffect(newCommentCreationTime) {
    lazyListState.animateScrollToItem(index = 0)
  }
  Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
    // With reverseLayout index 0 sits at the bottom, so the newest comment is at the bottom and
    // higher indexes stack above it.
    LazyColumn(
      modifier = Modifier.fillMaxSize(),
      state = lazyListState,
      reverseLayout = true,
      verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Keys come from comment ids, so a row keeps its saved state (expanded text, open sheets)
      // when new comments shift the indexes.
      items(
        count = comments.itemCount,
        key = comments.itemKey { it.id },
        contentType = comments.itemContentType { ItemTypes.Comments },
      ) { index ->
        val item = comments[index]
        // Slots not yet loaded by paging are null and draw nothing until their data arrives.
        if (item != null) {
          ChatItem(
            item = item,
            hasActions = isAdminUser,
            userName = currentUser?.username,
            onDelete = { onDelete(item) },
            onMentionClick = onMentionClick,
            onReport = { reason -> onReport(item, reason) },
            // A signed-in viewer may report another's message, when the server gives reasons for it.
            canReport = currentUser != null && !item.isMine && reasonsForReporting.isNotEmpty(),
            reasonsForReporting = reasonsForReporting,
          )
        }
      }
    }

    // isScrollingUp is true while the list moves toward index 0 or stands still, so the button
    // shows only while the view moves away from the newest comments.
    val isScrolledUp = !lazyListState.isScrollingUp()

    AnimatedVisibility(
      visible = isScrolledUp,
      modifier = Modifier.align(Alignment.BottomCenter),
      enter = fadeIn(),
      exit = fadeOut(),
    ) {
      GoToBottomFAB(
        modifier = Modifier
          .animateEnterExit(
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
          ),
        goToTop = {
          coroutineScope.launch {
            // Same target as the new-comment effect: index 0, the newest message.
            lazyListState.animateScrollToItem(index = 0)
          }
        },
        buttonText = R.string.chat_back_to_bottom_label,
      )
    }
  }
}

/**
 * True when, since the last read, the first visible index dropped, or it stayed the same and its
 * offset did not grow. Example: index 5 then 3 gives true; index 4 with offset 120 then 80 gives
 * true, while 80 then 120 gives false.
 */
@Composable
fun LazyListState.isScrollingUp(): Boolean {
  // Both previous values are remembered per list state, so a different state starts from its own
  // current position.
  var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
  var previousScrollOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
  return remember(this) {
    derivedStateOf {
      if (previousIndex != firstVisibleItemIndex) {
        previousIndex > firstVisibleItemIndex
      } else {
        // Equal offsets count as true, so an idle list reports true.
        previousScrollOffset >= firstVisibleItemScrollOffset
      }.also {
        // Saving the current position inside the derivation makes every comparison against the
        // previous read rather than the first.
        previousIndex = firstVisibleItemIndex
        previousScrollOffset = firstVisibleItemScrollOffset
      }
    }
  }.value
}

/**
 * Lines shown before a comment is expanded; expanding lifts the cap to Int.MAX_VALUE.
 */
private const val COLLAPSED_COMMENTS_MAX_LINES = 3

@Composable
private fun ChatItem(
  modifier: Modifier = Modifier,
  item: CommentViewItem,
  hasActions: Boolean,
  userName: String? = null,
  onDelete: () -> Unit,
  onMentionClick: (String) -> Unit = {},
  onReport: (String) -> Unit = {},
  canReport: Boolean = false,
  reasonsForReporting: List<ReportReason> = emptyList(),
) {
  // Saveable, so expansion and the open sheets survive configuration changes for this row.
  var textExpanded by rememberSaveable { mutableStateOf(false) }
  var showBottomSheet by rememberSaveable { mutableStateOf(false) }
  var showReportBottomSheet by rememberSaveable { mutableStateOf(false) }
// TODO: move out things like this out of compose
  val admin =
    if (item.author.userRole.hasAdminAccess()) {
      // An empty label marks a non-admin author; the text assembly below branches on it.
      stringResource(id = R.string.comment_admin)
    } else {
      ""
    }

  // Rebuilt on each recomposition; the name-and-role formatter gets the same label and name that
  // head the markdown text, and the mentions formatter gets the viewer's name and this comment's
  // mentions.
  val formatter = SpannableMultiFormatter()
    .add(
      UserNameRoleFormatter.default(
        admin,
        item.author.name,
      ),
    )
    .add(
      MentionsFormatter.default(
        onMentionClick = onMentionClick,
        supportMentions = FeatureFlagUtil("thechosen").supportMentions,
        currentUserName = userName,
        mentions = item.mentions,
      ),
    )

  Row(
    modifier = modifier,
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
  ) {
    // bestFit may give null, in which case an empty string is passed as the thumbnail URL.
    ProfilePictureWithFirstLetter(
      modifier = Modifier.size(20.dp),
      thumbnailUrl = ResizableImageUrlProvider.bestFit(
        item.author.profilePicture,
        MaterialTheme.spacing.large,
      ) ?: "",
      userName = item.author.name,
    )

    // Example: author "Ann" and content "hi" give "Ann hi"; with an admin label the label sits
    // between name and content, with two spaces on each side.
    val markdownText = if (admin.isEmpty()) "${item.author.name} ${item.content}" else "${item.author.name}  $admin  ${item.content}"
    // The toggle flips textExpanded, switching maxLines between the collapsed cap and unlimited.
    MarkdownText(
      modifier = Modifier.weight(1f),
      markdown = markdownText,
      textStyle = MaterialTheme.typography.bodySmall.copy(
        color = MaterialTheme.colorScheme.neutral350,
      ),
      maxLines = if (textExpanded) Int.MAX_VALUE else COLLAPSED_COMMENTS_MAX_LINES,
      onToggleExpandClick = { textExpanded = !textExpanded },
      preFormatter = formatter,
    )
    // The menu is shown to admin users (delete) and to those who may report the message.
    if (hasActions || canReport) {
      Box(modifier = Modifier.wrapContentSize()) {
        Icon(
          imageVector = Icons.Default.MoreVert,
          contentDescription = "more menu",
          modifier = Modifier
            .clip(CircleShape)
            .clickable {
              // One flag opens either sheet; which one appears depends on hasActions.
              showBottomSheet = true
            },
        )
      }
    }
  }

  // Report only opens the report sheet; the report itself is sent from there.
  if (showBottomSheet && !hasActions) {
    // Shown only to non-admins, which here means viewers allowed to report; its single entry sets
    // the report flag.
    ItemListBottomSheet(
      items = listOf(BottomSheetItem(null, stringResource(R.string.comment_sheet_button_report_label)) { showReportBottomSheet = true }),
      onDismissRequest = { showBottomSheet = false },
    )
  }
  if (showReportBottomSheet) {
    // The chosen reason goes to onReport, which ChatContent pairs with this comment.
    ReportBottomSheetContent(
      onDismiss = { showReportBottomSheet = false },
      onSubmit = onReport,
      reasonForReporting = reasonsForReporting,
    )
  }

  // Admins get this sheet on every comment, their own included, and never see the report entry.
  if (showBottomSheet && hasActions) {
    EditOrDeleteBottomSheet(
      deleteText = R.string.comment_item_delete,
      onBottomSheetDismissed = { showBottomSheet = false },
      bottomSheetAction = BottomSheetAction.SHOW,
    ) {
      // Only Delete acts; any other option leaves the sheet open.
      when (it) {
        BottomSheetOption.Delete -> {
          // The sheet flag is cleared before the deletion callback runs.
          showBottomSheet = false
          onDelete()
        }
        else -> {
          // no-op
        }
      }
    }
  }
}
