/*
 * Back-press callback that dispatches on id: id 0 starts an AnimatorSet, id 1 calls a lambda with
 * the callback itself, and other ids call methods on the stored block.
 */
package ui.callbacks

import android.animation.AnimatorSet
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.a0_2
import androidx.navigation.q_2

class BackPressedCallback private constructor(val block: Any, val id: Int, enabled: Boolean): OnBackPressedCallback(enabled) {
    /**
     * This form starts disabled, so it handles no back press until enabled; the typed constructors
     * start enabled.
     */
    constructor(block: Any, id: Int) : this(block, id, false)
    constructor(animator: AnimatorSet): this(animator, 0, true)
    constructor(onBackPressed: (OnBackPressedCallback) -> Unit): this(onBackPressed, 1, true)
    override fun handleOnBackPressed() {
        when (id) {
            0 -> (block as AnimatorSet).start()
            1 -> @Suppress("UNCHECKED_CAST") (block as (OnBackPressedCallback) -> Unit).invoke(this)
            2 -> (block as a0_2).apply {
                x(true)
                if (h.a) M() else g.d()
            }
            else -> (block as q_2).t()
        }
    }
}
