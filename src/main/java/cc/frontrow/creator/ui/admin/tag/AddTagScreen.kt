/*
 * A Compose screen where typed words become removable tag chips, and the tags the user keeps are
 * handed back through onDismiss. It reads AddTagViewModel.tags for the chips and the text field,
 * and sends every edit and every paste to onInputChanged. It collects the view model's debounced
 * input events to shake the field sideways and its submit events to scroll to the bottom. Tapping
 * a chip's close icon only toggles a transition state that dims the chip. onDone, reached from the
 * header button or from back, drops the dimmed tags and passes the rest to onDismiss.
 */
package cc.frontrow.creator.ui.admin.tag

import android.content.res.Resources

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.times
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import cc.frontrow.creator.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.composable.keyboardAsState
import cc.frontrow.creator.ui_components.theme.spacing

import kotlin.math.roundToInt

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun AddTagScreen(
    modifier: Modifier = Modifier,
    viewModel: AddTagViewModel,
    onDismiss: (List<String>) -> Unit
) {
    // Shared by the FlowRow, by requestFocus and by the submit collector, so all three scroll the
    // same list.
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val spacing = MaterialTheme.spacing
    val density = LocalDensity.current
    val isKeyboardVisible = keyboardAsState()
    val coroutineScope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    val textToolbar = LocalTextToolbar.current
    val tagsState = viewModel.tags.collectAsStateWithLifecycle()

    // Widest a tag's text may get: the screen width less the margins and the chip's own padding, spacing and icon
    val maxTagWidth = remember {
        // Uses the whole display width in pixels, converted to dp, rather than the measured width
        // of this layout; remember has no keys, so the value is worked out once.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val screenWidthDp = with(density) { screenWidth.toDp() }
        // The terms match TagChip's layout: start padding large plus end padding medium, an
        // xxLarge icon and an xSmall gap, with two xxLarge margins for the page.
        screenWidthDp - 2 * spacing.xxLarge - (spacing.large + spacing.medium) - spacing.xxLarge - spacing.xSmall
    }
    // Horizontal offset in pixels for the text field; it rests at 0 and is kicked to 16 and sprung
    // back after tags are created.
    val inputNudge = remember { Animatable(0f) }
    // Window bounds of the text field, refreshed by onGloballyPositioned and used to place the
    // paste toolbar; it is a zero rect until the first layout.
    val inputBounds = remember { mutableStateOf(Rect(Offset.Zero, Size.Zero)) }

    // The field is the last child of the FlowRow, so scrolling to maxValue brings it into view
    // together with the keyboard.
    val requestFocus: () -> Unit = remember(keyboardController, coroutineScope, scrollState) {
        {
            focusRequester.requestFocus()
            keyboardController?.show()
            coroutineScope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
        }
    }
    // The toolbar offers only paste. The clipboard text is appended to the current input with the
    // cursor at the end and goes through onInputChanged, so pasted text containing spaces or line
    // breaks becomes tags. The toolbar is hidden even when the clipboard holds no text.
    val showPasteMenu: (Offset) -> Unit = remember(tagsState, viewModel, textToolbar, clipboardManager) {
        { offset ->
            textToolbar.showMenu(
                rect = inputBounds.value.translate(offset),
                onPasteRequested = {
                    clipboardManager.getText()?.let { pasted ->
                        val text = tagsState.value.textFieldValue.text + pasted.text
                        viewModel.onInputChanged(TextFieldValue(text, TextRange(text.length)))
                    }
                    textToolbar.hide()
                }
            )
        }
    }
    // Returns the tags in state, leaving out ones whose chip is dimmed as selected for removal.
    val onDone: () -> Unit = remember(keyboardController, onDismiss, tagsState) {
        {
            keyboardController?.hide()
            val state = tagsState.value
            // Indexes line up because the view model always grows tags and isTagSelected together.
            // targetState is read so that a toggle still animating counts; for example, tags [a,
            // b, c] with targets [false, true, false] return [a, c].
            onDismiss(state.tags.filterIndexed { index, _ -> !state.isTagSelected[index].targetState })
        }
    }

    // Runs once on entry so the keyboard opens without a tap, 100 ms in, once the field is laid out.
    LaunchedEffect(Unit) {
        delay(100L)
        requestFocus()
    }
    // The input events are debounced by 150 ms, so a quick run of conversions gives one shake: the
    // offset snaps to 16 px, then springs back to 0 with high-bounce damping.
    LaunchedEffect(Unit) {
        viewModel.debouncedInputs.collect {
            inputNudge.snapTo(16f)
            inputNudge.animateTo(0f, spring(dampingRatio = Spring.DampingRatioHighBouncy))
        }
    }
    LaunchedEffect(Unit) {
        // Each time tags are created, the list scrolls so the now empty field below the new chips
        // stays visible.
        viewModel.submitEventFlow.collect {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    // Back returns the kept tags the same way the header button does.
    BackHandler { onDone() }

    Scaffold(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        contentWindowInsets = WindowInsets.systemBars,
    ) { paddings ->
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    when {
                        // While the keyboard is shown, the scaffold's bottom padding is replaced
                        // by imePadding so the column ends above the keyboard; otherwise all
                        // scaffold paddings apply.
                        isKeyboardVisible.value -> Modifier.padding(top = paddings.calculateTopPadding()).imePadding()
                        else -> Modifier.padding(paddings)
                    }
                )
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = { showPasteMenu(Offset.Zero) },
                    onClick = { requestFocus() }
                )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.addTagTitle), Modifier.weight(1f).padding(start = spacing.large), style = MaterialTheme.typography.titleMedium)
                // This button calls onDone and returns the same filtered list that back does.
                TextButton(onClick = onDone) { Text(stringResource(R.string.cancelEdit)) }
            }

            Text(
                text = stringResource(R.string.add_tag_hint),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.pageEdgeHorizontalPadding)
                    .padding(top = spacing.small, bottom = spacing.xLarge)
                    // Swallows taps so the hint doesn't focus the input
                    .clickable { },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )

            // Chips wrap into rows with the field placed after the last chip; the row scrolls on
            // its own below the fixed header and hint.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.xLarge)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.spacedBy(spacing.medium),
            ) {
                val state = tagsState.value
                state.tags.forEachIndexed { index, tag ->
                    val selection = state.isTagSelected[index]
                    // Chips marked for removal are drawn at half opacity. Tapping the icon again
                    // unmarks them, and nothing is removed until onDone.
                    TagChip(
                        modifier = Modifier.alpha(if (selection.targetState) 0.5f else 1f),
                        maxTextWidth = maxTagWidth,
                        tag = tag,
                        onIconClick = { selection.targetState = !selection.targetState }
                    )
                }
                BasicTextField(
                    value = state.textFieldValue,
                    onValueChange = { value ->
                        textToolbar.hide()
                        viewModel.onInputChanged(value)
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .onGloballyPositioned { inputBounds.value = it.boundsInWindow() }
                        .offset { IntOffset(inputNudge.value.roundToInt(), 0) },
                )
            }
        }
    }
}

/**
 * Draws a bordered row holding the tag text, capped at maxTextWidth, and a round close icon that
 * calls onIconClick; the icon has no content description.
 */
@Composable
fun TagChip(
    modifier: Modifier,
    maxTextWidth: Dp,
    tag: String,
    onIconClick: () -> Unit
) {
    Row(
        modifier = modifier
            .wrapContentSize()
            .border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.medium)
            .padding(vertical = MaterialTheme.spacing.medium)
            .padding(start = MaterialTheme.spacing.large, end = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = tag,
            modifier = Modifier.widthIn(max = maxTextWidth),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        Icon(
            painter = painterResource(R.drawable.ic_close_filled),
            contentDescription = null,
            modifier = Modifier
                .size(MaterialTheme.spacing.xxLarge)
                .clip(CircleShape)
                .clickable(onClick = onIconClick),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}
