/*
 * Draws the comment composer: a divider, a markdown editor, and a footer that holds a character
 * counter and either a post button or, in edit mode, cancel and confirm buttons. Text state is
 * hoisted. The caller passes textValue and receives every edit through onTextChanged, and this
 * code never stores the text itself. One remembered MutableInteractionSource is shared by the
 * editor, EditorInteractionSourceLogic and the post button, so focus and keyboard requests emitted
 * in one place reach the others through the same source. Posting first calls onSubmitMessage, then
 * emits an unfocus for the remembered Focus, then asks for the keyboard to be hidden.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import app.comments.SuggestedUserMention
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.util.FeatureFlagUtil
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.markdown.MarkdownEditor
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.CharLimitHighlightFormatter
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.MentionsFormatter
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters.SpannableMultiFormatter
import cc.frontrow.creator.ui_components.compose_util.interaction.SoftKeyboardInteraction
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral650
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.overlay5
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.sizing
import kotlinx.coroutines.launch

@Composable
fun CommentTextField(
    modifier: Modifier = Modifier,
    textValue: TextFieldValue,
    enabled: Boolean = true,
    editing: Boolean = false,
    onTextChanged: (TextFieldValue) -> Unit = CommentTextFieldCommentTextFieldClosure,
    onSubmitMessage: () -> Unit = CommentTextFieldCommentTextFieldClosure2,
    onConfirmEditMessage: () -> Unit = CommentTextFieldCommentTextFieldClosure3,
    onCancelEditMessage: () -> Unit = CommentTextFieldCommentTextFieldClosure4,
    onFocusChanged: (Boolean) -> Unit = CommentTextFieldCommentTextFieldClosure5,
    @StringRes hint: Int = R.string.comment_add_label,
    showKeyboardOnStart: Boolean = false,
    currentUser: UserProfile? = null,
    mentions: List<SuggestedUserMention> = emptyList()
) {
    // Remembered so that the Unfocus emitted after posting refers to the same Focus instance that
    // EditorInteractionSourceLogic receives.
    val focus = remember { FocusInteraction.Focus() }
    // The same instance goes to MarkdownEditor, to EditorInteractionSourceLogic and to the post
    // button's click handler, so every interaction emitted here travels through one source.
    val source = remember { MutableInteractionSource() }
    // This chain is built again on each recomposition rather than remembered, so a new mentions
    // list, a changed currentUser or a different flag value reaches the editor on the next
    // composition. Each mention keeps only userId and userName, and a null currentUser passes a
    // null currentUserName.
    val formatter = SpannableMultiFormatter()
        .add(
            MentionsFormatter.default(
                showClickableMentions = false,
                supportMentions = FeatureFlagUtil("thechosen").supportMentions,
                currentUserName = currentUser?.username,
                mentions = mentions.map { UserMentionUiModel(it.userId, it.userName) }
            )
        )
        .add(
            CharLimitHighlightFormatter.default(
                charLimit = MAX_LENGTH_FIELD
            )
        )
    // Runs before the layout is emitted and reacts only to changes in editing.
    EditorInteractionSourceLogic(editing, source, focus, showKeyboardOnStart)
    Column(
        modifier = modifier
            .background(MaterialTheme.colorScheme.neutral500)
            .padding(bottom = MaterialTheme.spacing.xLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.neutral650
        )
        Box(
            modifier = Modifier.contentModifier(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Edits are forwarded unchanged, and nothing here cuts input at MAX_LENGTH_FIELD.
                // Text over the limit is signalled only by the highlight formatter, the red
                // counter and the disabled post button.
                MarkdownEditor(
                    value = textValue,
                    onValueChange = { onTextChanged(it) },
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = MAX_LINES_FIELD,
                    hint = hint,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.neutral50
                    ),
                    enabled = enabled,
                    interactionSource = source,
                    onFocusChanged = onFocusChanged,
                    postFormatter = formatter,
                )
            }
        }

        // imePadding and navigationBarsPadding keep the counter and buttons above the soft
        // keyboard and the system navigation bar.
        Row(
            Modifier
                .contentModifier()
                .imePadding()
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The format takes the current length and then the limit as its two arguments.
            val limitFormat = stringResource(R.string.comment_input_limit_format)
            Spacer(Modifier.weight(1f))
            // The colour switches only once the limit is passed. At exactly 250 characters the
            // counter stays neutral350, and at 251 it turns errorStrong.
            Text(
                text = String.format(limitFormat, textValue.text.length, MAX_LENGTH_FIELD),
                color = if (textValue.text.length <= MAX_LENGTH_FIELD) {
                    MaterialTheme.colorScheme.neutral350
                } else {
                    MaterialTheme.colorScheme.errorStrong
                },
                style = MaterialTheme.typography.labelSmall
            )
            Spacer(Modifier.size(MaterialTheme.sizing.small))
            // In edit mode the cancel and confirm buttons are not gated on blankness or length the
            // way the post button is.
            if (editing) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    CancelCommentButton(onClick = onCancelEditMessage)
                    Spacer(Modifier.size(MaterialTheme.sizing.small))
                    ConfirmCommentButton(onClick = onConfirmEditMessage)
                }
            } else {
                // Enabled only for non-blank text of at most 250 characters. For example, "   " is
                // disabled, 250 letters are enabled and 251 are disabled. The two tryEmit results
                // are ignored.
                PostCommentButton(
                    enabled = textValue.text.isNotBlank() && textValue.text.length <= MAX_LENGTH_FIELD,
                    onClick = {
                        onSubmitMessage()
                        source.tryEmit(FocusInteraction.Unfocus(focus))
                        source.tryEmit(SoftKeyboardInteraction.HideKeyboard)
                    }
                )
            }
        }
    }
}

/**
 * The background carries its own shape, so it draws rounded, and a disabled button shows at
 * DISABLED_BUTTON_ALPHA. The clip bounds the click ripple. Because clickable comes after padding,
 * only the area inside the padding reacts to taps, and the padded margin does not.
 */
@Composable
private fun PostCommentButton(
    enabled: Boolean = true,
    onClick: () -> Unit = CommentTextFieldPostCommentButtonClosure
) {
    val modifier = Modifier
        .background(
            color = MaterialTheme.colorScheme.primary.copy(
                alpha = if (enabled) 1f else DISABLED_BUTTON_ALPHA
            ),
            shape = MaterialTheme.shapes.small
        )
        .clip(MaterialTheme.shapes.small)
        .padding(
            horizontal = MaterialTheme.spacing.xLarge,
            vertical = MaterialTheme.spacing.medium
        )
        .clickable(
            enabled = enabled,
            onClick = onClick
        )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        Image(
            painter = painterResource(R.drawable.ic_send),
            contentDescription = "Send button",
            colorFilter = ColorFilter.tint(
                MaterialTheme.colorScheme.onPrimary
            )
        )
        Text(
            text = stringResource(R.string.comment_post),
            modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.onPrimary,
                fontWeight = FontWeight.W600
            )
        )
    }
}

/**
 * Modifier order is clip, background, clickable, then padding, so the whole rounded pill, padding
 * included, responds to taps.
 */
@Composable
private fun CancelCommentButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val clickable = modifier
        .clip(RoundedCornerShape(MaterialTheme.sizing.medium))
        .background(MaterialTheme.colorScheme.overlay5)
        .clickable { onClick.invoke() }
        .padding(
            horizontal = MaterialTheme.spacing.xLarge,
            vertical = MaterialTheme.spacing.medium
        )
    Icon(
        painter = painterResource(R.drawable.ic_x_circle),
        contentDescription = "Cancel button",
        modifier = clickable,
        tint = MaterialTheme.colorScheme.onBackground
    )
}

/**
 * Built the same way as CancelCommentButton, but with a primary background and an onPrimary tint.
 */
@Composable
private fun ConfirmCommentButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val clickable = modifier
        .clip(RoundedCornerShape(MaterialTheme.sizing.medium))
        .background(MaterialTheme.colorScheme.primary)
        .clickable { onClick.invoke() }
        .padding(
            horizontal = MaterialTheme.spacing.xLarge,
            vertical = MaterialTheme.spacing.medium
        )
    Icon(
        painter = painterResource(R.drawable.ic_check_circle),
        contentDescription = "Cancel button",
        modifier = clickable,
        tint = MaterialTheme.colorScheme.onPrimary
    )
}

/**
 * Whenever editing changes, this launches a coroutine with the source, focus, editing flag and
 * state. While editing, it also registers the window focus listener, and otherwise it removes that
 * listener.
 */
@Composable
private fun EditorInteractionSourceLogic(
    editing: Boolean,
    source: MutableInteractionSource,
    focus: FocusInteraction.Focus,
    showKeyboardOnStart: Boolean
) {
    val view = LocalView.current
    val coroutineScope = rememberCoroutineScope()
    // The initial value is read only on the first composition. Later changes to
    // showKeyboardOnStart do not reset it.
    val state = remember { mutableStateOf(showKeyboardOnStart) }

    // Asks for the soft keyboard whenever the window regains focus.
    val showSoftKeyboardWhenFocused = remember {
        { hasFocus: Boolean ->
            if (hasFocus) {
                // Only gaining window focus does anything. Losing it emits nothing.
                source.tryEmit(SoftKeyboardInteraction.ShowKeyboard)
            }
        }
    }
    // Keyed on editing alone, so a new view or source does not restart the effect.
    DisposableEffect(editing) {
        // The job belongs to the composition's scope, not to this effect. A restart caused by a
        // change in editing does not cancel an earlier launch.
        coroutineScope.launch(
            block = CommentTextFieldEditorInteractionSourceLogicClosure1x1(source, focus, editing, state)
        )
        if (editing) {
            // The listener lambda is remembered, so the instance added here is the same one later
            // passed for removal.
            view.viewTreeObserver.addOnWindowFocusChangeListener(showSoftKeyboardWhenFocused)
        } else {
            // Removal matches by instance, which relies on the lambda being remembered above.
            view.viewTreeObserver.removeOnWindowFocusChangeListener(showSoftKeyboardWhenFocused)
        }

        // As the last expression of the effect block, this is the DisposableEffectResult, and it
        // receives the view and the listener.
        CommentTextFieldEditorInteractionSourceLogicInvokeInlinedOnDisposeClosure1x1(view, showSoftKeyboardWhenFocused)
    }
}

/**
 * A single limit shared by the highlight formatter, the counter text, the counter colour and the
 * post button gate.
 */
private const val MAX_LENGTH_FIELD = 250
/**
 * Passed to the editor as maxLines.
 */
private const val MAX_LINES_FIELD = 3
/**
 * Used as the alpha of the post button's background when it is disabled.
 */
private const val DISABLED_BUTTON_ALPHA = 0.6f

@Preview
@Composable
fun PreviewComments() {
    // With defaults, the field is enabled and not editing. The text has 14 characters, so the
    // counter gets 14 and 250, and the post button is enabled.
    CommentTextField(textValue = TextFieldValue("something text"))
}
