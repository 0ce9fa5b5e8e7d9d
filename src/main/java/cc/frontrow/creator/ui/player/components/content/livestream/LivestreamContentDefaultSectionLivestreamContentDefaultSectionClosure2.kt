/*
 * Singleton zero-argument callback; its empty invoke returns Unit without touching any state.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import kotlin.jvm.internal.Lambda

internal object LivestreamContentDefaultSectionLivestreamContentDefaultSectionClosure2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
