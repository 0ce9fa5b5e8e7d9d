package cc.frontrow.creator.ui.common.bottomsheet.iam

import analytics.EventsTracker
import android.content.Context
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.navigation.InAppMessage
import links.start
import tracking.trackButtonClicked
import java.net.URL

class InAppMessageButtonClickHandler(
    private val tracker: EventsTracker,
    private val message: InAppMessage,
    private val onComplete: () -> Unit,
    private val context: Context
) : (ButtonName, URL?, String) -> Unit {

    /**
     * Tracks the click, opens the url only when one is present, then calls onComplete in every
     * case.
     */
    override fun invoke(buttonName: ButtonName, url: URL?, title: String) {
        // A null url is tracked as the text "null", because toString is called on the nullable
        // value.
        val properties = mapOf(
            "in_app_message_id" to message.inAppMessageId,
            "text" to title,
            "destination" to url.toString()
        )

        tracker.trackButtonClicked(
            button = buttonName,
            properties = properties
        )

        url?.toURI()?.let {
            context.start(it)
        }

        onComplete()
    }
}
