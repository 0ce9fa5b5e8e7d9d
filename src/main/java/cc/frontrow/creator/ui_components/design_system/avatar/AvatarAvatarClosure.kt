package cc.frontrow.creator.ui_components.design_system.avatar

// Empty callback used by Avatar.
internal object AvatarAvatarClosure : () -> Unit {
    /**
     * Placeholder click handler for Avatar when no onClick is supplied.
     */
    override fun invoke() {}
}
