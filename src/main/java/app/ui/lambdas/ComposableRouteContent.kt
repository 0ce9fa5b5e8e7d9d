/*
 * Acts as a four-argument callback whose kind picks either per-index item rendering (kinds 0 and
 * 1) or one screen body for a navigation entry (kinds 2 to 6 and the fallback). Three untyped
 * slots, first, second and third, carry whatever each branch casts them to. The call's first
 * argument is never read, the second is an index or an m_2 entry, and the third is cast to j_2.
 * The fourth, a changed-flag integer, is read only by kinds 0 and 1. Screen branches read strings
 * from the entry's a() with getString, wrap a RouteContent object with a numeric key through
 * b_2.c, and hand it to a TrackedScreens function. Unit is returned unless a branch throws.
 */
package app.ui.lambdas

import feed.FeedContentItem
import feed.FeedEntry
import feed.FeedHeaderItem
import notifications.FeedItem
import feed.FeedSectionItem

import android.content.Context

import androidx.compose.foundation.layout.F0_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.q_2
import androidx.navigation.m_2

import auth.AuthRouteContent
import billing.BillingRepository
import callbacks.EntryActionCallback
import callbacks.EntryClickCallback

import cc.frontrow.creator.components.composable.Modifiers
import cc.frontrow.creator.components.designsystem.alert.AlertController
import cc.frontrow.creator.data.rudder.TrackingConst.Event.Button.Component
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.data.util.UrlUtils
import cc.frontrow.creator.navigation.AppNavigator
import cc.frontrow.creator.navigation.ProfileSettingsRouteContent
import cc.frontrow.creator.navigation.ShortUploadFailedRouteContent
import cc.frontrow.creator.navigation.ShortsRouteContent
import cc.frontrow.creator.navigation.TvLoginNavigator
import cc.frontrow.creator.ui.common.bottomsheet.iam.TvAuthCodeRouteContent
import cc.frontrow.creator.ui.main.ChangePlanRouteContent
import cc.frontrow.creator.ui.tvlogin.TvLoginViewModel

import com.bugsnag.android.l_2

import common.UiUtils
import sections.SectionViews
import theme.ThemeColors
import app.ui.theme.ThemeLocals
import theme.ThemeTypography
import tracking.TrackedScreens

import java.net.URL
import java.util.Locale

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

// Composable content for list items and navigation routes, selected by [kind].
class ComposableRouteContent : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * 0 and 1 render one item by index, 2 to 6 each build a specific screen, and any other value
     * builds the change-plan screen.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Pins kind to 2. Second is the Function1, first the Function0 and third the Context, and all
     * three go to AuthRouteContent in that order.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(second: Function1<*, *>, first: Function0<*>, third: Context) {
        this.kind = 2
        this.second = second
        this.first = first
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? {
        when (kind) {
            0 -> {
                // Index comes from b, the composer from c and the change flags from d.
                val index = (b as Number).toInt()
                val composer = c as j_2
                val changed = (d as Number).toInt()
                // If neither 0x10 nor 0x20 is set in changed, one of them is added: 32 when
                // d(index) is true, 16 otherwise. Example: changed 0 with d true gives 32; changed
                // 0x10 stays 0x10. The skip test below needs 0x80 and 0x10 set with 0x01 clear,
                // i.e. masked value 144.
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as n_2).d(index)) 32 else 16)
                } else {
                    changed
                }
                // Skip the item when nothing it depends on has changed.
                if ((dirty and 0x91) == 144 && (composer as n_2).C()) {
                    (composer as n_2).S()
                } else {
                    // A null from b(index) renders nothing. The item types are tested in order
                    // content, header, section, and any other type throws what h_2.p returns.
                    val item = (first as androidx.paging.compose.c_2<*>).b(index) as FeedItem?
                    if (item != null) {
                        val modifierCompanion = androidx.compose.ui.n_2.a
                        if (item is FeedContentItem) {
                            val composerImpl = composer as n_2
                            composerImpl.Y(1632768809)
                            val modifier = Modifiers.contentPadding(modifierCompanion)
                            composerImpl.Y(1632773871)
                            val onItemClick = second as Function1<*, *>
                            // A new kind-0 ActionDispatcher is built only when f reports a change
                            // for the callback or the item, or the slot read by O() is i_2.a.
                            // Otherwise the stored one is reused, and its click forwards this item
                            // to the callback.
                            val invalid = composerImpl.f(onItemClick) or composerImpl.f(item)
                            var remembered = composerImpl.O()
                            if (invalid || remembered === i_2.a) {
                                remembered = ActionDispatcher(0, onItemClick, item)
                                composerImpl.i0(remembered)
                            }
                            val onClick = remembered as Function0<Unit>
                            // The two Y calls before the card are matched by these two q(false)
                            // calls. The header and section branches each keep one Y to one
                            // q(false), so the counts must stay paired when editing.
                            composerImpl.q(false)
                            UiUtils.FeedContentCard(modifier, item, onClick, composerImpl, 0)
                            composerImpl.q(false)
                        } else if (item is FeedHeaderItem) {
                            val composerImpl = composer as n_2
                            composerImpl.Y(-923509049)
                            val modifier = Modifiers.contentPadding(modifierCompanion)
                            // Locale.ROOT keeps the uppercasing independent of the device locale,
                            // so for example a Turkish locale does not change how i is
                            // capitalised.
                            val title = item.title.uppercase(Locale.ROOT)
                            val textColors =
                                (composerImpl.k(ThemeLocals.LocalColors) as ThemeColors).text
                            val textStyle =
                                (composerImpl.k(ThemeLocals.LocalTypography) as ThemeTypography).label.small
                            // Only title, padded modifier, secondary text colour and the small
                            // label style are set; every other argument is a zero, null or false
                            // placeholder governed by the trailing mask.
                            q3_2.b(
                                title, modifier, textColors.secondary, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65528
                            )
                            composerImpl.q(false)
                        } else {
                            if (item !is FeedSectionItem) {
                                throw androidx.compose.ui.input.pointer.h_2.p(1632767228, composer as n_2, false)
                            }
                            val composerImpl = composer as n_2
                            composerImpl.Y(1632788104)
                            // Unlike the other two branches, the padding is applied to the q_2
                            // modifier held in third rather than the companion.
                            SectionViews.SectionContent(
                                Modifiers.contentPadding(third as q_2),
                                item.section,
                                composerImpl,
                                0
                            )
                            composerImpl.q(false)
                        }
                    }
                }
            }

            1 -> {
                val index = (b as Number).toInt()
                val composer = c as j_2
                val changed = (d as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) {
                    changed or (if ((composer as n_2).d(index)) 32 else 16)
                } else {
                    changed
                }
                // Skip the item when nothing it depends on has changed.
                if ((dirty and 0x91) == 144 && (composer as n_2).C()) {
                    (composer as n_2).S()
                } else {
                    // Items come from a plain List, so an index past its end throws
                    // IndexOutOfBoundsException.
                    val content = (first as List<*>)[index] as FeedEntry
                    val modifier = F0_2.b(
                        F0_2.f(androidx.compose.ui.n_2.a, 1f),
                        0f,
                        48,
                        1
                    )
                    val composerImpl = composer as n_2
                    composerImpl.Y(-1399147706)
                    val onEntryClick = second as Function3<*, *, *, *>
                    // Content is checked with h rather than f. The click and action callbacks are
                    // cached in separate slots under the same i_2.a check.
                    val clickInvalid = composerImpl.f(onEntryClick) or composerImpl.h(content)
                    var rememberedClick = composerImpl.O()
                    val empty = i_2.a
                    if (clickInvalid || rememberedClick === empty) {
                        // EntryClickCallback wraps the three-argument callback with this entry,
                        // and EntryActionCallback below does the same for the two-argument one.
                        rememberedClick = EntryClickCallback(0, onEntryClick, content)
                        composerImpl.i0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function2<Any?, Any?, Unit>
                    composerImpl.q(false)
                    composerImpl.Y(-1399144008)
                    val onEntryAction = third as Function2<*, *, *>
                    val actionInvalid = composerImpl.f(onEntryAction) or composerImpl.h(content)
                    var rememberedAction = composerImpl.O()
                    if (actionInvalid || rememberedAction === empty) {
                        rememberedAction = EntryActionCallback(0, onEntryAction, content)
                        composerImpl.i0(rememberedAction)
                    }
                    val onAction = rememberedAction as Function1<Any?, Unit>
                    composerImpl.q(false)
                    // Modifier, entry and both cached callbacks go to c_2.c with flag value 6.
                    org.slf4j.helpers.c_2.c(modifier, content, onClick, onAction, composerImpl, 6)
                }
            }

            2 -> {
                val navBackStackEntry = b as m_2
                val composer = c as j_2
                // A missing a() or key yields an empty string for code and provider, and the
                // screen is still shown.
                val code: String =
                    navBackStackEntry.a()?.getString("code") ?: ""
                val provider: String =
                    navBackStackEntry.a()?.getString("provider_id") ?: ""
                // Kind 2 uses TrackedComponentScreen with the ANCILLARY component.
                // AuthRouteContent gets both functions, the Context, provider, code and 0.
                TrackedScreens.TrackedComponentScreen(
                    Component.ANCILLARY,
                    androidx.compose.runtime.internal.b_2.c(
                        238844651,
                        AuthRouteContent(
                            second as Function1<Any?, Unit>,
                            first as Function0<Unit>,
                            third as Context,
                            provider,
                            code,
                            0
                        ),
                        composer
                    ),
                    composer,
                    54
                )
            }

            3 -> {
                val navBackStackEntry = b as m_2
                val composer = c as j_2
                // Only contentId is required; language and containerId may be null and are passed
                // on as is.
                val contentId: String? = navBackStackEntry.a()?.getString("contentId")
                val language: String? = navBackStackEntry.a()?.getString("language")
                val containerId: String? = navBackStackEntry.a()?.getString("containerId")
                if (contentId != null) {
                    TrackedScreens.TrackedScreen(
                        ButtonScreen.SHORTS,
                        androidx.compose.runtime.internal.b_2.c(
                            878361542,
                            ShortsRouteContent(
                                first as AppNavigator,
                                navBackStackEntry,
                                second as Function1<Any?, Unit>,
                                contentId,
                                containerId,
                                third as Function2<Any?, Any?, Unit>,
                                language
                            ),
                            composer
                        ),
                        composer,
                        54
                    )
                } else {
                    (first as AppNavigator).navigateUp.invoke(navBackStackEntry)
                    // Without a contentId the branch first navigates up with this entry, then
                    // reports an IllegalStateException through l_2.k and renders nothing.
                    l_2.k(IllegalStateException("trying to open vertical video without id"))
                }
            }

            4 -> {
                val navBackStackEntry = b as m_2
                val composer = c as j_2
                val composerImpl = composer as n_2
                // Colours are read from the composition before the content object is built and are
                // handed to it as a constructor value.
                val colors = composerImpl.k(ThemeLocals.LocalColors) as ThemeColors
                // contentId falls back to an empty string. thumbnailUri goes through
                // UrlUtils.toUrl only when present and is null otherwise.
                val contentId: String =
                    navBackStackEntry.a()?.getString("contentId") ?: ""
                val uri: URL? =
                    navBackStackEntry.a()?.getString("thumbnailUri")?.let { UrlUtils.toUrl(it) }
                val containerId: String? = navBackStackEntry.a()?.getString("containerId")
                TrackedScreens.TrackedScreen(
                    ButtonScreen.SHORT_UPLOAD_FAILED,
                    androidx.compose.runtime.internal.b_2.c(
                        -570116130,
                        ShortUploadFailedRouteContent(
                            contentId,
                            uri,
                            containerId,
                            first as AppNavigator,
                            navBackStackEntry,
                            second as AlertController,
                            third as Context,
                            colors
                        ),
                        composerImpl
                    ),
                    composerImpl,
                    54
                )
            }

            5 -> {
                val navBackStackEntry = b as m_2
                val composer = c as j_2
                // The profile settings screen reads no strings from the entry; it gets the three
                // slots plus the entry itself.
                TrackedScreens.TrackedScreen(
                    ButtonScreen.PROFILE_SETTINGS,
                    androidx.compose.runtime.internal.b_2.c(
                        979361718,
                        ProfileSettingsRouteContent(
                            first as androidx.navigation.q_2,
                            second as AppNavigator,
                            navBackStackEntry,
                            third as AlertController
                        ),
                        composer
                    ),
                    composer,
                    54
                )
            }

            6 -> {
                val navBackStackEntry = b as m_2
                val composer = c as j_2
                // Like kind 2, this uses TrackedComponentScreen rather than TrackedScreen.
                TrackedScreens.TrackedComponentScreen(
                    Component.TV_AUTH_CODE,
                    androidx.compose.runtime.internal.b_2.c(
                        1150668552,
                        TvAuthCodeRouteContent(
                            first as Function0<Unit>,
                            second as TvLoginNavigator,
                            third as TvLoginViewModel,
                            navBackStackEntry
                        ),
                        composer
                    ),
                    composer,
                    54
                )
            }

            else -> {
                // Handles every kind outside 0 to 6 as the change-plan screen.
                val navBackStackEntry = b as m_2
                val composer = c as j_2
                val selectedPlan: String? = navBackStackEntry.a()?.getString("selectedPlan")
                val membershipPeriod: String? = navBackStackEntry.a()?.getString("membershipPeriod")
                // Both strings must be present. If either is null, only an error is reported
                // through l_2.k, and unlike kind 3 nothing navigates up.
                if (selectedPlan == null || membershipPeriod == null) {
                    l_2.k(IllegalStateException("trying to open change plan screen with null values"))
                } else {
                    TrackedScreens.TrackedScreen(
                        ButtonScreen.MEMBERSHIPS_OPTIONS,
                        androidx.compose.runtime.internal.b_2.c(
                            -1385585770,
                            ChangePlanRouteContent(
                                selectedPlan,
                                membershipPeriod,
                                first as BillingRepository,
                                navBackStackEntry,
                                second as AlertController,
                                third as Function0<Unit>
                            ),
                            composer
                        ),
                        composer,
                        54
                    )
                }
            }
        }
        // Every branch that does not throw ends here, so callers always receive Unit.
        return Unit
    }
}
