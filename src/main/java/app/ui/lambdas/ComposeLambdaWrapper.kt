/*
 * Stores three arguments and an integer branch at construction, then turns each call of invoke
 * into one fixed call chosen by that branch. The constructors differ only in which parameter lands
 * in firstArg, secondArg or thirdArg. invoke reads those slots back by position, casting each to
 * the type its target needs. Nearly every branch treats p1 as a j_2 and p2 as an Int, passes p1 on
 * as the fourth argument and ends with a value built by c_2.k0; branch 21 instead writes p1 into a
 * state holder and may report an event. All fields are set once, so one instance can be invoked
 * any number of times with the same arguments.
 */
package app.ui.lambdas

import android.content.res.Configuration
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.c0_2
import androidx.compose.ui.q_2
import androidx.credentials.w_2
import androidx.work.t
import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.components.designsystem.badge.BadgeSize
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.data.rudder.events.ContentPlaybackAudioScreenEvent
import cc.frontrow.creator.navigation.InAppMessage2
import cc.frontrow.creator.ui.admin.shorteditor.BaseShortVideoEditorViewModel
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreen
import cc.frontrow.creator.ui.admin.shorteditor.ShortVideoEditorScreenParams
import cc.frontrow.creator.ui.admin.tag.AddTagScreenKt
import cc.frontrow.creator.ui.admin.tag.AddTagViewModel
import cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement.AgeRequirementViewModel
import cc.frontrow.creator.ui.authentication.sso.SSOAuthScreenContent
import cc.frontrow.creator.ui.authentication.sso.SsoAuthScreenKt
import cc.frontrow.creator.ui.common.iam.InAppMessageComposableKt
import cc.frontrow.creator.ui.featureflags.FeatureFlagsViewModel
import cc.frontrow.creator.ui.home.header.HeaderCarouselKt
import cc.frontrow.creator.ui.player.components.comments.input.dialogs.LinkEditorComposableKt
import cc.frontrow.creator.ui.player.components.content.PlayerContentKt
import cc.frontrow.creator.ui.player.components.content.locked.LockedBannerContent
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsState
import cc.frontrow.creator.ui.player.components.content.video.settings.SettingsViewModel
import cc.frontrow.creator.ui.settings.general.components.AccountDeletionComponentsKt
import cc.frontrow.creator.ui.settings.password.PasswordSettingsViewModel
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipScreenKt
import cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel.CancelMembershipViewModel
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryScreenKt
import cc.frontrow.creator.ui.settings.purchases.screens.history.PurchaseHistoryViewModel
import cc.frontrow.creator.ui.splash.SplashScreenKt
import cc.frontrow.creator.ui.splash.SplashScreenViewModel
import app.comments.LinkEditModel
import app.comments.SuggestedUserMention
import app.membership.ActivePlan
import playermodel.CommentPreviewItem
import notifications.FeedItem
import subscription.SubscriptionStatus
import search.SearchOption
import cards.MembershipCard
import org.joda.money.Money

/**
 * Implements Function2, so an instance can be handed wherever a two-parameter function is
 * expected; invoke returns kotlin.Unit whichever branch runs.
 */
class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    // Selects which call invoke() performs with the three stored arguments.
    @JvmField
    val branch: Int

    // The trailing Int parameters of the constructors are accepted but not stored.
    constructor(content: LockedBannerContent, modifier: q_2, onClick: () -> Unit, changed: Int) {
        // Fixed to branch 19, which calls Content on this content object; content goes into
        // firstArg because branch 19 reads its receiver from that slot.
        branch = 19
        firstArg = content
        secondArg = modifier
        thirdArg = onClick
    }

    /**
     * Fixed to branch 21: the view model is kept in secondArg and the index holder in firstArg,
     * which is the slot order branch 21 casts them back from.
     */
    constructor(viewModel: SettingsViewModel, selectedIndex: Z_2, selectedContent: c0_2<SettingsState>) {
        branch = 21
        secondArg = viewModel
        firstArg = selectedIndex
        thirdArg = selectedContent
    }

    /**
     * General form for the other branches: the caller supplies the branch number, and the first
     * parameter goes to secondArg, not firstArg. For example, branch 7 later calls
     * ShortVideoEditorScreen with this first parameter cast to n_2 and the second cast to
     * BaseShortVideoEditorViewModel. Nothing here ties the branch to the argument types, so a
     * mismatch shows up as a ClassCastException only when invoke runs.
     */
    constructor(second: Any?, first: Any?, third: Any?, changed: Int, branch: Int) {
        this.branch = branch
        secondArg = second
        firstArg = first
        thirdArg = third
    }

    /**
     * Same slot rule as the general constructor, except the middle parameter is typed () -> Unit
     * and goes to thirdArg; the branch number still decides how the slots are read.
     */
    constructor(second: Any?, third: () -> Unit, first: Any?, changed: Int, branch: Int) {
        this.branch = branch
        secondArg = second
        thirdArg = third
        firstArg = first
    }

    /**
     * Fixed to branch 22, with the slots filled in reverse: firstAction lands in thirdArg and
     * viewModel in firstArg. Branch 22 reads thirdArg, secondArg, then firstArg, so
     * ConfirmDeleteAccountAlertDialog receives firstAction, secondAction and viewModel exactly in
     * the order passed here.
     */
    constructor(firstAction: () -> Unit, secondAction: () -> Unit, viewModel: ProfileSettingsViewModel, changed: Int) {
        branch = 22
        thirdArg = firstAction
        secondArg = secondAction
        firstArg = viewModel
    }

    /**
     * The cases are written out of numeric order, with 19 and 20 between 3 and 4 and 21 between 4
     * and 5, but when matches by value, so that order has no effect. Any branch outside 0 to 27,
     * such as 28 or -1, falls to the else case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                // Throws ClassCastException if p1 is not a j_2; every branch except 21 casts p1
                // this way before making its call.
                val composer = p1 as androidx.compose.runtime.j_2
                // p2 must be a non-null Int, otherwise this cast throws before any call is made.
                val flags = p2 as Int
                // The number handed to k0 is a constant per branch (1 here; 391, 3073, 385, 49 or
                // 7 elsewhere), so the last argument of the call never depends on p2.
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // secondArg supplies the first argument and firstArg the second, matching the
                // general constructor, which stores its first parameter in secondArg.
                subscriptionMessage.FeedItemContent.Content(secondArg as androidx.compose.ui.q_2, firstArg as FeedItem, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // firstArg and thirdArg are both cast to Money, so which amount comes first
                // depends only on the order in which the caller stored them.
                pricing.DialogContent.MoneyContent(secondArg as androidx.compose.ui.n_2, firstArg as Money, thirdArg as Money, composer, changedFlags)
                return kotlin.Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                com.launchdarkly.sdk.android.J.d(secondArg as androidx.compose.ui.q_2, firstArg as agecheck.AgeVerificationState, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                spriteCachingManager.DimensionHelpers.LabelledValue(secondArg as androidx.compose.ui.q_2, firstArg as String, thirdArg as String, composer, changedFlags)
                return kotlin.Unit
            }
            19 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                // Branch 19 calls the member Content on the LockedBannerContent held in firstArg,
                // as stored by the dedicated constructor.
                val changedFlags = androidx.compose.runtime.c_2.k0(391)
                (firstArg as LockedBannerContent).Content(secondArg as androidx.compose.ui.q_2, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            20 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                // Branch 20 also targets LockedBannerContent but reads it from secondArg. It is
                // therefore built through a general constructor whose first parameter is the
                // banner content, with the label String in firstArg and the action in thirdArg.
                val changedFlags = androidx.compose.runtime.c_2.k0(3073)
                (secondArg as LockedBannerContent).Label(thirdArg as () -> Unit, firstArg as String, composer, changedFlags)
                return kotlin.Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(385)
                t.m(secondArg as androidx.compose.ui.n_2, firstArg as String, thirdArg as androidx.compose.runtime.internal.a_2, composer, changedFlags)
                return kotlin.Unit
            }
            21 -> {
                // Branch 21 is the only case that does not cast p1 to j_2: here p1 is the newly
                // chosen SettingsState and p2 an Int, both supplied by the caller of invoke.
                val value = p1 as SettingsState
                val intState = firstArg as J0_2
                // p2 is handed to the J0_2 holder unconditionally, before the SettingsState is
                // written and before the Default check.
                intState.j(p2 as Int)
                val currentState = secondArg as SettingsViewModel
                val mutableState = thirdArg as c0_2<SettingsState>
                // The value is written even if it equals the current one; the check below reads it
                // back from the holder rather than comparing p1.
                mutableState.value = value
                // Uses equals against SettingsState.Default. For example, selecting Default tracks
                // ContentPlaybackAudioScreenEvent through the view model's eventsTracker each
                // time, including when Default is chosen again, while any other state records
                // nothing.
                if (mutableState.value == SettingsState.Default) {
                    currentState.eventsTracker.track(ContentPlaybackAudioScreenEvent)
                }
                return kotlin.Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                w_2.b(secondArg as androidx.compose.ui.q_2, firstArg as BadgeSize, thirdArg as badges.BadgeStyle, composer, changedFlags)
                return kotlin.Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // Branch 6 passes the slots out of order: secondArg first, thirdArg second and
                // firstArg last, so firstArg must hold the one-argument callback and thirdArg the
                // () -> Unit.
                ComposableComponentsKt.pipSheetEffect(secondArg as PlayerSheetsState, thirdArg as () -> Unit, firstArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                ShortVideoEditorScreen.ShortVideoEditorScreen(secondArg as androidx.compose.ui.n_2, firstArg as BaseShortVideoEditorViewModel, thirdArg as ShortVideoEditorScreenParams, composer, changedFlags)
                return kotlin.Unit
            }
            8 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                AddTagScreenKt.AddTagScreen(secondArg as androidx.compose.ui.n_2, firstArg as AddTagViewModel, thirdArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            9 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(49)
                // secondArg must be a java.net.URL here, and the view model comes from firstArg as
                // the last argument, after the thirdArg action.
                ageverification.AgeVerificationDialog.Content(secondArg as java.net.URL, thirdArg as () -> Unit, firstArg as AgeRequirementViewModel, composer, changedFlags)
                return kotlin.Unit
            }
            10 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(7)
                SsoAuthScreenKt.SsoSelectionContent(secondArg as androidx.compose.ui.q_2, firstArg as SSOAuthScreenContent, thirdArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            11 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // secondArg holds the InAppMessage2, firstArg the one-argument callback and
                // thirdArg an Android Configuration; a wrong type in any slot throws here.
                InAppMessageComposableKt.InAppMessageComposable(secondArg as InAppMessage2, firstArg as (Any?) -> Unit, thirdArg as Configuration, composer, changedFlags)
                return kotlin.Unit
            }
            12 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                com.launchdarkly.sdk.android.J.e(secondArg as androidx.compose.ui.n_2, firstArg as FeatureFlagsViewModel, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            13 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // The cast to List<Any> checks only that firstArg is a List; element types are
                // erased at runtime and are not verified by this cast.
                HeaderCarouselKt.HeaderCarousel(secondArg as androidx.compose.ui.q_2, firstArg as List<Any>, thirdArg as UserRole, composer, changedFlags)
                return kotlin.Unit
            }
            14 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                org.joda.convert.j_2.h(secondArg as androidx.compose.ui.q_2, firstArg as SearchOption, thirdArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            15 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(385)
                // No q_2 or n_2 slot appears in this branch: secondArg is the LinkEditModel,
                // followed by the firstArg callback and the thirdArg action.
                LinkEditorComposableKt.LinkEditorComposable(secondArg as LinkEditModel, firstArg as (Any?) -> Unit, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            16 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                PlayerContentKt.showCommentsPreview(secondArg as androidx.compose.ui.q_2, firstArg as CommentPreviewItem, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            17 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // Branch 17 casts secondArg to n_2 while its neighbours 16 and 18 cast to q_2, so
                // the stored value must match the type its own branch expects.
                PlayerContentKt.showAvatarWithName(secondArg as androidx.compose.ui.n_2, firstArg as SuggestedUserMention, thirdArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            18 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // As in branch 13, only the List itself is checked by this cast, not the types of
                // its elements.
                PlayerContentKt.showSuggestedMentions(secondArg as androidx.compose.ui.q_2, firstArg as List<Any>, thirdArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            22 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                AccountDeletionComponentsKt.ConfirmDeleteAccountAlertDialog(thirdArg as () -> Unit, secondArg as () -> Unit, firstArg as ProfileSettingsViewModel, composer, changedFlags)
                return kotlin.Unit
            }
            23 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // firstArg holds PasswordSettingsViewModel and is passed last, after the thirdArg
                // action; branches 23, 24 and 26 share this secondArg, thirdArg, firstArg order.
                com.launchdarkly.sdk.android.J.a(secondArg as androidx.compose.ui.n_2, thirdArg as () -> Unit, firstArg as PasswordSettingsViewModel, composer, changedFlags)
                return kotlin.Unit
            }
            24 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // secondArg is cast here to E2_2 from androidx.compose.material3 rather than to
                // q_2 or n_2, so the stored first parameter must be of that type.
                SubscriptionStatus.ProfileSettingsContent(secondArg as androidx.compose.material3.E2_2, thirdArg as () -> Unit, firstArg as ProfileSettingsViewModel, composer, changedFlags)
                return kotlin.Unit
            }
            25 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                // The one-argument callback sits in firstArg and the view model in thirdArg, the
                // reverse of branch 26's layout.
                CancelMembershipScreenKt.CancelMembershipScreen(secondArg as androidx.compose.ui.n_2, firstArg as (Any?) -> Unit, thirdArg as CancelMembershipViewModel, composer, changedFlags)
                return kotlin.Unit
            }
            26 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                PurchaseHistoryScreenKt.PurchaseHistoryScreen(secondArg as androidx.compose.ui.n_2, thirdArg as () -> Unit, firstArg as PurchaseHistoryViewModel, composer, changedFlags)
                return kotlin.Unit
            }
            27 -> {
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(1)
                SplashScreenKt.SplashScreen(secondArg as androidx.compose.ui.n_2, firstArg as SplashScreenViewModel, thirdArg as () -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
            else -> {
                // The else case serves every unlisted branch value. An out-of-range number still
                // runs MembershipCardContent and fails only if the stored slots do not match its
                // casts.
                val composer = p1 as androidx.compose.runtime.j_2
                val flags = p2 as Int
                val changedFlags = androidx.compose.runtime.c_2.k0(7)
                // firstArg must be an ActivePlan and thirdArg the callback; the constant passed to
                // k0 here is 7, the same as in branch 10.
                MembershipCard.MembershipCardContent(secondArg as androidx.compose.ui.q_2, firstArg as ActivePlan, thirdArg as (Any?) -> Unit, composer, changedFlags)
                return kotlin.Unit
            }
        }
    }
}
