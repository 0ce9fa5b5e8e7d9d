package cc.frontrow.creator.ui.player.components.content.ads

import kotlin.jvm.functions.Function0

/** Default no-op click handler of the ads container. */
internal object AdsContainerAdsContainerClosure : Function0<Unit>{
    /**
     * Returns Unit and has no side effect, so clicks do nothing when no handler is given.
     */
    override operator  fun invoke(): Unit = Unit
}
