package cc.frontrow.creator.ui

import android.net.Uri

/**
 * Accepts a Uri and discards it; invoking it has no effect.
 */
internal object MainComposableMainComposableClosure7 : (android.net.Uri) -> Unit {
    override fun invoke(it: Uri) = Unit
}
