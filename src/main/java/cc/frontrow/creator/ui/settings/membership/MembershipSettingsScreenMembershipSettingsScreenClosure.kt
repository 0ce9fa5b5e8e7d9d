/*
 * A single shared instance, usable wherever a () -> Unit callback is required.
 */
package cc.frontrow.creator.ui.settings.membership

// No-op action.
internal object MembershipSettingsScreenMembershipSettingsScreenClosure : () -> Unit {
    override fun invoke() {
    }
}
