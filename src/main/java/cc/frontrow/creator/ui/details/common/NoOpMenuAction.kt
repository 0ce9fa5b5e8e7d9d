package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.rudder.events.ButtonName

/**
 * Menu entry the details screen only tracks (as ButtonName.OPTIONS) and otherwise ignores.
 */
object NoOpMenuAction : ButtonEvent(ButtonName.OPTIONS)
