package cc.frontrow.creator.components.designsystem.button

/**
 * Represents actions that use web urls.
 */
data class ButtonUrlAction(val url: String?) : ButtonEnabledState() {
    /**
     * A null, empty or whitespace-only url disables the button.
     */
    override fun isEnabled(): Boolean = !url.isNullOrBlank()

    override fun toString(): String = "Url(url=$url)"
}
