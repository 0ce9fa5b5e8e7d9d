package cc.frontrow.creator.ui.subscription

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.platform.k0_2
import androidx.compose.ui.text.K_2
import androidx.work.t

import com.google.android.gms.internal.measurement.U1_2

import composeutil.ComposerSupport
import app.subscription.Benefits
import app.ui.theme.FrontrowColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals
import theme.TypographyTokens

import java.util.Locale

class SubscriptionTiersContent(
    val tintColor: Long,
    val showTitle: Boolean,
    val title: String,
    val tiers: List<Benefits>,
) : Function2<j_2, Int, Unit> {
    override fun invoke(
        composer: j_2,
        changed: Int,
    ) {
        // Skips when nothing changed and the composer allows it; nothing below runs then.
        if ((changed and 0x3) == 2 && (composer as n_2).C()) {
            composer.S()
            return
        } else {
            val modifier = androidx.compose.ui.n_2.a

            // Outer column
            val columnModifier = androidx.compose.foundation.layout.b_2.A(
                F0_2.f(modifier, 1.0f),
                0.0f,
                0.0f,
                0.0f,
                t.C(composer).extraLarge,
                7,
            )
            val columnArrangement = l_2.c
            val columnAlignment = androidx.compose.ui.b_2.y
            val columnMeasurePolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
            val composerImpl = composer as n_2
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
            val nodeFactory = androidx.compose.ui.node.g.b
            composerImpl.c0()
            // A new node is created while inserting; otherwise the existing node is reused.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.g.g
            c_2.f0(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.g.f
            c_2.f0(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.g.j
            // The composite key hash is written when inserting or when it no longer matches the
            // stored one.
            if (composerImpl.O || composerImpl.O() != columnKeyHash) {
                ComposerSupport.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.g.d
            c_2.f0(composer, columnMaterialized, setModifier)
            // Each group opened here is closed by a later q call; keep the pairs matched when
            // reordering.
            composerImpl.Y(-1220879053)
            val fullWidth = F0_2.f(modifier, 1.0f)
            composerImpl.Y(-1220878145)
            val showTitle = this.showTitle
            // With a title the box wraps its content height; without one it gets a fixed height of
            // medium spacing.
            val boxModifier = if (showTitle) F0_2.w(fullWidth) else F0_2.h(fullWidth, t.C(composer).medium)
            composerImpl.q(false)
            composerImpl.q(false)

            // Tinted box with the optional header
            val shape = I_2.a_3
            val tintColor = this.tintColor
            // The box gets the tier tint as its background, drawn in the shape taken from I_2.
            val backgroundModifier = androidx.compose.foundation.f.f(boxModifier, tintColor, shape)
            val boxMeasurePolicy = p_2.e(androidx.compose.ui.b_2.a, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxMaterialized = androidx.compose.ui.a_2.c(composer, backgroundModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            c_2.f0(composer, boxMeasurePolicy, setMeasurePolicy)
            c_2.f0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != boxKeyHash) {
                ComposerSupport.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            c_2.f0(composer, boxMaterialized, setModifier)
            val boxScope = s.a
            composerImpl.Y(-87996975)
            if (showTitle) {
                val headerModifier = boxScope.b(
                    androidx.compose.foundation.layout.b_2.y(modifier, 0.0f, t.C(composer).small, 1),
                    androidx.compose.ui.b_2.f,
                )
                // The header text comes from a string resource and is uppercased with Locale.ROOT,
                // so the result does not depend on the device locale.
                val header = com.google.firebase.b_2.X(composer, 2131952142).uppercase(Locale.ROOT)
                q3_2.b(
                    header, headerModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(
                        t.D(composer).styles.overline, t.y(composer).text.primary, 0L, null, null, 0L, 0, 0L, null,
                        null, 16777214,
                    ),
                    composer, 0, 0, 65532,
                )
            }
            // Closes the title group opened at -87996975, then the box node.
            composerImpl.q(false)
            composerImpl.q(true)

            // Title row
            val rowTop = t.C(composer).large
            // Padding of large spacing on the start, top and end sides; the bottom padding is
            // zero.
            val rowModifier = androidx.compose.foundation.layout.b_2.A(
                modifier,
                t.C(composer).large,
                rowTop,
                t.C(composer).large,
                0.0f,
                8,
            )
            val rowArrangement = l_2.g(t.C(composer).large)
            val rowAlignment = androidx.compose.ui.b_2.w
            // Children are spaced apart by large spacing.
            val rowMeasurePolicy = y0_2.b(rowArrangement, rowAlignment, composer, 48)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            c_2.f0(composer, rowMeasurePolicy, setMeasurePolicy)
            c_2.f0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != rowKeyHash) {
                ComposerSupport.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            c_2.f0(composer, rowMaterialized, setModifier)
            val titleStyle = t.D(composer).styles.body
            val titleColors = t.y(composer).text
            q3_2.b(
                title, null, titleColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65530,
            )
            // The weight is always 1.0 here, so this check never throws; a weight of zero or less
            // would be rejected.
            if (!(1.0f > 0.0)) {
                val message = U1_2.o("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            androidx.compose.foundation.layout.b_2.e(
                composer,
                LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true),
            )
            // Closes the title row, then adds an extraLarge gap before the benefits.
            composerImpl.q(true)
            androidx.compose.foundation.layout.b_2.e(composer, F0_2.q(modifier, t.C(composer).extraLarge))

            // Benefits column
            val listModifier = androidx.compose.foundation.layout.b_2.y(
                androidx.compose.foundation.layout.b_2.y(modifier, t.C(composer).medium, 0.0f, 2),
                t.C(composer).large,
                0.0f,
                2,
            )
            val listMeasurePolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
            val listKeyHash = composerImpl.P
            val listLocals = composerImpl.m()
            val listMaterialized = androidx.compose.ui.a_2.c(composer, listModifier)
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.l0()
            }
            c_2.f0(composer, listMeasurePolicy, setMeasurePolicy)
            c_2.f0(composer, listLocals, setLocals)
            if (composerImpl.O || composerImpl.O() != listKeyHash) {
                ComposerSupport.updateCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            c_2.f0(composer, listMaterialized, setModifier)
            composerImpl.Y(-87945808)
            // Builds one row per benefit, in list order; an empty list adds no rows.
            for (benefit in tiers) {
                val benefitMeasurePolicy = y0_2.b(l_2.a, rowAlignment, composer, 48)
                val benefitKeyHash = composerImpl.P
                val benefitLocals = composerImpl.m()
                val benefitMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
                val benefitNodeFactory = androidx.compose.ui.node.g.b
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(benefitNodeFactory)
                } else {
                    composerImpl.l0()
                }
                c_2.f0(composer, benefitMeasurePolicy, androidx.compose.ui.node.g.g)
                c_2.f0(composer, benefitLocals, androidx.compose.ui.node.g.f)
                val benefitSetKeyHash = androidx.compose.ui.node.g.j
                if (composerImpl.O || composerImpl.O() != benefitKeyHash) {
                    ComposerSupport.updateCompositeKeyHash(benefitKeyHash, composerImpl, benefitKeyHash, benefitSetKeyHash)
                }
                c_2.f0(composer, benefitMaterialized, androidx.compose.ui.node.g.d)
                val spacingLocal = ThemeLocals.spacing
                val iconModifier = k0_2.s(
                    F0_2.q(modifier, (composerImpl.k(spacingLocal) as SpacingTokens).large),
                    "subscriptionIcon",
                )
                d1_2.a(
                    androidx.credentials.w_2.E(if (benefit.isLowerTier) 2131231296 else 2131231307, composer, 0),
                    "check mark ${if (benefit.isLowerTier) "lower tier" else "current tier"}",
                    iconModifier,
                    tintColor,
                    composer,
                    0,
                    0,
                )
                androidx.compose.foundation.layout.b_2.e(
                    composer,
                    F0_2.q(modifier, (composerImpl.k(spacingLocal) as SpacingTokens).small),
                )
                val benefitStyle = (composerImpl.k(ThemeLocals.typography) as TypographyTokens).styles.bodySmall
                val benefitColors = (composerImpl.k(ThemeLocals.colors) as FrontrowColorTokens).text
                q3_2.b(
                    benefit.text, null, benefitColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, benefitStyle, composer, 0, 0, 65530,
                )
                composerImpl.q(true)
                // A small extraSmall gap follows every benefit row, the last one included.
                androidx.compose.foundation.layout.b_2.e(
                    composer,
                    F0_2.q(modifier, (composerImpl.k(spacingLocal) as SpacingTokens).extraSmall),
                )
            }
            // Closes the loop group, then the benefits column, then the outer column.
            composerImpl.q(false)
            composerImpl.q(true)
            composerImpl.q(true)
        }
    }
}
