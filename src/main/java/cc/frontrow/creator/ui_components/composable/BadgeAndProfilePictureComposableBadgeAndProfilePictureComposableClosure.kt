/*
 * A singleton () -> Unit whose invoke does nothing, so one instance serves every caller.
 */
package cc.frontrow.creator.ui_components.composable

// No-op click handler.
internal object BadgeAndProfilePictureComposableBadgeAndProfilePictureComposableClosure : () -> Unit {
    override fun invoke() {}
}
