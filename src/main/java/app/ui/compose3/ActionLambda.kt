/*
 * Bundles many small UI callbacks into one zero-argument function class, where an integer selector
 * decides which branch runs on invoke. Each constructor stores up to four captured values in
 * untyped slots, and each branch casts them back to the types it expects, so callers must put
 * values in the slots their selector reads. Most branches return Unit, but selector 6 returns a
 * Boolean computed from which slots are non-null.
 */
package app.ui.compose3

import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.MutableState
import androidx.navigation.F_2
import androidx.navigation.m_2
import androidx.navigation.q_2
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.navigation.Authorization
import cc.frontrow.creator.navigation.AuthenticationSelected
import cc.frontrow.creator.navigation.Subscriptions
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.settings.general.GeneralSettingsViewModel
import cc.frontrow.creator.ui.settings.password.PasswordSettingsViewModel
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import app.membership.Membership
import app.membership.MembershipCancelAction
import app.membership.MembershipChangeAction
import app.membership.ActivePlan
import app.bridge.response.Cancelled
import app.bridge.response.EmojiPickerResponse
import app.comments.LinkEditModel
import app.emoji.EmojiPickerFrameHolder
import app.input.validation.TextInputState
import app.player2.AgeVerificationState
import app.player2.InvalidatePageContainerItemsTrigger
import delegate.ActivityRef
import app.membership.AnalyticsTracker
import java.net.URI

/** Shared callback whose behaviour is picked by [selector]; the captured values are read per action. */
class ActionLambda : () -> Any? {
    /**
     * Chooses the branch of invoke: values 0 through 11 have their own branch, and any other value
     * falls to the membership branch.
     */
    private val selector: Int
    /**
     * The four slots have no fixed meaning, because each selector gives each slot its own role; a
     * value of the wrong type only fails as a ClassCastException when invoked.
     */
    private val tertiary: Any?
    private val primary: Any?
    private val secondary: Any?
    private val quaternary: Any?

    constructor(viewModel: PasswordSettingsViewModel, state: MutableState<*>, onSuccess: () -> Unit, onDone: () -> Unit) {
        // Fixes selector 11, so these arguments land in the slots that the password-settings
        // branch reads.
        selector = 11
        primary = viewModel
        secondary = state
        tertiary = onSuccess
        quaternary = onDone
    }

    /**
     * The argument order puts quaternary before tertiary, so callers must follow this order and
     * not the field order; for example, SocialAuthContent passes (navController, host,
     * backStackEntry, onBack, 0), which makes onBack the tertiary fallback.
     */
    constructor(primary: Any?, secondary: Any?, quaternary: Any?, tertiary: Any?, selector: Int) {
        this.selector = selector
        this.primary = primary
        this.secondary = secondary
        this.quaternary = quaternary
        this.tertiary = tertiary
    }

    /**
     * Fixes selector 1, whose branch always runs the dismiss callback first and then one of the
     * two variant callbacks.
     */
    constructor(onDismiss: () -> Unit, variant: AuthenticationModalVariant, onGuest: () -> Unit, onSignedIn: () -> Unit) {
        selector = 1
        tertiary = onDismiss
        primary = variant
        secondary = onGuest
        quaternary = onSignedIn
    }

    override fun invoke(): Any? { return when (selector) {
        // When the call on primary yields a non-null value, the host's navigateBack receives
        // quaternary; otherwise the tertiary fallback runs instead.
        0 -> { if ((primary as F_2).l()?.c != null) (secondary as ShareItemManager).navigateBack.invoke(quaternary as m_2) else (tertiary as () -> Unit).invoke(); Unit }
        // Dismissal runs before the choice, so the modal closes whichever path follows; any
        // variant other than GUEST_USER takes the signed-in callback.
        1 -> { (tertiary as () -> Unit).invoke(); if (primary == AuthenticationModalVariant.GUEST_USER) (secondary as () -> Unit).invoke() else (quaternary as () -> Unit).invoke(); Unit }
        // Post-authorization navigation is requested first, and the tertiary callback runs
        // unconditionally afterwards.
        2 -> { (primary as Authorization).postAuthNavStrategy.navigateAfterAuth(secondary as q_2, quaternary as (Any?) -> Unit); (tertiary as () -> Unit).invoke(); Unit }
        3 -> {
            // A null value in quaternary gives GUEST_USER, and any non-null value gives
            // SIGNED_IN_USER.
            val res = if ((quaternary as MutableState<*>).value == null) AuthenticationModalVariant.GUEST_USER else AuthenticationModalVariant.SIGNED_IN_USER
            // Only a signed-in user with the tertiary flag true gets Subscriptions, built from the
            // details content id and type; a guest with the flag true still gets
            // AuthenticationSelected(GUEST_USER).
            val res2 = if (res == AuthenticationModalVariant.SIGNED_IN_USER && (tertiary as MutableState<Boolean>).value) { val details = primary as AbstractDetailsViewModel; Subscriptions(details.contentId, details.contentType) } else AuthenticationSelected(res)
            (secondary as (Any?) -> Unit).invoke(res2)
            Unit
        }
        // A cancelled response with the held picker id is sent only when the state is set, and the
        // state is cleared in both cases, so a second invoke sends nothing.
        4 -> { val state = tertiary as MutableState<Any?>; val v2 = state.value != null; if (v2) { val picker = (primary as EmojiPickerFrameHolder).message; (secondary as ExtensionWebController).dispatchMessage(quaternary as String, EmojiPickerResponse(pickerId = picker.pickerId, response = Cancelled(0))) }; state.value = null; Unit }
        // Both inputs are trimmed, and the replace range is carried over unchanged from the model
        // in secondary.
        5 -> { (primary as (LinkEditModel?) -> Unit).invoke(LinkEditModel(url = (quaternary as TextInputState).value.trim().toString(), text = (tertiary as TextInputState).value.trim().toString(), replaceRange = (secondary as LinkEditModel).replaceRange)); Unit }
        // True if either of the first two slots is set, or if both of the last two are; for
        // example, only quaternary set gives false.
        6 -> (primary != null || secondary != null) || (quaternary != null && tertiary != null)
        7 -> {
            (primary as ActivityRef?)?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            val uri = secondary as URI?
            if (uri != null) openCustomTab(quaternary as Context, customTabIntent(uri, (quaternary as Context).resources)) else (tertiary as () -> Unit).invoke()
            Unit
        }
        8 -> {
            val firstName = (secondary as TextInputState).value
            val lastName = (quaternary as TextInputState).value
            val email = (tertiary as TextInputState).value
            val vm = primary as GeneralSettingsViewModel
            val v2 = vm.userRepository.currentUser.value
            // A null stored first or last name counts as empty, so "" in the field matches it; the
            // flag becomes true when any of the three differs, and it is left untouched when no
            // user is loaded.
            if (v2 != null) { val f = v2.firstName ?: ""; val l = v2.lastName ?: ""; val e = v2.email; vm.mutableLoading.value = !f.equals(firstName) || !l.equals(lastName) || !e.equals(email) }
            Unit
        }
        // The click is tracked before validation, so it is recorded even when isValid fails;
        // deletion proceeds only for a valid value.
        9 -> { val name = ButtonName.DELETE_ACCOUNT_APPLY; val tracker = primary as AnalyticsTracker; trackButtonClick(tracker, name); val field = secondary as TextInputState; val value = field.value; if (field.isValid(quaternary as Context)) (tertiary as ProfileSettingsViewModel).deleteAccount(value); Unit }
        // The flag is turned off, then all three inputs are reset to empty.
        10 -> { (tertiary as MutableState<Boolean>).value = false; (primary as TextInputState).updateValue(""); (secondary as TextInputState).updateValue(""); (quaternary as TextInputState).updateValue(""); Unit }
        // Both callbacks run, tertiary first, only when the state holds an
        // InvalidatePageContainerItemsTrigger whose data is true; the view model state is reset to
        // null in every case.
        11 -> { val card = (secondary as MutableState<*>).value as AgeVerificationState?; if (card is InvalidatePageContainerItemsTrigger && (card.data as Boolean)) { (tertiary as () -> Unit).invoke(); (quaternary as () -> Unit).invoke() }; (primary as PasswordSettingsViewModel).mutableState.value = null; Unit }
        else -> {
            val membership = primary as Membership
            val onAction = secondary as (Any?) -> Unit
            val tracker = quaternary as AnalyticsTracker
            val plan = tertiary as ActivePlan?
            if (membership.isCancellable()) {
                onAction.invoke(MembershipCancelAction(membership.cancelLink()))
                tracker.track(ButtonName.MEMBERSHIP_CANCEL, mapOf("subscription_id" to plan?.id))
            } else {
                onAction.invoke(MembershipChangeAction(membership.changeLink()))
                tracker.track(ButtonName.MEMBERSHIP_CHANGE, mapOf("subscription_id" to plan?.id))
            }
            Unit
        }
    } }
}
