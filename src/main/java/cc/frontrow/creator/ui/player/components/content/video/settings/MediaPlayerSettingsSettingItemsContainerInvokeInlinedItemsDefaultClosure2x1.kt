/*
 * Maps any value, null included, to null, so the input never matters.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

object MediaPlayerSettingsSettingItemsContainerInvokeInlinedItemsDefaultClosure2x1 : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = null
}
