package cc.frontrow.creator.ui.player.components.content.locked

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonIcon
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import theme.LocalSpacing

object LockedBannerContent {
    /**
     * A small outlined button used in the locked content banner to trigger unlock actions.
     *
     * @param onClick Lambda invoked when the button is tapped.
     * @param text The text label to display on the button.
     */
    @Composable
    fun showUnlockButton(
        onClick: () -> Unit,
        text: String
    ) {
        // FrontrowButtonIcon(null) shows the button without an icon.
        FrontrowButton(
            text = text,
            style = ButtonStyleOutlined,
            size = FrontrowButtonSize.Small,
            icon = FrontrowButtonIcon(null),
            onClick = onClick
        )
    }

    /**
     * Renders the banner's button with an icon inside a spaced column.
     *
     * @param modifier Modifier applied to the column.
     * @param onClick Lambda triggered when the user taps the button.
     */
    @Composable
    fun showBannerColumn(
        modifier: Modifier,
        onClick: () -> Unit
    ) {
        // spacedBy applies only between children, so with one button it adds no space.
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
        ) {
            // Label and icon come from resource ids resolved at composition, unlike
            // showUnlockButton, which takes its text from the caller.
            FrontrowButton(
                text = com.google.firebase.b_2.X(2131952195),
                style = ButtonStyleOutlined,
                size = FrontrowButtonSize.Small,
                icon = FrontrowButtonIcon(2131231285),
                onClick = onClick
            )
        }
    }
}
