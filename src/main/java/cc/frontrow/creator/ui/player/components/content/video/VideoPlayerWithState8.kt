package cc.frontrow.creator.ui.player.components.content.video

// No-op callback that ignores the given value.
internal object VideoPlayerWithStateVideoPlayerWithStateClosure8 : (String?) -> Unit {
    /**
     * The value is accepted only to fit the (String?) -> Unit shape and is always dropped.
     */
    override fun invoke(value: String?) {}
}
