/*
 * Click handler for the locked-content button: a present buttonUrl always wins, otherwise
 * onLearnMoreClick runs when logged in and onUpgradeClicked when not.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import android.content.Context
import android.net.Uri
import java.net.URI
import B2.UriUtils

internal class LockedContentStateLockedContentStateOnButtonClickedClosure5x1(
    private val buttonUrl: URI?,
    private val context: Context,
    private val isLoggedIn: Boolean,
    private val onLearnMoreClick: () -> Unit,
    private val onUpgradeClicked: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val url = buttonUrl
        if (url != null) {
            // The URI goes through UriUtils.d with the context's resources, is reparsed from its
            // string form as an Android Uri, then handed to UriUtils.t with the context and two
            // nulls.
            UriUtils.t(
                Uri.parse(
                    UriUtils.d(
                        url,
                        context.resources
                    ).toString()
                ), context, null, null
            )
        } else if (isLoggedIn) {
            onLearnMoreClick()
        } else {
            onUpgradeClicked()
        }
    }
}
