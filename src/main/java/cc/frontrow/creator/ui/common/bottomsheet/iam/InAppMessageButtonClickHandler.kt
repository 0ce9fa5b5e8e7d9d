/*
 * Handles an in-app message button click and then always calls onComplete. It first tracks a
 * ButtonClickedEvent on the HOME screen with the message id, title and destination. It then opens
 * the URL in a viewing activity when one is given.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam

import analytics.ButtonClickedEvent
import analytics.EventsTracker
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.InAppMessage2 as InAppMessage
import java.net.URISyntaxException
import java.net.URL

class InAppMessageButtonClickHandler(
    private val tracker: EventsTracker,
    private val message: InAppMessage,
    private val onComplete: () -> Unit,
    private val context: Context
) : (ButtonName, URL?, String) -> Unit {

    override fun invoke(buttonName: ButtonName, url: URL?, title: String) {
        // A null url gives destination "null", since Kotlin's toString on a null receiver returns
        // that text.
        val properties = mapOf(
            "in_app_message_id" to message.inAppMessageId,
            "text" to title,
            "destination" to url.toString()
        )

        tracker.track(ButtonClickedEvent(
            ButtonScreen.HOME, buttonName,
            properties
        ))

        // Bad URI syntax or a missing activity is swallowed, so onComplete still runs.
        try {
            url?.toURI()?.let {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // Activity.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.toString())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: URISyntaxException) {
        } catch (e: ActivityNotFoundException) {
        }

        onComplete()
    }
}
