package cc.frontrow.creator.ui.player.components.content.video

import cc.frontrow.creator.data.model.page.PageItemType

// No-op default for the page item callback.
internal object VideoContentDefaultSectionVideoContentDefaultSectionClosure6 : (String, PageItemType) -> Unit {
    /**
     * Both the value and its page item type are discarded; nothing is validated or stored.
     */
    override fun invoke(value: String, type: PageItemType) {}
}
