/*
 * Runs one composable callback whose behaviour is picked by variant: values 0 to 11 each have
 * their own branch, and every other value falls to the seek branch at the end. The four captured
 * values are untyped, and each branch casts them to the types it needs, so the order of the
 * constructor arguments must match the branch that will read them. Branches 0, 7 and 11 set up
 * disposable effects, register something and return a handle holding what they registered. Every
 * other branch acts through callbacks or state writes and returns Unit.
 */
package cc.frontrow.creator.components.composable

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.g
import androidx.compose.material3.S2_2
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.a_2
import androidx.core.view.p_2
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.M_2
import androidx.media3.common.O_2
import androidx.navigation.m_2
import androidx.navigation.o_2
import androidx.work.t
import app.bridge.response.Emoji
import app.bridge.response.EmojiPickerResponse
import app.comment.action.CommentOption
import app.comment.action.CommentPreviewSettings
import app.comment.action.Delete
import app.comment.action.DeleteOption
import app.comment.action.Edit
import app.comment.action.EditOption
import app.comment.action.LoginRequired
import app.comment.action.ReportOption
import app.effects.DisposableEffectHandle
import app.emoji.picker.EmojiPickerFrameHolder
import app.language.LanguageSelectionState
import app.logging.AppLogger
import app.onboarding.action.OnboardingAction
import app.playback.SeekablePlayer
import app.player.handles.PlayerDisposableHandle
import app.player.model.CommentViewItem
import app.ui.lambdas.ActionDispatcher
import app.validation.ValidationError
import app.validation.ValidationOk
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.data.model.media.PlayerElements
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.iam.InAppMessaging
import cc.frontrow.creator.navigation.NavActions
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.tools.VideoMetadata
import cc.frontrow.creator.ui.common.iam.IamDismissed
import cc.frontrow.creator.ui.common.iam.IamUtils
import cc.frontrow.creator.ui.common.iam.MessageShow
import cc.frontrow.creator.ui.common.iam.PrimaryButtonClicked
import cc.frontrow.creator.ui.common.iam.SecondaryButtonClicked
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.onboarding.WelcomeViewModel
import cc.frontrow.creator.ui.player.components.PlaybackErrorListener
import cc.frontrow.creator.ui.player.components.comments.preview.CommentPreviewFunction
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle
import cc.frontrow.creator.ui.settings.language.LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x1
import cc.frontrow.creator.ui.settings.language.LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x2
import cc.frontrow.creator.ui.settings.language.LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x3
import cc.frontrow.creator.ui.settings.language.LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x4
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.internal.e_2

/**
 * Shared callback that runs one of several composable actions, chosen by [variant],
 * on the four captured values.
 */
class ComposableActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val variant: Int,
) : (Any?) -> Any? {

    /**
     * Stores the values as context, onDismiss, onInvalid, onValid, which is not the parameter
     * order, because branch 2 reads first as the context, second as the dismiss callback, third as
     * the invalid-result callback and fourth as the valid-result callback.
     */
    constructor(
        context: Context,
        onInvalid: (String) -> Unit,
        onDismiss: () -> Unit,
        onValid: (Uri) -> Unit,
    ) : this(context, onDismiss, onInvalid, onValid, 2)

    /**
     * Moves showBottomSheet into the first slot because branch 6 sets first on ShowSheet and calls
     * second, third and fourth for Close, Accept and Decline.
     */
    constructor(
        onClose: () -> Unit,
        onAccept: () -> Unit,
        onDecline: () -> Unit,
        showBottomSheet: MutableState<Boolean>,
    ) : this(showBottomSheet, onClose, onAccept, onDecline, 6)

    /**
     * The captured values are cast without checks, so a variant paired with values of other types
     * fails with ClassCastException when invoked, and any variant outside 0 to 11 is handled as
     * the seek branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        when (variant) {
            0 -> {
                // The cast only checks the argument's type; the scope is not used beyond that.
                argument as DisposableEffectScope
                val observer = p_2(second as () -> Unit, 1, third as () -> Unit, fourth as () -> Unit)
                val owner = first as LifecycleOwner
                // The object built from the second, third and fourth callbacks is attached to the
                // owner's lifecycle, and the returned handle keeps the owner and that object
                // together for disposal.
                owner.lifecycle.addObserver(observer)
                return DisposableEffectHandle(13, owner, observer)
            }
            1 -> {
                val videoUri = argument as Uri
                // The editor arguments combine the picked video with the two captured strings. The
                // route template lists contentId, containerId and thumbnailUri as query
                // parameters.
                val args = ShortVideoEditorRoute.Arguments(videoUri, first as String, second as String)
                (third as NavActions).navigateToEditorWithArgs(
                    fourth as m_2,
                    args,
                    "short_upload_failed?contentId={contentId}&containerId={containerId}&thumbnailUri={thumbnailUri}"
                )
            }
            // Validates a picked video before accepting it. A null uri skips validation, and the
            // dismiss callback in second runs last in every case that does not throw.
            2 -> {
                val uri = argument as Uri?
                if (uri != null) {
                    val context = first as Context
                    val metadata = run {
                        // The retriever is released in the finally block whether extraction
                        // succeeds, returns null or throws.
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(context, uri)
                            // Any of the three keys may be missing. A non-numeric value makes
                            // toInt throw, and the catch turns that into null metadata.
                            val rotation = retriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                                ?.toInt()
                            val width = retriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                ?.toInt()
                            val height = retriever
                                .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?.toInt()
                            // Without both dimensions the metadata is null, which later reports
                            // missing data. For example, a 1920x1080 recording with rotation 90
                            // becomes 1080 wide and 1920 high, and so counts as portrait below.
                            if (width == null || height == null) return@run null
                            // Rotated videos report their dimensions swapped
                            val (widthPx, heightPx) =
                                if (rotation == 90 || rotation == 270) height to width else width to height
                            // If the resolver returns no descriptor, the size falls back to 0,
                            // which then passes the size limit.
                            val descriptor = context.contentResolver.openFileDescriptor(uri, "r")
                            val fileSizeBytes = descriptor?.statSize ?: 0L
                            descriptor?.close()
                            // The constructor takes width, then size, then height.
                            VideoMetadata(widthPx, fileSizeBytes, heightPx)
                        } catch (e: Exception) {
                            AppLogger.instance.error("Error extracting video metadata: $e")
                            null
                        } finally {
                            retriever.release()
                        }
                    }
                    // Only portrait videos pass. Width must be strictly less than height, so a
                    // square video gets the orientation error. Null metadata becomes the
                    // missing-data error.
                    val validationResult: t = metadata
                                        ?.let { video ->
                                            val orientation = if (video.widthPx < video.heightPx) {
                                                // The limit is 5 * 1024 * 1024 * 1024 =
                                                // 5,368,709,120 bytes. The Long suffix on the last
                                                // factor makes that multiplication Long, so the
                                                // product does not overflow Int.
                                                if (video.fileSizeBytes <= 5 * 1024 * 1024 * 1024L) {
                                                    ValidationOk
                                                } else {
                                                    ValidationError(context.getString(R.string.editor_short_validation_video_too_large))
                                                }
                                            } else {
                                                ValidationError(context.getString(R.string.editor_short_validation_video_orientation))
                                            }
                                            orientation
                                        }
                                        ?: ValidationError(context.getString(R.string.editor_short_validation_missing_data))
                    // The valid-result callback is wrapped with the uri in an ActionDispatcher
                    // that is invoked only on ValidationOk. On failure, the error's message goes
                    // to the invalid-result callback instead.
                    val onValid = ActionDispatcher(14, fourth as (Uri) -> Unit, uri)
                    val onInvalid = third as (String) -> Unit
                    when (validationResult) {
                        is ValidationOk -> onValid.invoke()
                        is ValidationError -> onInvalid(validationResult.message)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                (second as () -> Unit).invoke()
            }
            3 -> {
                val action = argument as OnboardingAction
                (first as WelcomeViewModel).setBottomSheetVisible(true)
                when (action) {
                    OnboardingAction.Close -> (second as () -> Unit).invoke()
                    OnboardingAction.ShowSheet -> (fourth as MutableState<Boolean>).value = true
                    // Accept and Decline share one callback and are told apart by true or false.
                    OnboardingAction.Accept -> (third as (Boolean) -> Unit).invoke(true)
                    OnboardingAction.Decline -> (third as (Boolean) -> Unit).invoke(false)
                }
            }
            4 -> {
                val event = argument as IamUtils
                val playerElement = second as PlayerElements
                val viewModel = first as AbstractDetailsViewModel
                val trackEvent = third as (ButtonName, String?) -> Unit
                when (event) {
                    IamDismissed -> {
                        val sheetsState = fourth as MutableState<PlayerSheetsState>
                        // Dismissal replaces the shared sheet state with the result of
                        // dismissSheets, clears the in-app message flag and records the dismissal
                        // for this player element. Button clicks only pass their button name and
                        // url to the tracking callback.
                        sheetsState.value = dismissSheets(sheetsState.value)
                        viewModel.setInAppMessageShowing(false)
                        viewModel.trackPlayerElementEvent(
                            playerElement,
                            InAppMessaging.PlayerInAppMessageDismissed
                        )
                    }
                    is PrimaryButtonClicked -> trackEvent(ButtonName.PLAYER_MESSAGING_PRIMARY, event.url)
                    is SecondaryButtonClicked -> trackEvent(
                        ButtonName.PLAYER_MESSAGING_SECONDARY,
                        event.url
                    )
                    is MessageShow -> {
                        // A shown message is only tracked, with no state change.
                        viewModel.trackPlayerElementEvent(
                            playerElement,
                            InAppMessaging.PlayerInAppMessageDisplayed
                        )
                    }
                }
            }
            5 -> {
                val emoji = argument as String
                val frameMessage = (first as EmojiPickerFrameHolder).frameMessage
                // The reply reuses the pickerId of the pending frame message and is dispatched
                // under the string in third. Afterwards the state in fourth is reset to null.
                val response = EmojiPickerResponse(frameMessage.pickerId, Emoji(emoji))
                (second as ExtensionWebController).dispatchMessage(third as String, response)
                (fourth as MutableState<Any?>).value = null
            }
            6 -> {
                when (argument as OnboardingAction) {
                    OnboardingAction.Close -> (second as () -> Unit).invoke()
                    OnboardingAction.Accept -> (third as () -> Unit).invoke()
                    OnboardingAction.Decline -> (fourth as () -> Unit).invoke()
                    OnboardingAction.ShowSheet -> (first as MutableState<Boolean>).value = true
                }
            }
            7 -> {
                argument as DisposableEffectScope
                val listener = PlaybackErrorListener(
                    second as e_2,
                    third as S2_2,
                    fourth as AlertVisuals,
                )
                val managerListener = first as (PlaybackErrorListener, Boolean) -> Unit
                managerListener(listener, true)
                // The listener is registered by calling the first callback with true. The returned
                // handle keeps that callback and the listener together for disposal.
                return DisposableEffectHandle(18, managerListener, listener)
            }
            8 -> {
                val toggle = argument as DialogToggle
                val shouldShow = toggle.shouldShow
                // The toggle type's ordinal picks which of the four states to write: 0 sets first,
                // 1 second, 2 third and 3 fourth. For example, ordinal 2 with shouldShow false
                // writes false into third. Any other ordinal throws.
                when (toggle.type.ordinal) {
                    0 -> (first as MutableState<Boolean>).value = shouldShow
                    1 -> (second as MutableState<Boolean>).value = shouldShow
                    2 -> (third as MutableState<Boolean>).value = shouldShow
                    3 -> (fourth as MutableState<Boolean>).value = shouldShow
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                val option = argument as CommentOption
                val onAction = first as (Any) -> Unit
                val comment = second as CommentViewItem
                when (option) {
                    EditOption -> onAction(Edit(comment))
                    DeleteOption -> onAction(Delete(comment))
                    ReportOption -> {
                        // Reporting needs a viewer in the preview settings. With no viewer,
                        // LoginRequired is sent instead of the report dialog toggle.
                        if ((third as CommentPreviewSettings).viewer == null) {
                            onAction(LoginRequired)
                        } else {
                            (fourth as (DialogToggle) -> Unit).invoke(DialogToggle(true, DialogToggle.Type.REPORT))
                        }
                    }
                }
            }
            10 -> {
                val scope = argument as LazyListScope
                // The item count is the language list's size. The key and content-type lambdas
                // wrap that same list, and the item content also receives the selection state, the
                // select callback and the selected-value state.
                val keySelector = CommentPreviewFunction(10)
                val defaultContentType =
                    LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x1
                val languages = first as List<Any?>
                val size = languages.size
                val key =
                    LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x2(
                        keySelector,
                        languages
                    )
                val contentType =
                    LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x3(
                        defaultContentType,
                        languages
                    )
                val onSelect = third as (Any?) -> Unit
                val selectedState = fourth as MutableState<Any?>
                val selectionState = second as LanguageSelectionState
                val itemContent =
                    LanguageSelectionBottomSheetLanguageSelectionScreenContentComposableLambdaLambdaInlinedItemsDefaultClosure24x23x4(
                        languages,
                        selectionState,
                        onSelect,
                        selectedState
                    )
                val content = a_2(-632812321, itemContent, true)
                (scope as g).s(size, key, contentType, content)
            }
            11 -> {
                argument as DisposableEffectScope
                // The object built from the third callback is added to the owner's lifecycle.
                val observer = o_2(third as (Any?) -> Unit, 3)
                val lifecycleOwner = first as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                val player = fourth as O_2
                val mediaItem = second as M_2?
                if (mediaItem != null) player.l1(mediaItem)
                return PlayerDisposableHandle(
                    lifecycleOwner,
                    observer,
                    mediaItem,
                    player,
                )
            }
            else -> {
                // Runs for any variant not matched above. The Float position goes to j on the
                // third value, the fourth state is set true and the first callback gets true. The
                // player then seeks to the position truncated to Long, so 12.9 seeks to 12.
                val position = argument as Float
                (third as H0_2).j(position)
                (fourth as MutableState<Boolean>).value = true
                (first as (Boolean) -> Unit).invoke(true)
                (second as SeekablePlayer).seekToPosition(5, position.toLong())
            }
        }
        // Branches that set up a disposable effect return their handle early; every other branch
        // reaches this Unit.
        return Unit
    }
}
