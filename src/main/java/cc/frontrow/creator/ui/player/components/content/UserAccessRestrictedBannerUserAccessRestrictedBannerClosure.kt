package cc.frontrow.creator.ui.player.components.content

import kotlin.jvm.functions.Function0

// Default no-op click handler of the restricted banner.
internal object UserAccessRestrictedBannerUserAccessRestrictedBannerClosure : Function0<Unit>{
    /**
     * Returns Unit and has no side effect, so a banner built without a handler ignores clicks.
     */
    override operator fun invoke(): Unit = Unit
}
