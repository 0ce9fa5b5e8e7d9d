/*
 * Packs a target, an integer code and a payload into a Runnable whose run switches on kind among
 * six delivery paths. Kind 0 notifies a set of listeners. Kinds 1 and 2 route a result to an m_2
 * by request code. Kind 3 and the fallback forward period events with code as the last argument,
 * and kind 4 passes code and payload on to another object. Each path casts target and payload to
 * the types it expects, so a kind paired with other objects makes run throw ClassCastException.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.util.Pair
import androidx.activity.m_2
import androidx.compose.foundation.lazy.staggeredgrid.n_2
import androidx.compose.ui.platform.n0
import androidx.media3.exoplayer.U_2
import androidx.profileinstaller.c_2
import dispatch.PeriodEventDispatcher
import dispatch.PeriodEventListener
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArraySet
import media.PeriodId
import playback.PlaybackEventCollector

/** Runs one of several deferred callbacks; [kind] selects which one. */
class DispatchRunnable(
    val target: Any,
    val code: Int,
    val payload: Any,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed by a
                // callback do not disturb this loop, and released listeners are skipped. A code of
                // -1 adds no flag, but the listener is still marked and invoked.
                for (l in target as CopyOnWriteArraySet<ActivityToggleOptionL>) {
                    if (!l.released) {
                        val option = l.flags
                        if (code != -1) {
                            option.add(code)
                        }
                        l.pendingIterationFinished = true
                        (payload as ListenerEvent).invoke(l.listener)
                    }
                }
            }
            1 -> {
                val input = (payload as n0).c as Serializable
                val p = target as m_2
                // A code with no key in rcToKey is dropped. With no registered callback, the key's
                // pendingResults entry is removed and the value is parked in parsedPendingResults.
                // With a callback, onActivityResult fires only if the key was still in
                // launchedKeys, and removing it there blocks a second delivery for the same
                // launch.
                val key = p.rcToKey[code]
                if (key != null) {
                    val callback = p.keyToCallback[key]
                    val l = callback?.callback
                    if (l == null) {
                        p.pendingResults.remove(key)
                        p.parsedPendingResults.put(key, input)
                    } else if (p.launchedKeys.remove(key)) {
                        l.onActivityResult(input)
                    }
                }
            }
            2 -> {
                // Wraps the SendIntentException in an Intent carrying the INTENT_SENDER_REQUEST
                // action and dispatches it for code with result code 0.
                val intentSenderRequest = Intent().setAction(
                    "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST",
                ).putExtra(
                    "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                    payload as IntentSender.SendIntentException,
                )
                (target as m_2).dispatchResult(code, 0, intentSenderRequest)
            }
            3 -> {
                val permissionSetId = (target as U_2).c.i as PlaybackEventCollector
                val pair = payload as Pair<*, *>
                permissionSetId.onPeriodEvent(pair.first as Int, pair.second as PeriodId, code)
            }
            4 -> {
                ((target as n_2).c as c_2).b(code, payload as Serializable)
            }
            else -> {
                // Every kind other than 0 to 4 lands here, taking the window index and period id
                // from the dispatcher.
                val provider = target as PeriodEventDispatcher
                (payload as PeriodEventListener).onPeriodEvent(provider.windowIndex, provider.periodId, code)
            }
        }
    }

    /**
     * Builds the same fields with code and payload swapped in the parameter list.
     */
    constructor(target: Any, payload: Any, code: Int, kind: Int) : this(target, code, payload, kind)
}
