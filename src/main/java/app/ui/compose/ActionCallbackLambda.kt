/*
 * Sends a two-argument call to one of fifteen behaviours, chosen by the integer type fixed at
 * construction, with target and extra holding the objects that behaviour works on. Each branch
 * casts p1, p2, target and extra to the types it expects, so a wrong pairing fails at the cast
 * rather than later. Most branches draw a composable, passing p1 as the Composer, or forward two
 * strings to a callback. All of them return Unit except type 12, which returns the result of
 * CombinedContext.c.
 */
package app.ui.compose

import android.content.Intent
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.m_2
import auth.BottomSheetRow
import auth.UserInformationSection
import cc.frontrow.creator.MainActivity
import cc.frontrow.creator.components.composable.bottomsheet.ReviewViewItem
import cc.frontrow.creator.components.designsystem.alert.AlertState
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.navigation.AppNavigationCallbacks
import cc.frontrow.creator.ui.home.components.drawermenu.AppDrawerItemInfo
import cc.frontrow.creator.ui.player.components.PlaybackErrorSnackbar
import cc.frontrow.creator.ui.tvlogin.TvLoginSuccessScreen
import functions.ComposableFunction3
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import app.membership.MediaAccess
import membership.MembershipCard
import plans.PlanSelectionCallbacks
import app.player.model.UserInformation
import routing.NavActions
import notifications.ActivitySection
import notifications.BooleanStateMarker
import subscription.SubscriptionStatus
import theme.ColorTokens

/**
 * Every branch casts both target and extra to non-null types, so both must be set and must match
 * the branch that type selects. A type of 14, a negative value or any other value outside 0 to 13
 * falls to the plan-selection branch.
 */
class ActionCallbackLambda(val type: Int, val target: Any?, val extra: Any?) : Function2<Any, Any, Any> {

    // The third argument is not used.
    constructor(target: Any?, extra: Any?, ignored: Int, type: Int) : this(type, target, extra)

    /**
     * Reads extra and target into locals once, then dispatches on type. For example, type 4 with
     * p1 "Saved" and p2 false shows a non-error alert.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        val extraValue = extra
        val targetValue = target
        when (type) {
            0 -> {
                // Calls target with extra as the ActivitySection first, followed by p1 and p2 in
                // that order.
                val first = p1 as BooleanStateMarker
                val second = p2 as Boolean
                (targetValue as ComposableFunction3).invoke(extraValue as ActivitySection, first, second)
                return Unit
            }
            // Forwards extra as m_2 and the two strings to the target's ancillaryPasswordAction.
            // Types 5 and the else branch have the same shape but use different callbacks.
            1 -> {
                val arg1 = p1 as String
                val arg2 = p2 as String
                (targetValue as NavActions).ancillaryPasswordAction.invoke(extraValue as m_2, arg1, arg2)
                return Unit
            }
            // Passes the Intent held in extra to the MainActivity in target for download-redirect
            // handling, within the given composer.
            2 -> {
                val composer = p1 as Composer
                // The cast still runs, so a second argument that is not an Int throws even though
                // its value is never used. The same holds in every Composer branch.
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                (targetValue as MainActivity).handleDownloadRedirect(extraValue as Intent, composer, flag)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                BottomSheetRow(targetValue as String, extraValue as ReviewViewItem, composer, flag)
                return Unit
            }
            // Needs no Composer. It builds the visuals from the message, the error flag and the
            // target's color tokens, then shows them on the AlertState held in extra.
            4 -> {
                val text = p1 as String
                val isError = p2 as Boolean
                val visuals = AlertVisuals.factory.createVariantVisuals(text, isError, targetValue as ColorTokens)
                (extraValue as AlertState).show(visuals)
                return Unit
            }
            5 -> {
                val arg1 = p1 as String
                val arg2 = p2 as String
                (targetValue as AppNavigationCallbacks).onSubscriptionPlanSelected.invoke(extraValue as m_2, arg1, arg2)
                return Unit
            }
            // Only the Function1 part of extra's cast is checked at runtime. A function with other
            // parameter types passes here and fails only when the drawer item calls it.
            6 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                SubscriptionStatus.DrawerMenuItem(targetValue as AppDrawerItemInfo, extraValue as Function1<AppDrawerItemInfo, Unit>, composer, flag)
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                cc.frontrow.creator.ui.onboarding.ChannelTexts(targetValue as String, extraValue as String, composer, flag)
                return Unit
            }
            // target must be exactly Modifier.Companion, not any Modifier.
            8 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                PlaybackErrorSnackbar(targetValue as Modifier.Companion, extraValue as Function2<Composer, Int, Unit>, composer, flag)
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                MembershipCard.CardContent(targetValue as () -> Unit, extraValue as Function1<Any?, Unit>, composer, flag)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                UserInformationSection(targetValue as Modifier, extraValue as UserInformation, composer, flag)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                // This is the only branch that passes 7 instead of 1 to k0.
                val flag = androidx.compose.runtime.c_2.k0(7)
                TvLoginSuccessScreen(targetValue as Modifier, extraValue as () -> Unit, composer, flag)
                return Unit
            }
            // p1 must be Unit and p2 a CoroutineContext.Element. This is the only branch whose
            // result is not Unit.
            12 -> {
                val next = p1 as Unit
                val element = p2 as CoroutineContext.Element
                return CombinedContext.c(targetValue as Array<CoroutineContext>, extraValue as Ref.IntRef, next, element)
            }
            // Draws the access label for the MediaAccess held in extra, inside the Modifier held
            // in target.
            13 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_VARIABLE") val dummy = (p2 as Int)
                val flag = androidx.compose.runtime.c_2.k0(1)
                val mediaAccess = extraValue as MediaAccess
                MembershipCard.AccessLabel(targetValue as Modifier, mediaAccess, composer, flag)
                return Unit
            }
            else -> {
                // Handles every type not listed above. It forwards extra as m_2 and both strings
                // to the target's onPlanSelected.
                val arg1 = p1 as String
                val arg2 = p2 as String
                (targetValue as PlanSelectionCallbacks).onPlanSelected.invoke(extraValue as m_2, arg1, arg2)
                return Unit
            }
        }
    }
}
