/*
 * Lists six player menu actions, each paired with the ButtonName it reports. Every constant
 * supplies one, so buttonName is never null for these values.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import cc.frontrow.creator.data.rudder.events.ButtonName

enum class MediaContentAction(
    val buttonName: ButtonName? = null,
) {
    LIKE_CONTENT(
        buttonName = ButtonName.TOGGLE_LIKE,
    ),
    EXPAND_COMMENTS(
        buttonName = ButtonName.COMMENTS,
    ),
    SHARE_CONTENT(
        buttonName = ButtonName.SHARE,
    ),
    MORE_OPTIONS(
        buttonName = ButtonName.OPTIONS,
    ),
    EXPAND_SHOP(
        buttonName = ButtonName.SHOP,
    ),
    START_DOWNLOAD(
        buttonName = ButtonName.OPTIONS_DOWNLOAD,
    ),
}
