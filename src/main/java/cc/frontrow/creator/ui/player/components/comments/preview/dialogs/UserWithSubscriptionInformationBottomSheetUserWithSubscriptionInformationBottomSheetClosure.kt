/*
 * A shared single instance whose invoke does nothing when called.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

internal object UserWithSubscriptionInformationBottomSheetUserWithSubscriptionInformationBottomSheetClosure : () -> Unit {
    override fun invoke() {}
}
