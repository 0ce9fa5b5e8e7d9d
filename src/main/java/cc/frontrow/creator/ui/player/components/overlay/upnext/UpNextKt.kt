/*
 * Draws an up-next overlay as nested columns holding an optional countdown row, a clickable
 * recommendation card and a row with a cancel button and a play-next button. UpNextOverlay
 * receives all inputs and forwards onPlayNext to every child, so the card click, the play-next
 * button and the end of the countdown all use the same callback. Each function folds its
 * parameters into a dirty bit field, skips its body when that field and C() allow, and forwards
 * shifted slices of the field to its children. Only UpNextProgressbar keeps state: a progress
 * fraction, a millisecond count starting at 15000 and a running flag, all read by an effect object
 * built with onFinished. Each function ends by storing a restart object built from its own
 * arguments and the caller's original changed value.
 */
package cc.frontrow.creator.ui.player.components.overlay.upnext

import android.content.res.Resources

import actions.FeedbackClickAction

import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.a2_2
import androidx.compose.material3.q3_2
import androidx.compose.material3.u_2
import androidx.compose.material3.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.L0_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.Y_2
import androidx.compose.runtime.a0_2
import androidx.compose.runtime.c0_2
import androidx.compose.runtime.i_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g
import androidx.work.t

import cc.frontrow.creator.components.composable.CommonComposables
import cc.frontrow.creator.components.composable.TwoCallbackRestartLambda
import cc.frontrow.creator.ui.player.components.content.locked.FloatStateReader

import composition.CompositionHelpers
import feedback.FeedbackLocals
import formatting.DurationFormat
import images.ImageUrls
import invokers.ActionInvoker
import kotlinx.coroutines.CoroutineScope
import recommendations.Recommendation
import restarters.RecommendationRestarter
import app.ui.theme.ThemeLocals

/**
 * Renders two buttons in one row, each calling its callback through a FeedbackClickAction that
 * also holds the LocalClickFeedback value. Bit groups in changed are modifier under mask 6,
 * onCancel under 0x30 and onPlayNext under 0x180; UpNextOverlay fills the last two from its own
 * dirty value.
 */
fun UpNextButtons(
    modifier: Modifier,
    onCancel: () -> Unit,
    onPlayNext: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(2139495793)
    var dirty: Int
    // A group left at zero by the caller is checked here, and 4 or 2, 32 or 16, or 256 or 128 is
    // ORed in, taking the higher value when the check returns true.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onCancel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onPlayNext)) 256 else 128)
    }
    // 0x93 keeps the bits 1, 2, 16 and 128, and 146 is 2+16+128, so the body is skipped only when
    // every group holds its lower value, bit 1 is clear and C() returns true.
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = i_2.a
        val feedback = composerImpl.k(FeedbackLocals.LocalClickFeedback)
        val verticalAlignment = androidx.compose.ui.b_2.w
        // Both buttons sit in this row, spaced by itemGap from the theme reached through t.C.
        val rowPolicy = y0_2.b(l_2.g(t.C(composerImpl).itemGap), verticalAlignment, composerImpl, 48)
        val compoundKey = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val constructor = g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, rowPolicy, g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, g.f)
        val setCompoundKey = g.j
        if (composerImpl.O || composerImpl.O() != compoundKey) {
            CompositionHelpers.updateCompoundKey(compoundKey, composerImpl, compoundKey, setCompoundKey)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materialized, g.d)
        val rowScope = B0_2.a
        val emptyModifier = Modifier
        // cancelModifier and playNextModifier come from the same rowScope.a(emptyModifier, 1.0f)
        // call, so both buttons get identical layout modifiers.
        val cancelModifier = rowScope.a(emptyModifier, 1.0f)
        val cancelShape = t.A(composerImpl).medium
        val textColors = t.y(composerImpl).text
        // Cancel uses the secondary fill with primary text colour and a muted outline border,
        // while play-next uses the primary fill with onPrimary and the focused border colour.
        val cancelColors = x_2.a(t.y(composerImpl).palette.fill.secondary, textColors.primary, composerImpl)
        val cancelBorder = androidx.compose.foundation.f.a(
            t.C(composerImpl).borderWidth,
            t.y(composerImpl).palette.outline.muted
        )
        composerImpl.Y(-1407265477)
        // The stored action is rebuilt when onCancel's group reads exactly 32 or h(feedback) is
        // true, or when O() returns the empty sentinel on first use; otherwise the earlier
        // instance is reused.
        val cancelChanged = ((dirty and 0x70) == 32) or composerImpl.h(feedback)
        var cancelAction = composerImpl.O()
        if (cancelChanged || cancelAction === empty) {
            cancelAction = FeedbackClickAction(feedback, onCancel, 17)
            composerImpl.i0(cancelAction)
        }
        composerImpl.q(false)
        u_2.b(
            cancelAction as () -> Unit,
            cancelModifier,
            false,
            cancelShape,
            cancelColors,
            null,
            cancelBorder,
            null,
            null,
            UpNextComposableSingletons.cancelButtonContent,
            composerImpl,
            805306368,
            420
        )
        val playNextModifier = rowScope.a(emptyModifier, 1.0f)
        val playNextShape = t.A(composerImpl).medium
        val fillColors = t.y(composerImpl).palette.fill
        val playNextColors = x_2.a(t.y(composerImpl).palette.fill.primary, fillColors.onPrimary, composerImpl)
        val playNextBorder = androidx.compose.foundation.f.a(
            t.C(composerImpl).borderWidth,
            t.y(composerImpl).border.focused
        )
        composerImpl.Y(-1407238757)
        // Same reuse rule as the cancel action, but keyed on the onPlayNext group reading 256 and
        // built with tag 18 instead of 17.
        val playNextChanged = composerImpl.h(feedback) or ((dirty and 0x380) == 256)
        var playNextAction = composerImpl.O()
        if (playNextChanged || playNextAction === empty) {
            playNextAction = FeedbackClickAction(feedback, onPlayNext, 18)
            composerImpl.i0(playNextAction)
        }
        composerImpl.q(false)
        u_2.b(
            playNextAction as () -> Unit,
            playNextModifier,
            false,
            playNextShape,
            playNextColors,
            null,
            playNextBorder,
            null,
            null,
            UpNextComposableSingletons.playNextButtonContent,
            composerImpl,
            805306368,
            420
        )
        // This single q(true) pairs with the single c0() that opened the row.
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    // The restart object gets changed rather than dirty, so a restarted call checks its parameters
    // again.
    scope?.d = TwoCallbackRestartLambda(modifier, onCancel, onPlayNext, changed, 1)
}

/**
 * Renders a clickable row of a thumbnail and a title column; clicking anywhere in the row runs
 * onPlayNext through an ActionInvoker.
 */
fun UpNextRecommendationCard(
    modifier: Modifier,
    recommendation: Recommendation,
    onPlayNext: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(170904877)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(recommendation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onPlayNext)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = i_2.a
        // The caller's modifier is wrapped first and the click handling is attached to the result,
        // so the click area covers the whole card row.
        val wrapped = F0_2.x(modifier, null, 3)
        composerImpl.Y(1750425068)
        // Only the onPlayNext group is a key here; a new recommendation alone never rebuilds the
        // click action.
        val onPlayNextChanged = (dirty and 0x380) == 256
        var clickAction = composerImpl.O()
        if (onPlayNextChanged || clickAction === empty) {
            clickAction = ActionInvoker(onPlayNext, 23)
            composerImpl.i0(clickAction)
        }
        composerImpl.q(false)
        val clickable = androidx.compose.foundation.f.l(wrapped, false, null, clickAction as () -> Unit, 7)
        val rowPolicy = y0_2.b(
            l_2.g(composerImpl.k(ThemeLocals.LocalSpacing).cardGap),
            androidx.compose.ui.b_2.w,
            composerImpl,
            48
        )
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = androidx.compose.ui.a_2.c(composerImpl, clickable)
        val constructor = g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = g.g
        androidx.compose.runtime.c_2.f0(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = g.f
        androidx.compose.runtime.c_2.f0(composerImpl, rowLocals, setLocals)
        val setCompoundKey = g.j
        if (composerImpl.O || composerImpl.O() != rowKey) {
            CompositionHelpers.updateCompoundKey(rowKey, composerImpl, rowKey, setCompoundKey)
        }
        val setModifier = g.d
        androidx.compose.runtime.c_2.f0(composerImpl, rowModifier, setModifier)
        val rowScope = B0_2.a
        val emptyModifier = Modifier
        val thumbnailModifier = rowScope.a(emptyModifier, 1.0f)
        // Thumbnail inputs: a locked recommendation passes false, and a null duration passes null
        // text rather than a formatted zero.
        val unlocked = !recommendation.isLocked
        val duration = recommendation.duration
        val durationText = if (duration != null) DurationFormat.format(duration) else null
        val imageId = recommendation.imageId.toString()
        CommonComposables.Thumbnail(
            thumbnailModifier,
            ImageUrls.forWidth(Resources.getSystem().displayMetrics.widthPixels, imageId),
            unlocked,
            durationText,
            composerImpl,
            0
        )
        val columnModifier = rowScope.a(emptyModifier, 1.0f)
        // The title column takes the same weight as the thumbnail, so the two share the row width
        // equally.
        val columnPolicy = v_2.a(l_2.e, androidx.compose.ui.b_2.y, composerImpl, 54)
        val columnKey = composerImpl.P
        val columnLocals = composerImpl.m()
        val materializedColumn = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, columnLocals, setLocals)
        if (composerImpl.O || composerImpl.O() != columnKey) {
            CompositionHelpers.updateCompoundKey(columnKey, composerImpl, columnKey, setCompoundKey)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedColumn, setModifier)
        val title = recommendation.title
        // A null title renders as an empty text element instead of removing the element.
        val titleText = title ?: ""
        val titleStyle = composerImpl.k(ThemeLocals.LocalTypography).body.medium
        q3_2.b(
            titleText,
            null,
            composerImpl.k(ThemeLocals.LocalColors).text.primary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            composerImpl,
            0,
            0,
            65530
        )
        // Two q(true) calls pair with the two c0() calls above, closing the column first and then
        // the row.
        composerImpl.q(true)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    scope?.d = RecommendationRestarter(modifier, recommendation, onPlayNext, changed, 14)
}

/**
 * Stacks the countdown, the card and the buttons in a column, dimming the inner content to half
 * opacity when dimmed is true. Only hasPlayNextTimer decides whether the countdown exists at all.
 */
fun UpNextOverlay(
    modifier: Modifier,
    upNextRecommendation: Recommendation,
    onPlayNext: () -> Unit,
    onCancel: () -> Unit,
    dimmed: Boolean,
    hasPlayNextTimer: Boolean,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(1436847455)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(upNextRecommendation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onPlayNext)) 256 else 128)
    }
    // onCancel takes 1024/2048, dimmed 8192/16384 and hasPlayNextTimer 65536/131072, continuing
    // the three-bit spacing per parameter.
    if ((changed and 0xC00) == 0) {
        dirty = dirty or (if (composerImpl.h(onCancel)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.g(dimmed)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.g(hasPlayNextTimer)) 131072 else 65536)
    }
    // 74898 is 2+16+128+1024+8192+65536, the lower value of all six groups, so skipping needs
    // every parameter at its lower value and bit 1 clear.
    if ((dirty and 0x12493) == 74898 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val horizontalAlignment = androidx.compose.ui.b_2.z
        val verticalArrangement = l_2.e
        val outerPolicy = v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
        val outerKey = composerImpl.P
        val outerLocals = composerImpl.m()
        val outerModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val constructor = g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = g.g
        androidx.compose.runtime.c_2.f0(composerImpl, outerPolicy, setMeasurePolicy)
        val setLocals = g.f
        androidx.compose.runtime.c_2.f0(composerImpl, outerLocals, setLocals)
        val setCompoundKey = g.j
        if (composerImpl.O || composerImpl.O() != outerKey) {
            CompositionHelpers.updateCompoundKey(outerKey, composerImpl, outerKey, setCompoundKey)
        }
        val setModifier = g.d
        androidx.compose.runtime.c_2.f0(composerImpl, outerModifier, setModifier)
        val emptyModifier = Modifier
        val spacingLocal = ThemeLocals.LocalSpacing
        // Content is drawn at half opacity while dimmed
        val contentModifier = F0_2.f(
            androidx.compose.foundation.layout.b_2.y(emptyModifier, 0.0f, composerImpl.k(spacingLocal).sectionGap, 1),
            if (dimmed) 0.5f else 1.0f
        )
        // The inner column reuses the outer arrangement and alignment, and receives the sectionGap
        // padding and alpha from contentModifier.
        val innerPolicy = v_2.a(verticalArrangement, horizontalAlignment, composerImpl, 54)
        val innerKey = composerImpl.P
        val innerLocals = composerImpl.m()
        val innerModifier = androidx.compose.ui.a_2.c(composerImpl, contentModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, innerPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, innerLocals, setLocals)
        if (composerImpl.O || composerImpl.O() != innerKey) {
            CompositionHelpers.updateCompoundKey(innerKey, composerImpl, innerKey, setCompoundKey)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, innerModifier, setModifier)
        // The group around the progress bar opens and closes whether or not hasPlayNextTimer is
        // true, so only its contents vary.
        composerImpl.Y(341300556)
        if (hasPlayNextTimer) {
            UpNextProgressbar(
                ((dirty shr 3) and 0x70) or 6 or ((dirty shr 6) and 0x380),
                composerImpl,
                F0_2.x(emptyModifier, null, 3),
                onPlayNext,
                dimmed
            )
        }
        composerImpl.q(false)
        // A sectionGap-sized element separates the countdown from the card; the same is placed
        // between the card and the buttons.
        androidx.compose.foundation.layout.b_2.e(composerImpl, F0_2.q(emptyModifier, composerImpl.k(spacingLocal).sectionGap))
        UpNextRecommendationCard(
            CommonComposables.withItemWidth(emptyModifier),
            upNextRecommendation,
            onPlayNext,
            composerImpl,
            dirty and 0x3F0
        )
        androidx.compose.foundation.layout.b_2.e(composerImpl, F0_2.q(emptyModifier, composerImpl.k(spacingLocal).sectionGap))
        UpNextButtons(
            CommonComposables.withItemWidth(emptyModifier),
            onCancel,
            onPlayNext,
            composerImpl,
            (dirty and 0x380) or ((dirty shr 6) and 0x70)
        )
        composerImpl.q(true)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    scope?.d = UpNextOverlayRestartLambda(
        modifier,
        upNextRecommendation,
        onPlayNext,
        onCancel,
        dimmed,
        hasPlayNextTimer,
        changed
    )
}

/**
 * Counts down 15000 ms next to a label and a circular indicator, then hands onFinished to the
 * effect object. Its parameter order puts changed and composer first, so callers must pass them in
 * this position.
 */
fun UpNextProgressbar(
    changed: Int,
    composer: Composer,
    modifier: Modifier,
    onFinished: () -> Unit,
    dimmed: Boolean
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.a0(-1702532927)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onFinished)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // dimmed is a Boolean, so it goes through g, while the callback and modifier use h and f.
        dirty = dirty or (if (composerImpl.g(dimmed)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        val empty = i_2.a
        // Remembered countdown state: progress fraction, remaining milliseconds and running flag
        composerImpl.Y(1085205753)
        var progressState = composerImpl.O()
        if (progressState === empty) {
            // Progress starts full at 1.0f on first composition and keeps its holder afterwards.
            progressState = androidx.compose.runtime.c_2.S(1.0f)
            composerImpl.i0(progressState)
        }
        val progress = progressState as Y_2
        var remainingState = androidx.compose.ui.input.pointer.h_2.c(1085208020, composerImpl, false)
        if (remainingState === empty) {
            // 15000L must agree with the total given to the effect object below, or the seconds
            // label and the indicator could start out of step.
            remainingState = androidx.compose.runtime.c_2.U(15000L)
            composerImpl.i0(remainingState)
        }
        val remaining = remainingState as a0_2
        var runningState = androidx.compose.ui.input.pointer.h_2.c(1085210219, composerImpl, false)
        if (runningState === empty) {
            // The countdown starts in the running state without any input from the caller.
            runningState = androidx.compose.runtime.c_2.V(true, T_2.g)
            composerImpl.i0(runningState)
        }
        val running = runningState as c0_2
        composerImpl.q(false)
        val remainingImpl = remaining as L0_2
        // Both values are read on every pass and passed with the effect object, so a change in
        // either reaches that call.
        val remainingMillis = remainingImpl.g()
        val isRunning = running.value as Boolean
        composerImpl.Y(1085213564)
        // The effect object is rebuilt only when onFinished's group reads 32; the state holders it
        // captures stay the same objects across passes.
        val onFinishedChanged = (dirty and 0x70) == 32
        var countdownEffect = composerImpl.O()
        if (onFinishedChanged || countdownEffect === empty) {
            countdownEffect = UpNextProgressbarUpNextProgressbarClosure2x1(15000L, onFinished, remaining, running, progress)
            composerImpl.i0(countdownEffect)
        }
        composerImpl.q(false)
        // Both remainingMillis and isRunning go with the effect object, so each tick of the
        // remaining count produces a new key pair.
        androidx.compose.runtime.c_2.h(
            remainingMillis,
            isRunning,
            countdownEffect as suspend CoroutineScope.() -> Unit,
            composerImpl
        )
        val rowPolicy = y0_2.b(l_2.g(t.C(composerImpl).itemGap), androidx.compose.ui.b_2.w, composerImpl, 48)
        val rowKey = composerImpl.P
        val rowLocals = composerImpl.m()
        val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val constructor = g.b
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        val setMeasurePolicy = g.g
        androidx.compose.runtime.c_2.f0(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = g.f
        androidx.compose.runtime.c_2.f0(composerImpl, rowLocals, setLocals)
        val setCompoundKey = g.j
        if (composerImpl.O || composerImpl.O() != rowKey) {
            CompositionHelpers.updateCompoundKey(rowKey, composerImpl, rowKey, setCompoundKey)
        }
        val setModifier = g.d
        androidx.compose.runtime.c_2.f0(composerImpl, rowModifier, setModifier)
        val label = com.google.firebase.b_2.X(composerImpl, 2131952678)
        val labelStyle = t.D(composerImpl).body.medium
        q3_2.b(
            label,
            null,
            t.y(composerImpl).text.primary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composerImpl,
            0,
            0,
            65530
        )
        val centerAlignment = androidx.compose.ui.b_2.f
        val emptyModifier = Modifier
        composerImpl.Y(495003025)
        // The indicator box is 20 wide when not dimmed and uses the theme's indicatorSize when
        // dimmed.
        val boxModifier = if (!dimmed) F0_2.q(emptyModifier, 20.0f) else F0_2.q(emptyModifier, t.C(composerImpl).indicatorSize)
        composerImpl.q(false)
        val boxPolicy = p_2.e(centerAlignment, false)
        val boxKey = composerImpl.P
        val boxLocals = composerImpl.m()
        val materializedBox = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.c_2.f0(composerImpl, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.O() != boxKey) {
            CompositionHelpers.updateCompoundKey(boxKey, composerImpl, boxKey, setCompoundKey)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materializedBox, setModifier)
        composerImpl.Y(-136613359)
        var progressProvider = composerImpl.O()
        // Built only once, because it captures progress, whose holder is itself kept across
        // passes.
        if (progressProvider === empty) {
            progressProvider = FloatStateReader(progress, 1)
            composerImpl.i0(progressProvider)
        }
        composerImpl.q(false)
        // The indicator fills the box through F0_2.d(emptyModifier, 1.0f) and takes its value
        // lazily from progressProvider.
        a2_2.b(
            progressProvider as () -> Float,
            F0_2.d(emptyModifier, 1.0f),
            0L,
            t.C(composerImpl).strokeWidth,
            t.y(composerImpl).palette.fill.track,
            1,
            0.0f,
            composerImpl,
            54,
            68
        )
        val countdownModifier = F0_2.x(emptyModifier, centerAlignment, 2)
        // Remaining time shown in whole seconds
        val secondsText = (remainingImpl.g() / 1000L).toString()
        val bodyStyles = t.D(composerImpl).body
        // A dimmed overlay uses the large body style and otherwise the small one.
        val countdownStyle = if (dimmed) bodyStyles.large else bodyStyles.small
        q3_2.b(
            secondsText,
            countdownModifier,
            t.y(composerImpl).text.primary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            countdownStyle,
            composerImpl,
            48,
            0,
            65528
        )
        composerImpl.q(true)
        composerImpl.q(true)
    }
    val scope = composerImpl.u()
    // As in the other functions, the restart object gets the original changed value together with
    // the three parameters.
    scope?.d = UpNextProgressbarRestartLambda(modifier, onFinished, dimmed, changed)
}
