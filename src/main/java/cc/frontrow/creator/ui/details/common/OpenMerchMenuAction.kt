package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.data.rudder.events.ButtonName

/**
 * Tap on the merch entry of the menu, tracked as ButtonName.SHOP.
 */
object OpenMerchMenuAction : ButtonEvent(ButtonName.SHOP)
