/*
 * Stacks a full-width Save button and, below it, an outlined Cancel button inside the caller's
 * Column, passing taps back through the two callbacks. Both buttons share one enabled rule built
 * from inputLocked and hasUnsavedChanges, and both dim to the same alpha when disabled. A preview
 * renders the enabled state.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Opacity applied to the disabled container and content colors of both buttons, so a disabled Save
 * shows the primary color at 60% strength.
 */
private const val DISABLED_BUTTON_ALPHA = 0.6f

/**
 * The ColumnScope receiver means this can only be called inside a Column. With no arguments,
 * inputLocked defaults to true, so both buttons start disabled.
 */
@Composable
fun ColumnScope.SettingsSaveCancelButtonsComposable(
  inputLocked: Boolean = true,
  hasUnsavedChanges: Boolean = false,
  showProgress: Boolean = false,
  onSaveClick: () -> Unit = {},
  onCancelClick: () -> Unit = {},
) {
  // Enabled only when input is unlocked and there are unsaved changes: unlocked with no changes
  // gives disabled. Only this button receives showProgress.
  PrimaryTextButton(
    modifier = Modifier
      .fillMaxWidth(),
    text = stringResource(id = R.string.button_save),
    shape = MaterialTheme.shapes.small,
    colors = ButtonDefaults.textButtonColors(
      containerColor = MaterialTheme.colorScheme.primary,
      contentColor = MaterialTheme.colorScheme.onPrimary,
      disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = DISABLED_BUTTON_ALPHA),
      disabledContentColor = MaterialTheme.colorScheme.onPrimary.copy(alpha = DISABLED_BUTTON_ALPHA),
    ),
    enabled = !inputLocked && hasUnsavedChanges,
    showProgress = showProgress,
    onClick = onSaveClick,
  )

  // Uses the same enabled rule as Save, so there is nothing to cancel until a change exists. The
  // top padding separates it from Save, and the border outlines its transparent container.
  PrimaryTextButton(
    modifier = Modifier
      .fillMaxWidth()
      .padding(top = MaterialTheme.spacing.large),
    text = stringResource(id = R.string.button_cancel),
    shape = MaterialTheme.shapes.small,
    colors = ButtonDefaults.textButtonColors(
      containerColor = Color.Transparent,
      contentColor = MaterialTheme.colorScheme.onBackground,
      disabledContainerColor = MaterialTheme.colorScheme.neutral500.copy(alpha = DISABLED_BUTTON_ALPHA),
      disabledContentColor = MaterialTheme.colorScheme.onBackground.copy(alpha = DISABLED_BUTTON_ALPHA),
    ),
    enabled = !inputLocked && hasUnsavedChanges,
    borderStroke = BorderStroke(
      width = 1.dp,
      color = MaterialTheme.colorScheme.neutral600,
    ),
    onClick = onCancelClick,
  )
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
internal fun SettingsSaveCancelButtonsComposablePreview() {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(all = MaterialTheme.spacing.xLarge),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Unlocked with unsaved changes, so both buttons render enabled. The callbacks keep their
    // empty defaults.
    SettingsSaveCancelButtonsComposable(
      inputLocked = false,
      hasUnsavedChanges = true,
      showProgress = false,
    )
  }
}
