/*
 * Routes share-sheet results back to the caller. One instance registers a receiver for a broadcast
 * action scoped to this app. The other wraps each received string, together with the context's
 * sharing targets, and passes it to onResult. The constructor that runs fixes the mode, so the
 * argument order alone selects the behaviour.
 */
package cc.frontrow.creator.tools

import android.content.Context
import android.content.IntentFilter
import cc.frontrow.creator.ui.details.common.OnSharingAction
import compat.ReceiverCompat
import effects.ReceiverEffectResult
import receivers.SharingResultReceiver
import sharing.SharingTargets

// Holds two lambdas picked by mode: 0 registers the share-selection receiver
// inside a DisposableEffect, 1 turns a received string into an OnSharingAction.
class ShareAppSelectedEffect : (Any?) -> Any? {
    val mode: Int
    val context: Context
    val onResult: (OnSharingAction) -> Unit

    constructor(context: Context, onResult: (OnSharingAction) -> Unit) {
        mode = 0
        this.context = context
        this.onResult = onResult
    }

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                // Building the action from the package name keeps it specific to this app, so the
                // filter matches only this app's share broadcast.
                val action: String = context.packageName + ".SHARE_APP_SELECTED"
                val filter: IntentFilter = IntentFilter(action)
                val receiver: SharingResultReceiver = SharingResultReceiver(onResult, 3)
                ReceiverCompat.registerReceiver(context, receiver, filter, 4)
                return ReceiverEffectResult(16, context, receiver)
            }
            else -> {
                // Any argument that is not a String throws ClassCastException here.
                val value: String = o as String
                onResult(
                    OnSharingAction(
                        SharingTargets.fromContext(context),
                        value,
                    ),
                )
                return Unit
            }
        }
    }

    constructor(onResult: (OnSharingAction) -> Unit, context: Context) {
        mode = 1
        this.onResult = onResult
        this.context = context
    }
}
