package cc.frontrow.creator.ui.common.iam

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.data.type.ScreenEnum
import org.koin.androidx.compose.koinViewModel

/**
 * The channel's in-app message due on home, shown over it while the "in-app-messaging" flag is on:
 * a message whose trigger is the app's start, anywhere, the home screen or the page [pageId] shown;
 * on an item's screen instead ([videoId]), a message whose trigger is the playback of that item.
 * Its title, body and buttons; a button with a link opens it; a button or a dismissal closes the
 * message for this start. A shown message is confirmed, so one shown once is not sent again.
 */
@Composable
fun AppStartInAppMessage(pageId: String? = null, videoId: String? = null, viewModel: InAppMessageViewModel = koinViewModel()) {
    val triggers by viewModel.messageFlow.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    var closed by rememberSaveable { mutableStateOf(emptyList<String>()) }
    if (!viewModel.isInAppMessagingEnabled) return
    val trigger = triggers.firstOrNull { trigger ->
        val type = trigger.triggerType
        trigger.id !in closed && if (videoId != null) videoId in type.onTriggerVideoPlayback?.videoIds.orEmpty() else
            (type.onTriggerAppStart != null || type.onTriggerEverywhere != null ||
                type.onTriggerScreen?.screen == ScreenEnum.HOME || (pageId != null && type.onTriggerPage?.pageID == pageId))
    } ?: return
    LaunchedEffect(trigger.id) { viewModel.confirmShown(trigger.id) }
    val message = trigger.inAppMessage.apolloInAppMessage
    val close = { closed = closed + trigger.id }
    val button: (String?, String?) -> @Composable () -> Unit = { title, url ->
        { title?.let { TextButton(onClick = { url?.let(uriHandler::openUri); close() }) { Text(it) } } }
    }
    AlertDialog(
        onDismissRequest = close,
        title = message.title?.let { { Text(it) } },
        text = message.body?.let { { Text(it) } },
        confirmButton = button(message.primaryButtonTitle, message.primaryButtonURL),
        dismissButton = button(message.secondaryButtonTitle, message.secondaryButtonURL),
    )
}
