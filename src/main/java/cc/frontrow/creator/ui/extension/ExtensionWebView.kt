/*
 * Hosts an extension page in a web view and carries out the requests that page sends through the
 * controller. Messages for this key arrive from `store.observeEvents`. Each one is turned into an
 * app action: opening a link, sharing, downloading, or showing a prompt or emoji picker. The
 * prompt and picker run through the `dialogData` state, and answers go back with
 * `store.dispatchMessage` under the same key. The web view is handed to the controller once it is
 * built, and file inputs on the page are routed through an activity-result launcher.
 */
package cc.frontrow.creator.ui.extension

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import app.bridge.response.Cancelled
import app.bridge.response.Emoji
import app.bridge.response.EmojiPickerResponse
import app.bridge.response.OptionsPromptClick
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.bottomsheet.BaseFrontrowListBottomSheet
import cc.frontrow.creator.ui.extension.bridge.message.incoming.DownloadFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.EmojiPickerFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.NavigateFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.OptionsPromptFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.ResizeFrameMessage
import cc.frontrow.creator.ui.extension.bridge.message.incoming.ShareIncomingFrameMessage
import cc.frontrow.creator.ui.player.components.comments.ReactionsPickerDialog
import cc.frontrow.creator.ui.utils.sanitizelink
import cc.frontrow.creator.ui.utils.tryOpenUrl
import frame.EmojiPickerFrameHolder
import frame.OptionsPromptHolder
import frame.PickerState
import frame.WebViewTags
import logging.AppLogger
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.ui_components.theme.spacing

import java.io.File
import java.net.URL

import kotlinx.coroutines.flow.collectLatest

/**
 * `key` names this web view in the controller, both when the view is attached and when messages
 * are sent or observed; `webViewTags.tag` is the logging tag for this view.
 */
@Composable
fun ExtensionWebView(
    modifier: Modifier,
    store: ExtensionWebController,
    key: String,
    extensionUrl: URL,
    onWritableInputFocusRequested: (WebView) -> Unit,
    webViewTags: WebViewTags,
) {
    // Read during composition so the event handlers below can start activities, look up strings
    // and reach system services.
    val context = LocalContext.current
    // Null means no dialog is shown; an incoming prompt or picker message sets it, and the `when`
    // at the end picks the sheet from its type.
    var dialogData by remember { mutableStateOf<PickerState?>(null) }
    // The URL last loaded into the web view, so recomposition does not reload it.
    val loadedExtensionUrl = remember { arrayOfNulls<String>(1) }
    // Holds the web view's pending file chooser callback until the picker returns.
    var fileChooserCallback by remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Turns the chooser activity's result code and data into the Uri array the page's file input
    // waits for. The callback is then cleared, so a later result cannot be delivered to a request
    // that was already answered.
    val fileChooserLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fileChooserCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            )
            fileChooserCallback = null
        }
    // Keyed on Unit, so collection starts once when this composable enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) {
        // If the controller returns no flow for the key, nothing is collected. With
        // `collectLatest`, a new message cancels the handling of the previous one if that handling
        // is suspended.
        store.observeEvents(key)?.collectLatest { message ->
            when (message) {
                is NavigateFrameMessage -> {
                    // The page's path opens in the app as an app link of the primary host.
                    tryOpenUrl(sanitizelink(message.pathname, context.resources), context)
                }

                is OptionsPromptFrameMessage -> {
                    // Replaces any dialog already open with this prompt.
                    dialogData = OptionsPromptHolder(message)
                }

                is ShareIncomingFrameMessage -> {
                    // The chooser has no title and shows the share intent the message builds.
                    context.startActivity(Intent.createChooser(message.shareIntent(), null))
                }

                is DownloadFrameMessage -> {
                    // The app name is both the notification title and the name of the subfolder
                    // under Downloads that receives the file.
                    val title = context.getString(R.string.app_name)
                    val description = context.getString(R.string.downloading)
                    val downloadDir =
                        File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            title
                        )
                    // The check below keeps the file inside that subfolder. A filename such as
                    // `../x` resolves to `Downloads/x`, which lacks the `Downloads/<app name>/`
                    // prefix, so it is skipped. The trailing separator also rejects a sibling
                    // folder whose name merely starts with the app name, as well as a name that
                    // resolves to the folder itself.
                    val target = File(downloadDir, message.filename)
                    if (!target.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
                        AppLogger.tag(webViewTags.tag)
                        AppLogger.debug("Ignoring download with file name outside the download folder")
                        // Ends only this message's handling; the flow keeps being collected.
                        return@collectLatest
                    }
                    // The destination is the same relative path that was just checked. The
                    // notification stays visible until the download completes.
                    val request =
                        DownloadManager.Request(Uri.parse(message.url.toString()))
                            .setTitle(title)
                            .setDescription(description + " " + message.filename)
                            .setNotificationVisibility(
                                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                            )
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                title + "/" + message.filename
                            )
                    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
                        .enqueue(request)
                    // Shown when the request is queued, before any bytes arrive.
                    Toast.makeText(context, R.string.downloading, Toast.LENGTH_SHORT).show()
                }

                is ResizeFrameMessage -> {}

                is EmojiPickerFrameMessage -> {
                    // Replaces any dialog already open with the emoji picker.
                    dialogData = EmojiPickerFrameHolder(message)
                }
            }
        }
    }
    // `factory` builds and configures the view once. `update` runs again on recomposition and only
    // reloads when the URL changes.
    AndroidView(
        factory = { viewContext ->
            WebView(viewContext).also { webView ->
                // The page runs its own scripts and talks to the app through the bridge; mixed
                // content is refused, so an http resource on an https page does not load.
                webView.settings.apply {
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
                // Links of the page load in this web view, not in a browser.
                webView.webViewClient = WebViewClient()
                // Routes the page's file inputs to the activity-result launcher, so the picked
                // files come back through the callback stored in state.
                webView.webChromeClient =
                    object : WebChromeClient() {
                        override fun onShowFileChooser(
                            view: WebView?,
                            filePathCallback: ValueCallback<Array<Uri>>?,
                            fileChooserParams: FileChooserParams?,
                        ): Boolean {
                            // Without params there is no intent to start. Returning false tells
                            // the web view this request was not taken on.
                            val intent = fileChooserParams?.createIntent() ?: return false
                            // Stored before launching so the result handler above finds it.
                            fileChooserCallback = filePathCallback
                            try {
                                fileChooserLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                // No activity can handle the intent, so the stored callback is
                                // dropped. Returning false means it is never invoked.
                                fileChooserCallback = null
                                return false
                            }
                            return true
                        }
                    }
                // Attached after the settings and clients are in place, under this composable's
                // key.
                store.attachWebView(key, webView)
            }
        },
        modifier = modifier,
        onReset = {
            AppLogger.tag(webViewTags.tag)
            AppLogger.debug("onReset WebView")
        },
        onRelease = {
            AppLogger.tag(webViewTags.tag)
            AppLogger.debug("onRelease WebView")
        },
        update = { webView ->
            if (loadedExtensionUrl[0] != extensionUrl.toString()) {
                // For example, a recomposition with the same URL does nothing, while a new URL is
                // stored and then loaded exactly once.
                loadedExtensionUrl[0] = extensionUrl.toString()
                webView.loadUrl(extensionUrl.toString())
            }
        },
    )
    // The `when` binds the state to `data`, so the callbacks below use the payload of the dialog
    // that is currently shown.
    when (val data = dialogData) {
        is OptionsPromptHolder ->
            BaseFrontrowListBottomSheet(
                items = data.payload.options,
                itemContent = { option, itemModifier ->
                    Row(
                        modifier = itemModifier.padding(MaterialTheme.spacing.large),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The weight lets the label take the row's remaining width.
                        Text(
                            text = option.label,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                },
                onItemSelected = { option ->
                    store.dispatchMessage(
                        key,
                        OptionsPromptClick(data.payload.responseType, data.payload.frameID, data.payload.promptId, option),
                    )
                },
                onDismissRequest = { dialogData = null },
            )

        is EmojiPickerFrameHolder ->
            ReactionsPickerDialog(
                {
                    // Dismissing the picker still answers the frame, as cancelled, so the web side
                    // is not left waiting; a pick has answered it already and cleared the state.
                    if (dialogData != null) {
                        // The cancel reply carries the same `pickerId`, so the web side can match
                        // it to its request.
                        store.dispatchMessage(key, EmojiPickerResponse(data.payload.pickerId, response = Cancelled()))
                    }
                    dialogData = null
                },
                { emoji ->
                    store.dispatchMessage(key, EmojiPickerResponse(data.payload.pickerId, response = Emoji(emoji)))
                    dialogData = null
                },
            )

        // Nothing is drawn while no prompt or picker is pending.
        null -> {}
    }
}
