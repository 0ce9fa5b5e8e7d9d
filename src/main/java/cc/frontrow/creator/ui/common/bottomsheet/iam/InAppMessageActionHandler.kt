/*
 * Turns in-app message actions into side effects. A dismissal calls onDismiss and tracks a
 * dismissed event. A display tracks a displayed event and, when the message has a trigger id,
 * confirms it through the channel repository in the view model's coroutine scope. A primary or
 * secondary button click forwards its button name, URL and title to onButtonClick. The handler is
 * itself a function of the action, so it can be passed wherever an (Action) -> Unit is expected.
 */
package cc.frontrow.creator.ui.common.bottomsheet.iam

import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.iam.InAppMessaging
import cc.frontrow.creator.data.rudder.events.iam.InAppMessagingEvent
import cc.frontrow.creator.navigation.InAppMessage2 as InAppMessage
import cc.frontrow.creator.ui.common.iam.IamUtils as Action
import cc.frontrow.creator.ui.common.iam.MessageDismissed
import cc.frontrow.creator.ui.common.iam.MessageShow
import cc.frontrow.creator.ui.common.iam.PrimaryButtonClicked
import cc.frontrow.creator.ui.common.iam.SecondaryButtonClicked
import kotlinx.coroutines.launch
import logging.AppLogger
import java.net.URL

class InAppMessageActionHandler(
    private val onDismiss: () -> Unit,
    private val viewModel: InAppMessageBottomSheetViewModel,
    private val message: InAppMessage,
    private val onButtonClick: (ButtonName, URL?, String) -> Unit
) : (Action) -> Unit {

    override fun invoke(action: Action) {
        when (action) {
            // MessageDismissed is matched by equality rather than by type; the sheet is dismissed
            // first, then the event is tracked.
            MessageDismissed -> {
                onDismiss()
                viewModel.tracker.track(
                    InAppMessagingEvent(
                        iam = InAppMessaging.InAppMessageDismissed,
                        inApMessageId = message.inAppMessageId,
                        triggerId = message.triggerId
                    )
                )
            }
            is MessageShow -> {
                viewModel.tracker.track(
                    InAppMessagingEvent(
                        iam = InAppMessaging.InAppMessageDisplayed,
                        inApMessageId = message.inAppMessageId,
                        triggerId = message.triggerId
                    )
                )

                // Only messages with a trigger id are confirmed as shown
                message.triggerId?.let { triggerId ->
                    viewModel.viewModelScope.launch {
                        // runCatching keeps a failed confirmation from throwing out of the
                        // launched coroutine; the failure is only logged.
                        runCatching {
                            AppLogger.logger.info("confirming in app message with trigger id %s", triggerId)

                            // Confirmation runs asynchronously, so the displayed event is tracked
                            // before confirmation finishes or fails.
                            viewModel.channelRepository.confirmInAppMessage(triggerId)
                        }
                            .onFailure {
                                AppLogger.logger.error("failed to confirm in app message")
                            }
                    }
                }
            }
            is PrimaryButtonClicked -> onButtonClick(
                ButtonName.IN_APP_MESSAGING_PRIMARY,
                action.url,
                action.title
            )

            is SecondaryButtonClicked -> onButtonClick(
                ButtonName.IN_APP_MESSAGING_SECONDARY,
                action.url,
                action.title
            )
        }
    }
}
