/*
 * A singleton no-argument callback with an empty body; calling it does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import kotlin.jvm.internal.Lambda

internal object LivestreamContentDefaultSectionLivestreamContentDefaultSectionClosure : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
