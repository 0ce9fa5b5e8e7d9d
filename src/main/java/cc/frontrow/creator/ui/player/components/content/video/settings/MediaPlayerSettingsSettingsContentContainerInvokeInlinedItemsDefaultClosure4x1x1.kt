/*
 * Returns null for any argument, so every element maps to null.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

object MediaPlayerSettingsSettingsContentContainerInvokeInlinedItemsDefaultClosure4x1x1 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
