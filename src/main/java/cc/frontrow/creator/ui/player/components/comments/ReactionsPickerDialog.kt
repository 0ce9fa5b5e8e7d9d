/*
 * Shows a dialog anchored to the bottom of the screen that holds the AndroidX emoji picker and
 * reports the emoji the user picks. The dialog is half the window height and is not held to the
 * platform default width. Picking an emoji calls onSelectedReaction with its text and then
 * onDismiss, while tapping outside only triggers onDismiss. Both callbacks default to doing
 * nothing.
 */
package cc.frontrow.creator.ui.player.components.comments

import android.view.Gravity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.emoji2.emojipicker.EmojiPickerView

import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReactionsPickerDialog(
    onDismiss: () -> Unit = {},
    onSelectedReaction: (String) -> Unit = {},
) {
    // The dialog stays visible for as long as the caller keeps composing it, so the caller must
    // stop showing it from onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.fillMaxHeight(0.5f),
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false,
        ),
    ) {
        // Anchor the dialog window to the bottom of the screen
        val currentDialog = LocalView.current.parent
        (currentDialog as? DialogWindowProvider)?.window?.setGravity(Gravity.BOTTOM)
        // Fills the dialog area inset by large spacing, with a thin neutral border drawn around
        // the picker.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(MaterialTheme.spacing.large),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.background,
            border = BorderStroke(
                MaterialTheme.sizing.xxSmall,
                MaterialTheme.colorScheme.neutral1500,
            ),
        ) {
            // The factory runs when the Android view is first created and wraps the classic emoji
            // picker view for use in Compose.
            AndroidView(
                modifier = Modifier.contentModifier(),
                factory = { context ->
                    EmojiPickerView(context).apply {
                        // The grid shows 9 emojis per row.
                        emojiGridColumns = 9
                        // The row count is a float giving how many rows fit in the visible area.
                        emojiGridRows = 6f
                        // Reports the emoji text before dismissing, so the caller gets the
                        // selection before the dialog closes.
                        setOnEmojiPickedListener {
                            onSelectedReaction(it.emoji)
                            onDismiss()
                        }
                    }
                },
            )
        }
    }
}
