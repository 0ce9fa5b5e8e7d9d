package cc.frontrow.creator.ui.player.components.content.ads

import kotlin.jvm.functions.Function0

/** Default no-op click handler of the landscape ads container. */
internal object AdsContainerAdsContainerLandscapeClosure : Function0<Unit>{
    /**
     * Returns Unit and has no side effect, so the landscape container ignores clicks when no
     * handler is given.
     */
    override operator fun invoke(): Unit = Unit
}
