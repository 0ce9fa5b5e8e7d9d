/*
 * Packs several no-argument actions into one class: kind 0 starts an upsell fetch, kinds 1 to 3
 * set an admin menu config, and any other kind calls a subscription listener.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import cc.frontrow.creator.managers.menu.admin.AdminMenuImpl
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.OpenInEditorAction
import cc.frontrow.creator.managers.menu.admin.RetryUploadAction
import app.subscription2.Subscription

// kind selects which captured action runs on invoke.
class UpsellPromptAction(val kind: Int, val owner: Any, val argument: Any) : () -> Unit {
    /**
     * The casts assume owner and argument match the kind, so kind 1 with a String argument throws
     * ClassCastException.
     */
    override fun invoke() = when (kind) {
        0 -> startUpsellFetch(owner as UpsellPromptBottomSheetViewModel, argument as String)
        1 -> { val m = owner as AdminMenuManager; m.setConfig(argument as RetryUploadAction); Unit }
        2 -> { val m = owner as AdminMenuManager; m.setConfig(argument as OpenInEditorAction); Unit }
        3 -> { val m = owner as AdminMenuManager; m.setConfig(argument as AdminMenuImpl); Unit }
        else -> { @Suppress("UNCHECKED_CAST") val listener = owner as (Subscription) -> Unit; listener(argument as Subscription) }
    }
}
