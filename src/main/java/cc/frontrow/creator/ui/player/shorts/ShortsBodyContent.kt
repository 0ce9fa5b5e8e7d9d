/*
 * Draws the body of the single-short screen from the value of contentState. LoadingState shows a
 * divider. ErrorState shows an error view with reload and retry actions.
 * InvalidatePageContainerItemsTrigger shows the player-bound pieces: a seek hookup on the swipe
 * anchor, an optional settings sheet, the comment input overlay, an alert host and an optional
 * result launcher. Each callback is read back from the composer with O and is only rebuilt and
 * stored with i0 when a change check on its inputs is true or the value read is Composer.Empty.
 * Any other state throws.
 */
package cc.frontrow.creator.ui.player.shorts

import B4.MultiActionFunction1
import L2.PagingUtils
import P4.AgeVerificationState
import P4.ErrorState
import P4.InvalidatePageContainerItemsTrigger
import P4.LoadingState
import a4.UserProfile
import android.content.Context
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import androidx.compose.ui.Modifier
import cc.frontrow.creator.components.composable.Divider2
import cc.frontrow.creator.components.composable.ErrorContent
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.tools.ResultLauncher
import cc.frontrow.creator.ui.player.components.comments.input.commentInputOverlay
import cc.frontrow.creator.ui.player.components.content.StateToggleAction
import app.player.model.VideoItem
import sa.ComposableFunction3
import player.PlaybackProgress

/** Body of the shorts scaffold: loading, error or the loaded short with its overlays. */
class ShortsBodyContent(
  val viewModel: SingleShortViewModel,
  val onRetry: () -> Unit,
  val anchor: SwipeableSectionState,
  val onLink: (Any?) -> Unit,
  val alertState: FrontrowAlertState,
  val context: Context,
  val contentState: MutableState<AgeVerificationState>,
  val commentsOpenState: MutableState<Boolean>,
  val inputState: MutableState<Boolean>,
  val commentUserState: MutableState<UserProfile?>,
  val showInputState: MutableState<Boolean>,
) : ComposableFunction3 {
  override fun invoke(
    scaffoldPadding: r_2,
    composer: Composer,
    flags: Int,
  ) {
    var f = flags
    // Bit 4 or 2 is added only when the caller left bits 2 and 4 of flags clear.
    if ((flags and 6) == 0) {
      f = f or (if ((composer as n_2).f(scaffoldPadding)) 4 else 2)
    }
    // Example: flags 16 with a false check on scaffoldPadding gives f = 18, and 18 and 19 is 18.
    // The body is then skipped, with S() called, only if C() is also true; with flags 0, f is 2 or
    // 4 and the body always runs.
    if ((f and 19) != 18 || !(composer as n_2).C()) {
      val cm = composer as n_2
      val state = contentState.value
      val modifier = Modifier
      // The loading divider is placed inside the scaffold padding, like the error view and the
      // alert host.
      if (state is LoadingState) {
        cm.Y(219564708)
        Divider2(scaffoldPadding.a(modifier), 0L, cm, 0, 2)
        cm.q(false)
      } else {
        when (state) {
          is ErrorState -> {
            cm.Y(-1783323242)
            val errorModifier = scaffoldPadding.a(modifier)
            val reason = org.joda.convert.j_2.V(state.error)
            cm.Y(219576398)
            val viewModelChanged = cm.h(viewModel)
            var reloadValue = cm.O()
            // The reload action is rebuilt when viewModel differs from the one it captured, so it
            // never calls a stale view model.
            if (viewModelChanged || reloadValue === Composer.Empty) {
              reloadValue = ShortsActionProvider(viewModel, 0)
              cm.i0(reloadValue)
            }
            val onReload = reloadValue as Function0<Any?>
            cm.q(false)
            // Both actions are passed: onReload is the cached ShortsActionProvider kind 0 and
            // onRetry is the constructor's callback.
            ErrorContent(errorModifier, reason, onReload, true, onRetry, false, null, cm, 3072, 96)
            cm.q(false)
          }
          is InvalidatePageContainerItemsTrigger -> {
            cm.Y(-1782846276)
            // The media source is cast to MediaPlayerImpl to read its playerState; any other
            // implementation throws here.
            val player = viewModel.mediaPlayerManager.getMediaSource()
            val stateHolder = androidx.lifecycle.compose.a_2.e((player as MediaPlayerImpl).playerState, cm)
            val currentState = anchor.currentAnchor
            cm.Y(219589188)
            val playerChanged = cm.h(player)
            var seekValue = cm.O()
            if (playerChanged || seekValue === Composer.Empty) {
              seekValue = SingleShortComposableSingleShortComposableClosure12x2x1(player)
              cm.i0(seekValue)
            }
            val seekAction = seekValue as Function2<Any?, Any?, Any?>
            cm.q(false)
            // The seek action is rebuilt only when the player changes and is handed to c_2.f
            // together with the anchor's current value.
            androidx.compose.runtime.c_2.f(cm, currentState, seekAction)
            cm.Y(219593291)
            // The sheet needs both commentsOpenState to be true and the VideoItem to be unlocked.
            // Its options come from the playback qualities, selected quality and speed in the
            // observed player state.
            if (commentsOpenState.value && !(state.data as VideoItem).isContentLocked) {
              val trackingConfig = PagingUtils.buildSettingsOptions(
                (stateHolder.value as PlaybackProgress).qualities,
                null,
                (stateHolder.value as PlaybackProgress).selectedQuality,
                (stateHolder.value as PlaybackProgress).playbackSpeed,
                cm,
                2,
              )
              cm.Y(219597424)
              var closeValue = cm.O()
              // Unlike the other cached actions, this one has no input check: it is built only
              // when the slot is Empty, with toggle kind 9 on commentsOpenState.
              if (closeValue === Composer.Empty) {
                closeValue = StateToggleAction(commentsOpenState, 9)
                cm.i0(closeValue)
              }
              val instance = closeValue as Function0<Any?>
              cm.q(false)
              PagingUtils.SettingsSheet(instance, false, trackingConfig, null, onLink, cm, 54)
            }
            cm.q(false)
            val inputVisible = inputState.value
            val commentConfig = viewModel.commentsManager.position
            cm.Y(219623881)
            var dismissValue = cm.O()
            if (dismissValue === Composer.Empty) {
              dismissValue = StateToggleAction(inputState, 10)
              cm.i0(dismissValue)
            }
            val dismissAction = dismissValue as Function0<Any?>
            cm.q(false)
            // The overlay always composes, with visibility taken from inputState and placement
            // from the comments manager's position. Its dismiss action is cached the same way,
            // with toggle kind 10 on inputState.
            commentInputOverlay(viewModel, inputVisible, commentConfig, dismissAction, commentUserState.value, cm, 3072)
            // The alert host is aligned through the padding's b modifier with b_2.c.
            val alertModifier = androidx.compose.foundation.layout.b_2.C(scaffoldPadding.b(modifier, androidx.compose.ui.b_2.c))
            FrontrowAlertHost(alertModifier, alertState, cm, 64, 0)
            if (showInputState.value) {
              cm.Y(219640654)
              // The launcher callback is rebuilt when either the context or the view model
              // changes; it is MultiActionFunction1 kind 26 over both.
              val callbackChanged = cm.h(context) or cm.h(viewModel)
              var callbackValue = cm.O()
              if (callbackChanged || callbackValue === Composer.Empty) {
                callbackValue = MultiActionFunction1(26, context, viewModel)
                cm.i0(callbackValue)
              }
              val callback = callbackValue as Function1<Any?, Any?>
              cm.q(false)
              ResultLauncher(callback, cm, 0)
            }
            cm.q(false)
          }
          else -> {
            // Reached for any state other than loading, error or the loaded trigger; the throw
            // ends composition of this body.
            throw androidx.compose.ui.input.pointer.h_2.p(219564846, cm, false)
          }
        }
      }
    } else {
      (composer as n_2).S()
    }
  }
  }
