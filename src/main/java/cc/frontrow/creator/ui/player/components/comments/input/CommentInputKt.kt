/*
 * Shows a full-screen overlay for writing or editing a comment: the screen is dimmed, mention
 * suggestions sit above the input, and guidelines appear while the keyboard is up.
 * CommentInputOverlayComposable collects text, editing flag, suggestions and mentions from the
 * CommentsEditor flows and passes them down to CommentTextField. User actions there call back into
 * the editor and then close the overlay through one shared dismiss path. Link editing uses two
 * local states that decide whether the options sheet or the edit sheet is shown.
 * FocusListenerEffect sends focus events into the interaction source the text field listens to.
 */
package cc.frontrow.creator.ui.player.components.comments.input

import android.content.Intent
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.net.toUri
import androidx.credentials.w_2
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.work.t
import cc.frontrow.creator.components.composable.keyboardAware
import cc.frontrow.creator.components.composable.rememberKeyboardVisibility
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetData
import cc.frontrow.creator.components.designsystem.bottomsheet.ListBottomSheetItem
import cc.frontrow.creator.components.util.ScreenComposition
import cc.frontrow.creator.managers.menu.comments.CommentsEditor
import cc.frontrow.creator.ui.player.components.comments.input.dialogs.LinkEditBottomSheetComposable
import cc.frontrow.creator.ui.player.components.content.CommentSuggestionComposable
import com.google.firebase.b_2
import app.text.spans.ColorAfterLimitFormatter
import app.text.spans.SpanFormatterChain
import guidelines.CommentGuidelines
import kotlin.reflect.KFunction
import kotlinx.coroutines.launch
import app.comments.LinkEditModel
import mention.rememberMentionFormatter
import options.CommentInputOption
import org.joda.convert.j_2
import profile.UserProfile
import session.LocalUserSession
import strings.hasText
import textinput.MentionTextField
import theme.LocalColors
import theme.LocalSpacing
import util.toStableList

/**
 * Draws the cancel icon as a rounded, padded tap target on the raised surface color. The clip
 * comes before background and clickable, so both the fill and the ripple follow the rounded
 * corners.
 */
@Composable
fun cancelButton(
    modifier: Modifier = Modifier,
    onCancel: () -> Unit
) {
    Icon(
        painter = w_2.E(2131231614),
        contentDescription = "Cancel button",
        modifier = modifier
            .clip(RoundedCornerShape(LocalSpacing.current.medium))
            .background(color = LocalColors.current.surface.raised)
            .clickable(onClick = { onCancel() })
            .padding(
                horizontal = LocalSpacing.current.extraLarge,
                vertical = LocalSpacing.current.medium,
            ),
        tint = LocalColors.current.icon.primary,
    )
}

/**
 * Renders nothing while isVisible is false. When visible, each of the three text field exits calls
 * its editor method first and then dismissInput, so that method runs before the editor's
 * onDismiss.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CommentInputOverlayComposable(
    createEditCommentCallback: CommentsEditor,
    isVisible: Boolean,
    placeholderResId: Int,
    onDismiss: () -> Unit,
    userProfile: UserProfile?,
) {
    // The early return comes before every remember call, so hiding and showing the overlay again
    // starts both link states fresh at null and false.
    if (!isVisible) return

    ScreenComposition()
    val analyticsTracker = LocalUserSession.current
    val context = LocalContext.current
    val isKeyboardVisible by rememberKeyboardVisibility()
    val keyboardController = LocalSoftwareKeyboardController.current
    // All four editor flows are collected lifecycle-aware, so the overlay recomposes whenever the
    // editor emits a new text value, editing flag, suggestion list or mention list.
    val textFieldValue = createEditCommentCallback.textFieldValue.collectAsStateWithLifecycle()
    val isEditing by createEditCommentCallback.isEditing.collectAsStateWithLifecycle()
    val suggestions by createEditCommentCallback.suggestions.collectAsStateWithLifecycle()
    val mentionedUsers by createEditCommentCallback.mentionedUsers.collectAsStateWithLifecycle()

    // These two states together choose which sheet is shown: the options sheet when
    // showLinkOptions is true, the edit sheet when a link is set and showLinkOptions is false, and
    // neither when both are cleared. For example, a link with text and url sets both; choosing
    // edit clears only showLinkOptions, so the edit sheet appears next.
    val linkToEdit = remember { mutableStateOf<LinkEditModel?>(null) }
    val showLinkOptions = remember { mutableStateOf(false) }

    // Hides the keyboard, then lets the editor and the caller close. Back press, taps on the
    // dimmed area and the send, done and cancel actions all share this one path.
    val dismissInput: () -> Unit = {
        keyboardController?.hide()
        createEditCommentCallback.onDismiss()
        onDismiss()
    }

    linkToEdit.value?.let { link ->
        if (!showLinkOptions.value) {
            // The done callback hands the edited link to the editor and clears linkToEdit, which
            // removes the sheet. The other callback only clears it, so the edit is dropped.
            LinkEditBottomSheetComposable(
                link,
                { edited ->
                    createEditCommentCallback.onLinkDoneClick(edited)
                    linkToEdit.value = null
                },
                { linkToEdit.value = null },
            )
        }
    }

    // Back press runs the same dismissal as a tap outside the input.
    BackHandler {
        dismissInput()
    }

    if (showLinkOptions.value) {
        // When linkToEdit is null, orEmpty turns the header text into an empty string.
        val url = linkToEdit.value?.url
        // true edits the selected link, false removes it
        val onLinkOptionSelected: (Boolean) -> Unit = { edit ->
            showLinkOptions.value = false
            if (!edit) {
                // Delete passes the link to the editor and clears linkToEdit, so the edit sheet
                // does not follow. Edit leaves linkToEdit set, so clearing showLinkOptions alone
                // reveals the edit sheet.
                linkToEdit.value?.let { createEditCommentCallback.onLinkDeleteClick(it) }
                linkToEdit.value = null
            }
        }
        // The last lambda clears both states, so no link sheet is shown after it runs.
        b_2.c(
            ListBottomSheetData(
                { Text(text = url.orEmpty()) },
                listOf(
                    ListBottomSheetItem(2131231331, b_2.X(2131951873), { onLinkOptionSelected(true) }, 4),
                    ListBottomSheetItem(2131231323, b_2.X(2131951868), { onLinkOptionSelected(false) }, 4),
                ),
            ),
            null,
            { _ ->
                showLinkOptions.value = false
                linkToEdit.value = null
            },
        )
    }

    // Dims the content behind at half alpha, moves up with the keyboard through imePadding, and
    // sits above siblings with zIndex 5. Its click has no ripple and dismisses the overlay, so a
    // tap on empty space closes the input.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalColors.current.background.primary.base.copy(alpha = 0.5F))
            .imePadding()
            .zIndex(5F)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = dismissInput,
            )
    ) {
        // The weighted box takes all leftover height, and the suggestions are pinned to its bottom
        // so they sit just above the guidelines and the text field.
        Box(
            modifier = Modifier
                .weight(1F)
                .statusBarsPadding(),
        ) {
            // Picking a suggestion passes that user to the editor's onMentionUserClick.
            CommentSuggestionComposable(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.BottomCenter),
                suggestions,
                { createEditCommentCallback.onMentionUserClick(it) },
            )
        }

        // Guidelines show only while the keyboard is visible and animate in and out with it.
        AnimatedVisibility(visible = isKeyboardVisible) {
            CommentGuidelines(analyticsTracker, keyboardController, context)
        }

        // The handler is remembered per editor, so the same instance is reused across
        // recompositions until the editor changes. It is then cast to a plain function type for
        // the text field.
        val onTextChange: KFunction<Unit> = remember(createEditCommentCallback) {
            CommentInputOverlayComposableCommentInputOverlayComposableClosure8x3x1(createEditCommentCallback)
        }

        CommentTextField(
            modifier = Modifier.fillMaxWidth(),
            textValue = textFieldValue.value,
            isEditing = isEditing,
            onValueChange = onTextChange as (TextFieldValue) -> Unit,
            onSend = {
                createEditCommentCallback.onSendClick(analyticsTracker)
                dismissInput()
            },
            onDone = {
                createEditCommentCallback.onCommentDoneClick(analyticsTracker)
                dismissInput()
            },
            onCancel = {
                createEditCommentCallback.onCommentCloseClick(analyticsTracker)
                dismissInput()
            },
            placeholderResId = placeholderResId,
            autoFocus = true,
            userProfile = userProfile,
            mentionedUsers = mentionedUsers,
            onOptionSelected = { option ->
                if (option == CommentInputOption.Link) {
                    // The handler sets the link under the selection, or the selected text, as the
                    // link to edit, which opens the edit sheet; a link with both text and url opens
                    // the options sheet first.
                    CommentInputActionHandler(
                        mutableStateOf(textFieldValue.value),
                        showLinkOptions as MutableState<Any?>,
                        linkToEdit as MutableState<Any?>,
                        0,
                    )(option)
                }
            },
        )
    }
}

/**
 * Shows the mention-aware field, an options bar, a counter against the 250-character limit, and
 * either a send button or cancel and done buttons, depending on isEditing.
 */
@Composable
fun CommentTextField(
    modifier: Modifier,
    textValue: TextFieldValue,
    enabled: Boolean = true,
    isEditing: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    onDone: () -> Unit,
    onCancel: () -> Unit,
    onImeAction: (ImeAction) -> Unit = {},
    placeholderResId: Int,
    autoFocus: Boolean,
    userProfile: UserProfile?,
    mentionedUsers: List<*>,
    onOptionSelected: (CommentInputOption) -> Unit,
) {
    // One remembered Focus instance lets the Unfocus sent after a send refer to the same
    // interaction FocusListenerEffect emitted.
    val focusInteraction = remember { FocusInteraction.Focus() }
    val interactionSource = remember { MutableInteractionSource() }
    // The options bar toggles isOptionsOpen, and the effect below receives isSelectionActive.
    // Either being true expands the bar.
    val isOptionsOpen = remember { mutableStateOf(false) }
    val isSelectionActive = remember { mutableStateOf(false) }

    // The effect relaunches only when the selection switches between collapsed and ranged. Its
    // block is rebuilt for each text value, so a relaunch uses the current value.
    LaunchedEffect(
        textValue.selection.collapsed,
        remember(textValue) { CommentTextFieldCommentTextFieldClosure7x1(textValue, isSelectionActive) },
    )

    // The chain is rebuilt on every recomposition. The limit formatter gets the tertiary text
    // color at 0.6 alpha as an ARGB int.
    val visualTransformation = SpanFormatterChain()
    visualTransformation.add(rememberMentionFormatter(null, userProfile?.username, mentionedUsers.toStableList()))
    visualTransformation.add(
        ColorAfterLimitFormatter(LocalColors.current.text.tertiary.copy(alpha = 0.6F).toArgb())
    )

    // Shares interactionSource with MentionTextField, so the focus emitted here reaches the field.
    FocusListenerEffect(isEditing, interactionSource, focusInteraction, autoFocus)

    Column(
        modifier = modifier
            .background(color = t.y().background.primary.base)
            .padding(bottom = t.C().extraLarge),
    ) {
        HorizontalDivider(thickness = 1.dp, color = t.y().surface.divider)

        // The same interactionSource also carries the Unfocus from the send button, and
        // visualTransformation applies the chain built above.
        MentionTextField(
            textValue,
            { onValueChange(it) },
            Modifier
                .fillMaxWidth()
                .keyboardAware(),
            3,
            0,
            placeholderResId,
            t.D().body.medium.copy(color = t.y().text.primary),
            Color.Transparent,
            enabled,
            interactionSource,
            null,
            onImeAction,
            visualTransformation,
        )

        Row(
            modifier = Modifier
                .keyboardAware()
                .imePadding()
                .navigationBarsPadding()
                .padding(top = t.C().medium),
            horizontalArrangement = Arrangement.spacedBy(t.C().medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight modifier has to be built inside the Row scope; it is handed to the
            // options call below.
            val weightModifier = Modifier.weight(1F)
            val isExpanded = isOptionsOpen.value || isSelectionActive.value
            // Link is added only when hasText accepts the profile's website, which is null when
            // there is no profile.
            val hasLinkOption = hasText(userProfile?.website)
            val options = mutableListOf<CommentInputOption>(
                CommentInputOption.Mention,
                CommentInputOption.Hashtag,
                CommentInputOption.Emoji,
            )
            if (hasLinkOption) {
                options.add(CommentInputOption.Link)
            }

            // The first lambda forwards the option and then sends the unchanged textValue through
            // onValueChange. The second clears isSelectionActive and flips isOptionsOpen. For
            // example, with a selection active and options closed, a tap gives false and true, so
            // the bar stays expanded.
            j_2.e(
                weightModifier,
                options,
                { option: CommentInputOption ->
                    onOptionSelected(option)
                    onValueChange(textValue)
                },
                isExpanded,
                {
                    isSelectionActive.value = false
                    isOptionsOpen.value = !isOptionsOpen.value
                },
            )

            // Shows length over 250: at 250 characters the counter is in the secondary color, and
            // at 251 it reads 251/250 in tertiary.
            val annotated = textValue.annotatedString
            val textColors = t.y().text
            Text(
                text = "${annotated.text.length}/250",
                color = if (annotated.text.length <= 250) textColors.secondary else textColors.tertiary,
                style = t.D().body.small,
            )

            Spacer(modifier = Modifier.width(t.C().small))

            // While editing, cancel calls onCancel and the accent button calls onDone.
            if (isEditing) {
                Row(modifier = Modifier) {
                    cancelButton(onCancel = onCancel)
                    Spacer(modifier = Modifier.width(t.C().small))
                    dismissButton(onDismiss = onDone)
                }
            } else {
                // Examples: "   " is blank, so it cannot be sent; 250 non-blank characters can;
                // 251 cannot.
                val canSend = !annotated.text.isBlank() && annotated.text.length <= 250
                SendButton(canSend) {
                    onSend()
                    // tryEmit is used because this click handler runs outside a coroutine, and the
                    // Unfocus is paired with the remembered Focus.
                    interactionSource.tryEmit(FocusInteraction.Unfocus(focusInteraction))
                }
            }
        }
    }
}

/**
 * Same shape as cancelButton, but on the accent button color with the onAccent tint; here it
 * serves as the done action while editing.
 */
@Composable
fun dismissButton(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
    Icon(
        painter = w_2.E(2131231297),
        contentDescription = "Cancel button",
        modifier = modifier
            .clip(RoundedCornerShape(LocalSpacing.current.medium))
            .background(color = LocalColors.current.background.accent.button)
            .clickable(onClick = { onDismiss() })
            .padding(
                horizontal = LocalSpacing.current.extraLarge,
                vertical = LocalSpacing.current.medium,
            ),
        tint = LocalColors.current.icon.onAccent,
    )
}

/**
 * Sends focus to the shared interaction source on the first run when autoFocus is set, whenever
 * isEditing turns true, and each time the window regains focus. The window listener is kept
 * registered only while this effect is in composition.
 */
@Composable
fun FocusListenerEffect(
    isEditing: Boolean,
    interactionSource: MutableInteractionSource,
    focusInteraction: FocusInteraction.Focus,
    autoFocus: Boolean,
) {
    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // focus is requested once on the first effect run when autoFocus is set
    val pendingFocus = remember { mutableStateOf(autoFocus) }

    // Remembered so the exact instance that is added can also be removed. Each time the window
    // regains focus, a new Focus interaction is emitted.
    val windowFocusListener = remember {
        ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
            if (hasFocus) {
                interactionSource.tryEmit(FocusInteraction.Focus())
            }
        }
    }

    // For example, with autoFocus true and isEditing false, the first run emits focus and clears
    // pendingFocus. A later switch to editing emits again, and switching back to false emits
    // nothing.
    DisposableEffect(isEditing) {
        if (isEditing || pendingFocus.value) {
            pendingFocus.value = false
            scope.launch {
                interactionSource.emit(focusInteraction)
            }
        }

        // Each run adds the listener again, and onDispose removes it before the next run, so only
        // one registration exists at a time.
        view.viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)

        onDispose {
            view.viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
        }
    }
}

/**
 * Builds one line with a bold label followed by a space and the url in the secondary color,
 * ellipsized when too long. A tap opens the url with an ACTION_VIEW intent.
 */
@Composable
fun clickableUrlText(
    url: String,
) {
    val context = LocalContext.current
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = LocalColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(b_2.X(2131952141))
        }
        withStyle(
            style = SpanStyle(
                color = LocalColors.current.text.secondary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
        ) {
            append(" ")
            append(url)
        }
    }

    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
                context.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            })
            .keyboardAware()
            .padding(vertical = LocalSpacing.current.large),
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * When disabled, the fill drops to 0.6 alpha and clickable is turned off, so onClick fires only
 * when isEnabled. The clip keeps the ripple inside the shaped background.
 */
@Composable
fun SendButton(
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    val shape = t.A().medium
    Row(
        modifier = Modifier
            .background(
                color = t.y().background.accent.button.copy(alpha = if (isEnabled) 1.0F else 0.6F),
                shape = shape,
            )
            .clip(shape)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(
                horizontal = t.C().extraLarge,
                vertical = t.C().medium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = w_2.E(2131231579),
            contentDescription = "Send button",
            colorFilter = ColorFilter.tint(t.y().icon.onAccent),
        )
        Text(
            text = b_2.X(2131951878),
            modifier = Modifier.padding(start = t.C().medium),
            style = t.D().body.button.copy(color = t.y().text.onAccent),
        )
    }
}
