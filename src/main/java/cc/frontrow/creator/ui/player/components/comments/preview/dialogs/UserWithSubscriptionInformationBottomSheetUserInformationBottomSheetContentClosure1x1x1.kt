/*
 * Lays out one row on a background of subscriptionColor with medium and small spacing as padding.
 * The row holds an optional subscription badge image, loaded with coil from subscriptionBadgeUrl,
 * and an optional subscription-name text. Each child is emitted only when its source string is
 * non-empty. Every g0 call is matched later by a v(false) or by endGroups, so adding or removing a
 * branch means keeping those pairs balanced.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import android.content.Context
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import androidx.compose.ui.node.h
import androidx.compose.ui.platform.H_2
import cc.frontrow.creator.ui.player.entities.CommentAuthor
import cc.frontrow.creator.ui_components.compose_util.ColorUtils
import cc.frontrow.creator.ui_components.design_system.theme.FrontrowTheme
import coil.size.Scale
import outlined.ComposeOutlines
import shape.CornerShapes

internal class UserWithSubscriptionInformationBottomSheetUserInformationBottomSheetContentClosure1x1x1(
    private val subscriptionColor: Long,
    private val userInformation: CommentAuthor,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // Skipping is possible only when changed masked with 0xb equals 2, and then only if D() is
        // true. Any other bit pattern always lays the row out again.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val arrangement = k_2.g(FrontrowTheme.spacing(composer).medium)
        val modifierCompanion = l_2.a
        val rectangleShape = z_2.a
        val background = androidx.compose.foundation.g.e(modifierCompanion, subscriptionColor, rectangleShape)
        val verticalPadding = FrontrowTheme.spacing(composer).small
        val rowModifier = androidx.compose.foundation.layout.a_2.A(
            background,
            FrontrowTheme.spacing(composer).medium,
            verticalPadding
        )
        val verticalAlignment = androidx.compose.ui.a_2.k
        val information = userInformation
        val composerImpl = composer as p_2
        composerImpl.g0(693286680)
        val measurePolicy = h0_2.a(arrangement, verticalAlignment, composer)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = w_2.F(composer)
        val localMap = composerImpl.o()
        val constructor = h.b
        val materializer = androidx.compose.ui.layout.r_2.q(rowModifier)
        // If the composer's a is not a d_2, w_2.K() runs and a NullPointerException is thrown, so
        // nothing below is emitted.
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // When M is true, n() is given h.b to create the node. Otherwise u0() is called instead.
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, measurePolicy, h.g)
        w_2.X(composer, localMap, h.f)
        val setCompositeKeyHash = h.j
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        materializer.invoke(ComposeOutlines.skippableUpdater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        composerImpl.g0(-991779269)
        // Both values are read once from the captured author, so the badge text and the name text
        // use the same subscriptionName.
        val badgeUrl = information.subscriptionBadgeUrl
        val subscriptionName = information.subscriptionName
        // isNullOrEmpty treats a null URL and an empty URL alike. Either one leaves the row with
        // at most the name text.
        if (!badgeUrl.isNullOrEmpty()) {
            // The modifiers are applied in order on the empty modifier: rounding by small spacing,
            // the secondary surface fill, a_2.z with small spacing, and finally n0_2.o with 12f.
            val badgeModifier = androidx.compose.foundation.layout.n0_2.o(
                androidx.compose.foundation.layout.a_2.z(
                    androidx.compose.foundation.g.e(
                        androidx.compose.ui.draw.a_2.c(
                            modifierCompanion,
                            CornerShapes.rounded(FrontrowTheme.spacing(composer).small)
                        ),
                        FrontrowTheme.colors(composer).surface.secondary.fill,
                        rectangleShape
                    ),
                    FrontrowTheme.spacing(composer).small
                ),
                12f
            )
            // The value read from H_2.b is cast to Context. A value of any other type makes this
            // cast throw.
            val requestBuilder = coil.request.f_2(composerImpl.l(H_2.b) as Context)
            requestBuilder.c = information.subscriptionBadgeUrl
            requestBuilder.L = Scale.FILL
            // The description text is built with a string template, so a null name produces
            // "subscription badge null".
            coil.compose.b_2.a(
                requestBuilder.a(),
                "subscription badge $subscriptionName",
                badgeModifier,
                androidx.compose.ui.layout.g.a,
                null,
                composer,
                1572872,
                952
            )
        }
        // This v(false) closes the group opened by g0(-991779269), whether or not the badge branch
        // ran.
        composerImpl.v(false)
        composerImpl.g0(-135227036)
        if (!subscriptionName.isNullOrEmpty()) {
            val textStyle = FrontrowTheme.typography(composer).body.small
            val nameColor = information.subscriptionTextColor
            var textColor: androidx.compose.ui.graphics.r_2? = null
            if (nameColor != null) {
                textColor = androidx.compose.ui.graphics.r_2(ColorUtils.toColor(nameColor))
            }
            composerImpl.g0(-991778136)
            // A colour parsed by ColorUtils.toColor takes priority. Otherwise the theme's primary
            // content colour is used, read inside its own g0/v(false) pair.
            val color = textColor?.a ?: FrontrowTheme.colors(composer).content.primary
            composerImpl.v(false)
            d3_2.b(
                subscriptionName, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 0, 0, 65530
            )
        }
        // Close the remaining groups and the row node.
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        // The trailing v(false) is part of the closing sequence and must stay after endGroups.
        composerImpl.v(false)
    }
}
