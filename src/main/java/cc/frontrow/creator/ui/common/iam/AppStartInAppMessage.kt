/*
 * Picks the first collected trigger that this screen should show and that has not been closed,
 * builds an InAppMessage2 from its message, and shows it in the message sheet. The sheet's handler
 * is wired to the sheet view model. Closed trigger ids are kept in saveable state, so a close
 * survives recreation and the next matching trigger then takes the screen.
 */
package cc.frontrow.creator.ui.common.iam

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.data.model.iam.InAppMessageType
import cc.frontrow.creator.data.type.ScreenEnum
import cc.frontrow.creator.navigation.InAppMessage2
import cc.frontrow.creator.navigation.InAppMessageButton
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageActionHandler
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageBottomSheetViewModel
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageButtonClickHandler
import org.koin.androidx.compose.koinViewModel

/**
 * The channel's in-app message due on home, shown over it while the "in-app-messaging" flag is on:
 * a message whose trigger is the app's start, anywhere, the home screen or the page [pageId] shown;
 * on an item's screen instead ([videoId]), a message whose trigger is the playback of that item.
 * It shows in the in-app message sheet ([InAppMessageComposable]): its image, title, body and buttons;
 * a button with a link opens it; a button or a dismissal closes the message for this start.
 * A shown message is confirmed, so one shown once is not sent again.
 * Its showing, dismissal and button clicks go through the sheet's [InAppMessageActionHandler], which
 * tracks them ("In App Message Displayed"/"Closed", "Button Clicked") and confirms the shown message.
 */
@Composable
fun AppStartInAppMessage(pageId: String? = null, videoId: String? = null, viewModel: InAppMessageViewModel = koinViewModel(),
    sheetViewModel: InAppMessageBottomSheetViewModel = koinViewModel()) {
    val triggers by viewModel.messageFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    var closed by rememberSaveable { mutableStateOf(emptyList<String>()) }
    // The state above is read before this return, so the closed list is kept while the flag is off
    // and still applies once the flag turns back on.
    if (!viewModel.isInAppMessagingEnabled) return
    val trigger = triggers.firstOrNull { trigger ->
        val type = trigger.triggerType
        // With a videoId only the playback trigger counts, so a trigger with an app-start trigger
        // but no playback id equal to that videoId is not shown on an item's screen. A page
        // trigger matches only when a non-null pageId equals its pageID.
        trigger.id !in closed && if (videoId != null) videoId in type.onTriggerVideoPlayback?.videoIds.orEmpty() else
            (type.onTriggerAppStart != null || type.onTriggerEverywhere != null ||
                type.onTriggerScreen?.screen == ScreenEnum.HOME || (pageId != null && type.onTriggerPage?.pageID == pageId))
    } ?: return
    val message = trigger.inAppMessage.apolloInAppMessage
    // Closing only appends the id; an id added twice is still just excluded by the filter above.
    val close = { closed = closed + trigger.id }
    // A button exists only when its title is non-null. A URL that fails to parse is caught by
    // runCatching and becomes null, so the button keeps its title with no link.
    val button = { title: String?, url: String? -> title?.let { InAppMessageButton(url?.let { runCatching { java.net.URL(it) }.getOrNull() }, it) } }
    // Any message type other than FULL_SHEET maps to HALF_SHEET.
    val shown = InAppMessage2(message.id, message.title, message.body, button(message.primaryButtonTitle, message.primaryButtonURL),
        button(message.secondaryButtonTitle, message.secondaryButtonURL), message.imageURL?.let { runCatching { java.net.URL(it) }.getOrNull() },
        messageType = if (message.type == cc.frontrow.creator.data.type.InAppMessageType.FULL_SHEET) InAppMessageType.FULL_SHEET else InAppMessageType.HALF_SHEET,
        triggerId = trigger.id)
    // Both handlers are built anew on every composition rather than remembered; they share the
    // same close lambda and shown message.
    val onAction = InAppMessageActionHandler(close, sheetViewModel, shown,
        InAppMessageButtonClickHandler(sheetViewModel.tracker, shown, close, context))
    // A new sheet for each trigger, so the next message opens as the first did.
    key(trigger.id) { InAppMessageComposable(shown, onAction) }
}
