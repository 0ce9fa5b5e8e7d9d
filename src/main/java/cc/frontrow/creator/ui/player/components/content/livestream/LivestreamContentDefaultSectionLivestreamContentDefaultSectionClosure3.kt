/*
 * Another singleton zero-argument callback whose invoke body is empty and returns immediately.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import kotlin.jvm.internal.Lambda

internal object LivestreamContentDefaultSectionLivestreamContentDefaultSectionClosure3 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
