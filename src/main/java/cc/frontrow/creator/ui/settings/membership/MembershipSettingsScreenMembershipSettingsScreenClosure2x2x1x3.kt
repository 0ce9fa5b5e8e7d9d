/*
 * Renders a full-width outlined button that opens the available-plans bottom sheet by setting a
 * caller-owned MutableState flag to true. This item only ever sets the flag and never resets it,
 * so closing the sheet is handled elsewhere.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.PrimaryTextButton
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

internal class MembershipSettingsScreenMembershipSettingsScreenClosure2x2x1x3(
    private val openAvailablePlansBottomSheet: MutableState<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.xLarge)
        val buttonText = stringResource(R.string.membership_screen_button_see_available_plans)
        // A transparent container plus the border below gives an outlined button rather than a
        // filled one.
        val colors = ButtonDefaults.textButtonColors(containerColor = Color.Transparent, contentColor = MaterialTheme.colorScheme.onBackground)
        val shape = MaterialTheme.shapes.small
        val border = BorderStroke(1.dp, MaterialTheme.colorScheme.neutral600)
        val state = openAvailablePlansBottomSheet
        // remember keyed on the state object keeps the same lambda across recompositions, so
        // PrimaryTextButton receives a stable onClick; a new lambda is built only when a different
        // MutableState is passed in.
        val onClick = remember(state) {
            {
                state.value = true
            }
        }
        PrimaryTextButton(modifier, onClick, colors, buttonText, shape, border)
    }
}
