package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

/**
 * Link handler used when none is passed; any clicked URL is ignored.
 */
internal object CommunityRulesInformationTextCommunityRulesInformationTextClosure : (String) -> Unit {
    // Default link handler: clicking a link does nothing.
    override fun invoke(it: String) {
    }
}
