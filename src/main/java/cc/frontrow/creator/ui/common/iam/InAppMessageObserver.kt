/*
 * Matches an in-app message against a given trigger during composition and passes the chosen
 * message's sheet data to onSheetDataAvailable. It takes the passed view model or resolves one of
 * type InAppMessageViewModel, then collects that view model's messages. It keeps an
 * InAppMessageMatcher remembered per message list and looks first for an immediate-trigger
 * message, then for one fitting the trigger's type. The composer and the changed bitmask arrive as
 * explicit parameters. A restart lambda is registered that calls this function again with the same
 * arguments and bit 1 of changed set.
 */
package cc.frontrow.creator.ui.common.iam

import android.content.res.Configuration

import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.material3.d1_2
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.T_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.k0_2

import cc.frontrow.creator.components.composable.SheetDataLambda
import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheet
import cc.frontrow.creator.components.designsystem.button.FrontrowButton
import cc.frontrow.creator.components.designsystem.button.FrontrowButtonSize
import cc.frontrow.creator.components.designsystem.button.PrimaryButtonVariant
import cc.frontrow.creator.components.designsystem.button.SecondaryButtonVariant
import cc.frontrow.creator.navigation.BottomSheetData
import cc.frontrow.creator.navigation.NavigationPredicates
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageFilters
import cc.frontrow.creator.ui.common.bottomsheet.iam.InAppMessageMatcher

import clicks.ClickHandler
import inappmessages.ActionTrigger
import inappmessages.EventTrigger
import inappmessages.ImmediateTrigger
import inappmessages.InAppMessage
import inappmessages.InAppMessageTrigger
import inappmessages.LaunchTrigger
import inappmessages.ResumeTrigger
import inappmessages.ScreenTrigger
import inappmessages.TagTrigger
import messaging.InAppMessageDialog
import messaging.toBottomSheetData
import sheetcontent.BottomSheetContentLambda
import sheetevents.SheetEventHandler
import theme.Dimensions
import theme.FrontrowColors
import theme.LocalColors
import theme.LocalDimensions

import java.net.URL

import kotlin.collections.A_2
import kotlin.sequences.Sequence

/**
 * After bit 1, changed holds a group of bits per parameter: 6 for the view model, 0x30 for the
 * trigger and 0x180 for the callback. Wherever the caller left a group at zero, the body below
 * fills that group in dirty itself.
 */
fun InAppMessageObserver(
    viewModel: InAppMessageViewModel?,
    trigger: InAppMessageTrigger?,
    onSheetDataAvailable: (BottomSheetData) -> Unit,
    composer: androidx.compose.runtime.j_2,
    changed: Int
) {
    var currentViewModel = viewModel
    val composerImpl = composer as androidx.compose.runtime.n_2
    composerImpl.a0(-861341484)
    // Bit 2 marks the view model parameter as static, so changes to it never force recomposition
    // of this observer.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    // Worked value: with changed 0, dirty starts at 2, then gains 16 or 32 for the trigger and 128
    // or 256 for the callback, depending on what composerImpl.h returns for each.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(trigger)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onSheetDataAvailable)) 256 else 128)
    }
    // The mask 0x93 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear. For
    // example, 2+16+128 = 146 can take this branch, while 2+32+128 = 162 masks to 130 and runs the
    // body, and so does any changed with bit 1 set.
    if ((dirty and 0x93) == 146 && composerImpl.C()) {
        composerImpl.S()
    } else {
        composerImpl.U()
        // The restart lambdas pass changed with bit 1 set, so a rerun can reach this branch and
        // keep the view model it was handed instead of resolving one again.
        if ((changed and 1) != 0 && !composerImpl.A()) {
            composerImpl.S()
        } else {
            composerImpl.Z(-1614864554)
            // Resolving the view model needs a ViewModelStoreOwner in composition; without one
            // this throws instead of composing.
            val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = x8.c_2.o(owner, composerImpl)
            val koinScope = composerImpl.k(org.koin.compose.a_2.b) as org.koin.core.scope.a_2
            val resolvedViewModel = V5.a_2.d0(
                InAppMessageViewModel::class,
                owner.viewModelStore,
                null,
                extras,
                null,
                koinScope,
                null
            )
            composerImpl.q(false)
            // The resolved object is cast, so anything other than an InAppMessageViewModel fails
            // here rather than later.
            currentViewModel = resolvedViewModel as InAppMessageViewModel
        }
        // On the branch that skips resolution this is whatever the caller passed, which may be
        // null.
        val activeViewModel = currentViewModel
        composerImpl.r()
        // A null trigger ends composition before the view model's messages are collected, so no
        // message is ever matched for it; the restart lambda is still registered so a later
        // non-null trigger recomposes.
        if (trigger == null) {
            val earlyScope = composerImpl.u()
            if (earlyScope != null) {
                earlyScope.d = { scopeComposer: Any?, _: Any? ->
                    InAppMessageObserver(
                        activeViewModel,
                        trigger,
                        onSheetDataAvailable,
                        scopeComposer as androidx.compose.runtime.j_2,
                        changed or 1
                    )
                }
                return
            }
            return
        }
        // The view model is resolved above whenever defaults are computed, which makes this
        // non-null on that path; a caller passing null while skipping defaults would fail here.
        val messagesState = androidx.lifecycle.compose.a_2.e(activeViewModel!!.messages, composerImpl)
        // The collected value is cast to a list, so a flow emitting anything else throws here.
        val messages = messagesState.value as List<*>
        composerImpl.Y(29802391)
        // The matcher is rebuilt only when the collected message list changes, so screen alias
        // changes alone do not rebuild it.
        val messagesChanged = composerImpl.f(messages)
        var rememberedMatcher = composerImpl.O()
        if (messagesChanged || rememberedMatcher === androidx.compose.runtime.i_2.a) {
            rememberedMatcher = InAppMessageMatcher(messagesState.value as List<*>, activeViewModel.screenAliases)
            composerImpl.i0(rememberedMatcher)
        }
        val matcher = rememberedMatcher as InAppMessageMatcher
        composerImpl.q(false)
        // At most one message is chosen per composition: either the immediate one or a single
        // trigger match, never both.
        var sheetData: BottomSheetData? = null
        // When the matcher is disabled, nothing is delivered whatever the trigger or messages are.
        if (matcher.isEnabled) {
            // The immediate check scans the messages in list order, so when several have an
            // immediate trigger the first one wins.
            val pendingMessages = matcher.messages
            // An empty message list skips all matching, including the immediate-trigger check.
            if (!pendingMessages.isEmpty()) {
                // A message with an immediate trigger is shown regardless of the given trigger
                val immediateMessage = pendingMessages.firstOrNull {
                    (it as InAppMessage).trigger is ImmediateTrigger
                } as InAppMessage?
                if (immediateMessage != null) {
                    sheetData = toBottomSheetData(immediateMessage)
                } else {
                    // Only a screen trigger can replace this key, with its alias; event and action
                    // triggers always search with the trigger's own key.
                    var key: Any? = trigger.key
                    val messageSequence = matcher.messageSequence
                    val match: InAppMessage?
                    if (trigger is ScreenTrigger) {
                        // A screen with an alias is matched by the alias instead of its own key; a
                        // screen with no alias falls back to the trigger's key.
                        val alias = matcher.screenAliases[trigger.screen] as String?
                        if (alias != null) {
                            key = alias
                        }
                        // Example: for a screen S with alias A, only a screen message whose
                        // trigger key is A matches, and one keyed S is passed over.
                        match = (messageSequence.value as Sequence<*>)
                            .filter(InAppMessageFilters.screenMessages as (Any?) -> Boolean)
                            .firstOrNull { (it as InAppMessage).trigger.key == key } as InAppMessage?
                    } else if (trigger is TagTrigger) {
                        // A tag message matches when it shares at least one tag with the trigger,
                        // so a trigger with no tags never matches.
                        match = (messageSequence.value as Sequence<*>)
                            .filter(NavigationPredicates(13) as (Any?) -> Boolean)
                            .firstOrNull { message ->
                                val messageTrigger = (message as InAppMessage).trigger as TagTrigger
                                (trigger.tags as Iterable<*>).any { tag ->
                                    messageTrigger.tags.contains(tag as String)
                                }
                            } as InAppMessage?
                    } else if (trigger is LaunchTrigger) {
                        // Launch and resume matching compare exact trigger classes, so a subclass
                        // of either trigger type on a message is never picked here.
                        match = pendingMessages.firstOrNull {
                            (it as InAppMessage).trigger.javaClass == LaunchTrigger::class.java
                        } as InAppMessage?
                    } else if (trigger is ResumeTrigger) {
                        // Launch and resume matching ignore keys entirely and take the first
                        // message in list order whose trigger class is exactly the one sought.
                        match = pendingMessages.firstOrNull {
                            (it as InAppMessage).trigger.javaClass == ResumeTrigger::class.java
                        } as InAppMessage?
                    } else if (trigger is EventTrigger || trigger is ActionTrigger) {
                        // Event and action triggers both search the event-filtered messages by
                        // key, so the two kinds share one key space.
                        match = (messageSequence.value as Sequence<*>)
                            .filter(InAppMessageFilters.eventMessages as (Any?) -> Boolean)
                            .firstOrNull { (it as InAppMessage).trigger.key == key } as InAppMessage?
                    } else {
                        // Any other trigger type yields no match, leaving the sheet data null and
                        // the callback uncalled.
                        match = null
                    }
                    if (match != null) {
                        // The chosen message reaches the callback only in the converted
                        // BottomSheetData form.
                        sheetData = toBottomSheetData(match)
                    }
                }
            }
        }
        // The callback runs during composition, so it fires on every recomposition that finds a
        // match, not once per message; callers must tolerate repeated delivery of the same sheet
        // data.
        if (sheetData != null) {
            // The callback is reached only on the branch that runs the body; a skipped composition
            // delivers nothing, even if a match exists.
            onSheetDataAvailable.invoke(sheetData)
        }
    }
    val scope = composerImpl.u()
    if (scope != null) {
        // This lambda captures currentViewModel after the body has run, so a rerun receives the
        // resolved view model rather than the original argument.
        scope.d = { scopeComposer: Any?, _: Any? ->
            InAppMessageObserver(
                currentViewModel,
                trigger,
                onSheetDataAvailable,
                scopeComposer as androidx.compose.runtime.j_2,
                changed or 1
            )
        }
    }
}
