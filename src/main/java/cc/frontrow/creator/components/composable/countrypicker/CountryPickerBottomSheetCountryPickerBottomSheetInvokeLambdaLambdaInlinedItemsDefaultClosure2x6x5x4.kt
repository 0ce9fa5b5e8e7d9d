/*
 * Renders one country row for a given index: it reads the Country from items, keeps a click
 * handler in the composer that is rebuilt only when onItemSelected, the item or onDismissRequest
 * changes, and emits a row holding a flag image and a text label. The flag comes from
 * flagDrawableRes applied to the lower-cased country code, with a description built from a string
 * resource and the country name. The label sits in a LayoutWeightElement with weight 1, so it
 * takes the row width the flag leaves over.
 */
package cc.frontrow.creator.components.composable.countrypicker

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.layout.m_2
import androidx.compose.ui.text.K_2
import androidx.credentials.w_2
import callbacks.ItemSelectedAction
import cc.frontrow.creator.components.composable.listItemModifier
import composehelpers.updateCompositeKeyHash
import countries.Country
import flags.flagDrawableRes
import functions.ComposableFunction4
import java.util.Locale
import app.ui.theme.AppTypographyScheme
import app.ui.theme.FrontrowColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

/**
 * index goes straight into items, so it must lie in 0 until items.size or the lookup throws
 * IndexOutOfBoundsException.
 */
class CountryPickerBottomSheetCountryPickerBottomSheetInvokeLambdaLambdaInlinedItemsDefaultClosure2x6x5x4(
    private val items: List<Country>,
    private val onItemSelected: (Country) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val selectedCountry: Country,
) : ComposableFunction4<androidx.compose.foundation.lazy.b_2, Int, j_2?, Int, Unit> {
    override fun invoke(
        scope: androidx.compose.foundation.lazy.b_2,
        index: Int,
        composer: j_2?,
        changed: Int,
    ) {
        // dirty starts from changed and fills only the bits the caller left at zero: bits 1–2 from
        // f(scope), 4 if true and 2 if false, and bits 4–5 from d(index), 32 or 16. Example:
        // changed = 0 with f false and d true gives dirty = 2 or 32 = 34.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as n_2).f(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as n_2).d(index)) 32 else 16)
        }
        // 0x93 masks bits 0, 1, 4 and 7, and 146 (0x92) needs bits 1, 4 and 7 set with bit 0
        // clear. Example: changed = 0x80 with f and d both false gives dirty = 0x80 or 2 or 16 =
        // 146, so C() is asked and, if it returns true, S() runs and the method returns before
        // touching items; dirty = 34 never matches.
        if ((dirty and 0x93) == 146) {
            val skippingComposer = composer as n_2
            if (skippingComposer.C()) {
                skippingComposer.S()
                return
            }
        }
        val item = items[index]
        val composerImpl = composer as n_2
        composerImpl.Y(-1570168165)
        val code = item.code
        val locale = Locale.getDefault()
        // lowercase follows the default locale, so for example code "GB" becomes "gb" before
        // flagDrawableRes looks it up.
        val lowercaseCode = code.lowercase(locale)
        val modifierCompanion = androidx.compose.ui.n_2.a
        val weight = 1.0f
        val fillWidth = F0_2.f(modifierCompanion, 1.0f)
        // Remembered click handler, recreated when its inputs change
        composerImpl.Y(-2128855890)
        // Boolean or does not short-circuit, so f() runs on all three inputs on every pass; with
        // || the later calls would be skipped once one returns true.
        val invalid = composerImpl.f(onItemSelected) or composerImpl.f(item) or composerImpl.f(onDismissRequest)
        var remembered = composerImpl.O()
        // A new ItemSelectedAction replaces the stored one only when an input changed or O()
        // returned i_2.a; otherwise the earlier instance is reused as onClick.
        if (invalid || remembered === i_2.a) {
            remembered = ItemSelectedAction(onItemSelected, 1, item, onDismissRequest)
            composerImpl.i0(remembered)
        }
        val onClick = remembered as Function0<*>
        composerImpl.q(false)
        val rowModifier = listItemModifier(
            androidx.compose.foundation.f.l(fillWidth, false, null, onClick, 7),
        )
        val measurePolicy = y0_2.b(l_2.g, androidx.compose.ui.b_2.w, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = androidx.compose.ui.a_2.c(composerImpl, rowModifier)
        val constructor = androidx.compose.ui.node.g.b
        // Emit the row layout node
        composerImpl.c0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.l0()
        }
        androidx.compose.runtime.c_2.f0(composerImpl, measurePolicy, androidx.compose.ui.node.g.g)
        androidx.compose.runtime.c_2.f0(composerImpl, localMap, androidx.compose.ui.node.g.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g.j
        if (composerImpl.O || composerImpl.O() != compositeKeyHash) {
            updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.c_2.f0(composerImpl, materialized, androidx.compose.ui.node.g.d)
        val flagPainter = w_2.E(flagDrawableRes(lowercaseCode), composerImpl, 0)
        val descriptionFormat = com.google.firebase.b_2.X(composerImpl, 2131951920)
        // The flag's description formats with this row's country name.
        val description = String.format(descriptionFormat, item.name)
        val contentScale = m_2.a
        val localSpacing = ThemeLocals.LocalSpacing
        androidx.compose.foundation.f.c(
            flagPainter,
            description,
            F0_2.q(modifierCompanion, (composerImpl.k(localSpacing) as SpacingTokens).xLarge),
            null,
            contentScale,
            0.0f,
            null,
            composerImpl,
            24576,
            104,
        )
        // Example: dialCode "+1" and name "Canada" give the label "+1 Canada".
        val label = "${item.dialCode} ${item.name}"
        // With weight fixed at 1.0f this always passes; zero, a negative value or NaN would throw
        // IllegalArgumentException, and the next line caps an infinite weight at Float.MAX_VALUE.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        val textModifier = androidx.compose.foundation.layout.b_2.A(
            androidx.compose.foundation.layout.b_2.y(
                LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true),
                0.0f,
                (composerImpl.k(localSpacing) as SpacingTokens).medium,
                1,
            ),
            (composerImpl.k(localSpacing) as SpacingTokens).small,
            0.0f,
            0.0f,
            0.0f,
            14,
        )
        val textStyle = K_2.a(
            (composerImpl.k(ThemeLocals.LocalTypography) as AppTypographyScheme).body.medium,
            (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).text.primary,
            0L,
            null,
            null,
            0L,
            0,
            0L,
            null,
            null,
            16777214,
        )
        q3_2.b(
            label,
            textModifier,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.h_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            composerImpl,
            0,
            0,
            65020,
        )
        // The method ends with q(true) and then q(false), after the text; the only other q call is
        // the q(false) right after the click handler is stored.
        composerImpl.q(true)
        composerImpl.q(false)
    }
}
