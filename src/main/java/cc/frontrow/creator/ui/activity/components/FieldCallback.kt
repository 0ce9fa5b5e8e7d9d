package cc.frontrow.creator.ui.activity.components

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import java.util.Locale

/** Stores the measured width of the item at [index] into [widths]. */
fun onTabGloballyPositioned(
    widths: SnapshotStateList<Dp>,
    density: Density,
    index: Int,
): (LayoutCoordinates) -> Unit = { coordinates ->
    // Set the width value according to the measured width
    widths[index] = with(density) { coordinates.size.width.toDp() }
}

/** Moves the focus to the next field when the current field has a value. */
fun onCharacterFieldNext(
    index: Int,
    value: String,
    focusRequesters: ArrayList<FocusRequester>,
): KeyboardActionScope.() -> Unit = {
    if (value.length > 0) {
        // This requires a field after index. On the last field the lookup is out of range.
        focusRequesters[index + 1].requestFocus()
    }
}

/**
 * Accepts at most one letter or digit (upper-cased), reports it and moves the
 * focus to the next field if there is one.
 */
fun onCharacterFieldValueChange(
    focusRequesters: ArrayList<FocusRequester>,
    index: Int,
    onValueChange: (Int, String) -> Unit,
): (String) -> Unit = { newValue ->
    val value = newValue.uppercase(Locale.ROOT)
    if (value.length <= 1 && value.all { it.isLetterOrDigit() }) {
        // Empty input is passed on too, so clearing a field reports an empty string. Longer or
        // non-alphanumeric input is dropped without a callback.
        onValueChange(index, value)
        // Focus moves only after a character is typed and never past the last field.
        if (value.length > 0 && index < focusRequesters.size - 1) {
            focusRequesters[index + 1].requestFocus()
        }
    }
}
