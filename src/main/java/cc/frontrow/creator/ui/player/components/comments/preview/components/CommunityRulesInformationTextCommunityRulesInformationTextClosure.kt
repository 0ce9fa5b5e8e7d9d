package cc.frontrow.creator.ui.player.components.comments.preview.components

// Default no-op handler for community rules link clicks.
internal object CommunityRulesInformationTextCommunityRulesInformationTextClosure : (String) -> Unit {

    /**
     * Empty body: link clicks are ignored unless a real handler is supplied.
     */
    override fun invoke(it: String) {}
}
