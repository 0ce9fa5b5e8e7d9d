/*
 * Screen event that asks to reload the section of the given type.
 */
package cc.frontrow.creator.ui.details.common

import cc.frontrow.creator.ui.player.entities.DefaultSectionItem

data class OnReload(val type: DefaultSectionItem.Type) : ScreenEvent()
