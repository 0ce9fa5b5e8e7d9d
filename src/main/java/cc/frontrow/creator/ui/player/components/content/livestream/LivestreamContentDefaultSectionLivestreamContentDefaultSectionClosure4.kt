/*
 * Singleton no-argument function object declaring arity zero to Lambda; invoke does nothing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import kotlin.jvm.internal.Lambda

internal object LivestreamContentDefaultSectionLivestreamContentDefaultSectionClosure4 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
