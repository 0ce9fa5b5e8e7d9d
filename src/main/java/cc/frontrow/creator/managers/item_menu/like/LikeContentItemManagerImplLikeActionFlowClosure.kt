/*
 * Passes each LikeAction to performLikeToggle; a receiver that is not LikeContentItemManagerImpl
 * throws ClassCastException.
 */
package cc.frontrow.creator.managers.item_menu.like

class LikeContentItemManagerImplLikeActionFlowClosure(private val receiver: Any) : suspend (LikeAction) -> Unit {
    override suspend fun invoke(action: LikeAction) {
        (receiver as LikeContentItemManagerImpl).performLikeToggle(action)
    }
}
