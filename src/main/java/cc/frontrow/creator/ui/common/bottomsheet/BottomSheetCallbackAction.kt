package cc.frontrow.creator.ui.common.bottomsheet

import androidx.activity.compose.c_2
import androidx.compose.runtime.DisposableEffectScope

// kind 0: dismiss callback taking a Boolean; otherwise: DisposableEffect body for the view model.
class BottomSheetCallbackAction(val target: Any, val kind: Int) : (Any?) -> Any? {
    /**
     * The argument is cast before use, so a mismatched kind and argument fails fast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as Boolean
            @Suppress("UNCHECKED_CAST") val f = target as () -> Unit
            f()
        }
        else -> {
            p1 as DisposableEffectScope
            // The DisposableEffectScope itself is not passed on; only the view model is.
            c_2(target as UpsellPromptBottomSheetViewModel, 17)
        }
    }
}
