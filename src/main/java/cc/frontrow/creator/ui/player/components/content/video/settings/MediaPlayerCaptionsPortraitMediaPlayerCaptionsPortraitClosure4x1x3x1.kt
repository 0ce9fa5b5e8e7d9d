package cc.frontrow.creator.ui.player.components.content.video.settings

// Reports the chosen caption, then closes the bottom sheet
internal class MediaPlayerCaptionsPortraitMediaPlayerCaptionsPortraitClosure4x1x3x1(
    private val onCaptionSelected: (String?) -> Unit,
    private val onBottomSheetDismissed: () -> Unit
) : (String?) -> Unit {

    override fun invoke(caption: String?) {
        // The selection is reported before the sheet is dismissed, so the choice is passed on
        // first.
        onCaptionSelected(caption)
        onBottomSheetDismissed()
    }
}
