/*
 * Lays out the player of a loaded short. When ageVerificationState holds
 * InvalidatePageContainerItemsTrigger, it passes the media source, whether countryState has a
 * profile, the comments position, the like state, the VideoItem and the profile's role to
 * ShortPlayerLayout with three callbacks; any other state draws nothing. Two callbacks are
 * DispatchingFunction1 instances over different captured sets, and the third is ShortsActionRunner
 * kind 1, which logs TOGGLE_DESCRIPTION and opens the description section. Each callback is
 * rebuilt only when a change check on its captured inputs is true or the cached value is
 * Composer.Empty.
 */
package cc.frontrow.creator.ui.player.shorts

import P4.AgeVerificationState
import P4.InvalidatePageContainerItemsTrigger
import a4.UserProfile
import android.content.Context
import androidx.compose.foundation.layout.r_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.n_2
import cc.frontrow.creator.components.composable.countrypicker.DispatchingFunction1
import app.player.model.LikeState
import app.player.model.VideoItem
import sa.ComposableFunction4
import y4.AnalyticsTracker

/** Player content of the shorts scaffold, shown once the short has loaded. */
class ShortsScaffoldContent(
  val viewModel: SingleShortViewModel,
  val tracker: AnalyticsTracker,
  val context: Context,
  val onBack: () -> Unit,
  val queryState: MutableState<Any?>,
  val countryState: MutableState<UserProfile?>,
  val onCountrySelected: (Any?) -> Unit,
  val onDismiss: () -> Unit,
  val ageVerificationState: MutableState<AgeVerificationState>,
  val commentsPosition: MutableState<Int>,
  val likeState: MutableState<LikeState>,
  val pickerState: MutableState<Any?>,
) : ComposableFunction4<r_2, Boolean, Composer, Int, Unit> {
  override fun invoke(
    innerPadding: r_2,
    isActive: Boolean,
    composer: Composer,
    flags: Int,
  ) {
    var f = flags
    // Bits 4 or 2 mark innerPadding and bits 32 or 16 mark isActive, added only when the caller
    // left that pair clear.
    if ((flags and 6) == 0) {
      f = f or (if ((composer as n_2).f(innerPadding)) 4 else 2)
    }
    if ((flags and 48) == 0) {
      f = f or (if ((composer as n_2).g(isActive)) 32 else 16)
    }
    // 146 is 128 + 16 + 2. Example: flags 128 with both checks false gives f = 146, and only then,
    // with C() also true, is the layout skipped through S().
    if ((f and 147) == 146 && (composer as n_2).C()) {
      (composer as n_2).S()
    } else {
      val state = ageVerificationState.value
      when (state) {
        is InvalidatePageContainerItemsTrigger -> {
          val player = viewModel.mediaPlayerManager.getMediaSource()
          val hasCountry = countryState.value != null
          val position = commentsPosition.value
          val likeStateValue = likeState.value
          val item = state.data as VideoItem
          // A null profile gives both hasCountry false and a null role.
          val userRole = countryState.value?.role

          val cm = composer as n_2
          cm.Y(219462547)
          // The pickerState object is captured but not part of the change check, so a different
          // pickerState alone does not rebuild this callback.
          val pickerChanged = cm.h(tracker) or cm.h(viewModel) or cm.h(context) or cm.f(state) or cm.f(onBack)
          var pickerValue = cm.O()
          if (pickerChanged || pickerValue === Composer.Empty) {
            pickerValue = DispatchingFunction1(tracker, viewModel, context, state, onBack, pickerState)
            cm.i0(pickerValue)
          }
          val layoutProps = pickerValue as Function1<Any?, Unit>
          cm.q(false)

          cm.Y(219512255)
          // This second callback captures navigation, both states and the selection and dismiss
          // callbacks, so a change to any of them rebuilds it.
          val countryChanged = cm.f(onBack) or cm.f(queryState) or cm.f(countryState) or cm.h(viewModel) or
            cm.f(onCountrySelected) or cm.f(onDismiss)
          var countryValue = cm.O()
          if (countryChanged || countryValue === Composer.Empty) {
            countryValue = DispatchingFunction1(onBack, viewModel, onCountrySelected, onDismiss, queryState, countryState)
            cm.i0(countryValue)
          }
          val onCountryAction = countryValue as Function1<Any?, Unit>
          cm.q(false)

          cm.Y(219454710)
          val commentsChanged = cm.h(tracker) or cm.h(viewModel)
          var commentsValue = cm.O()
          if (commentsChanged || commentsValue === Composer.Empty) {
            // Kind 1 casts source to AnalyticsTracker and target to SingleShortViewModel, which
            // matches the order given here.
            commentsValue = ShortsActionRunner(1, tracker, viewModel)
            cm.i0(commentsValue)
          }
          val onCommentsClick = commentsValue as Function0<Any?>
          cm.q(false)

          // The flags keep innerPadding's bits with f and 14 and move isActive's bits 16 to 64 up
          // to 1024 to 4096; for example, 32 becomes 2048.
          ShortPlayerLayout(
            innerPadding,
            player,
            hasCountry,
            isActive,
            position,
            likeStateValue,
            item,
            layoutProps,
            onCountryAction,
            onCommentsClick,
            userRole,
            viewModel,
            cm,
            f and 14 or (f shl 6 and 7168),
          )
        }
        else -> { }
      }
    }
  }
  }
