package cc.frontrow.creator.ui.player.components.content.locked

import android.content.Context
import intents.IntentUtils
import java.net.URI

// Opens the button URL if present, otherwise routes to learn-more or upgrade depending on login state.
internal class LockedContentStateComposableLockedContentStateComposableOnButtonClickedClosure5x1x1(
    private val buttonUrl: URI?,
    private val context: Context,
    private val isLoggedIn: Boolean,
    private val onLearnMoreClick: () -> Unit,
    private val onUpgradeClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A non-null button URL takes precedence over the login state; the URI is resolved against
        // resources before opening.
        if (buttonUrl != null) {
            IntentUtils.openUri(context, IntentUtils.resolveUri(buttonUrl, context.getResources()))
        } else if (isLoggedIn) {
            onLearnMoreClick()
        } else {
            onUpgradeClicked()
        }
    }
}
