/*
 * Provides one shared no-argument callback whose invoke does nothing.
 */
package cc.frontrow.creator.ui.player.shorts.components

import kotlin.jvm.internal.Lambda

internal object ShortDetailsShortDetailsClosure : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
