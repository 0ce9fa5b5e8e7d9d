/*
 * Renders a list sheet body in a v_2 scope: the title content, an element sized from the theme's c
 * value, one row per item in list order, and a closing element sized from the theme's e value.
 * Each row's click lambda runs the item's onClick and then dismissAfterAction, and is rebuilt only
 * when the item or that callback changes. A row holds an optional tinted icon followed by the
 * item's text. When the changed bits and the composer allow it, the whole body is skipped.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.material3.U0_2
import androidx.compose.material3.e3_2
import androidx.compose.material3.k1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.d_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h_2
import cc.frontrow.creator.ui_components.theme.e_2

import kotlinx.coroutines.S

/**
 * The S returned by dismissAfterAction is discarded, because each row's lambda is typed as
 * returning Unit.
 */
internal class CreatorListBottomSheetCreatorListBottomSheetClosure3(
    private val sheetData: ListBottomSheetData,
    private val dismissAfterAction: () -> S,
) : (v_2, j_2?, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: v_2,
        composer: j_2?,
        changed: Int,
    ) {
        // Masking with 0x51 keeps bits 0, 4 and 6, and only a result of exactly 16 reaches the
        // skip check: changed 0x10 may skip, while 0x11 or 0x50 always renders.
        if ((changed and 0x51) == 16) {
            val skipComposer = composer as p_2
            if (skipComposer.D()) {
                skipComposer.a0()
                return
            }
        }
        // Passing 0 as changed means a ListBottomSheetDataClosure title never takes its skip path,
        // since 0 and 11 is 0, not 2.
        sheetData.titleContent(composer, 0)
        val modifier = l_2.a

        androidx.compose.foundation.layout.a_2.d(composer, n0_2.f(modifier, e_2.a(composer).c))

        val composerImpl = composer as p_2
        composerImpl.g0(-956312037)
        // An empty item list emits no rows, but the title and both surrounding elements are still
        // emitted.
        for (item in sheetData.items) {
            val fillWidth = n0_2.e(modifier, 1.0f)

            // Click handler remembered per item and dismiss callback
            composerImpl.g0(511388516)
            // Kotlin's Boolean or evaluates both sides, so f is called with both the item and the
            // callback on every pass.
            val keysChanged = composerImpl.f(item) or composerImpl.f(dismissAfterAction)
            var onClick = composerImpl.I()
            // A new lambda is built and stored when either key changed or the stored value is
            // identical to i_2.a, as on the first pass; otherwise the stored lambda is reused.
            if (keysChanged || onClick === i_2.a) {
                val action: () -> Unit = {
                    item.onClick()
                    dismissAfterAction()
                }
                onClick = action
                composerImpl.s0(action)
            }
            composerImpl.v(false)

            // The stored lambda goes to g.k with false and 7 over the full-width modifier, and the
            // theme's f value is applied to the result.
            val modifier1 =
                androidx.compose.foundation.layout.a_2.z(
                    androidx.compose.foundation.g.k(fillWidth, false, onClick as () -> Unit, 7),
                    e_2.a(composer).f,
                )
            val verticalAlignment = androidx.compose.ui.a_2.w

            // Row layout holding the optional icon and the item text
            composerImpl.g0(693286680)
            val rowMeasurePolicy = h0_2.a(k_2.a, verticalAlignment, composer)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = w_2.F(composer)
            val localMap = composerImpl.o()
            val factory = h_2.b
            val composed = r_2.p(modifier1)
            if (composerImpl.a !is d_2) {
                w_2.K()
            }
            composerImpl.j0()
            if (composerImpl.M) {
                composerImpl.n(factory)
            } else {
                composerImpl.u0()
            }
            w_2.Y(composer, rowMeasurePolicy, h_2.g)
            w_2.Y(composer, localMap, h_2.f)
            val setCompositeKeyHash = h_2.j
            if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
                B2.n_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            composed.invoke(B2.n_2.c(composer, "composer", composer), composer, 0)
            composerImpl.g0(2058660585)
            val icon = item.icon
            composerImpl.g0(2018205049)
            // Items with a null icon emit nothing here, so only their text follows.
            if (icon != null) {
                val painter = org.joda.convert.j_2.D(composer, icon.toInt())
                val tint = k1_2.a(composer).c()
                // The icon shares the text's tint, gets null as its second argument, and uses the
                // theme's e value in the third of four float slots, then 20f and 1f.
                U0_2.a(
                    painter,
                    null,
                    androidx.compose.foundation.layout.a_2.z(
                        n0_2.o(
                            androidx.compose.foundation.layout.a_2.D(
                                modifier,
                                0.0f,
                                0.0f,
                                e_2.a(composer).e,
                                0.0f,
                                11,
                            ),
                            20f,
                        ),
                        1f,
                    ),
                    tint,
                    composer,
                    56,
                    0,
                )
            }
            composerImpl.v(false)
            if (!(1.0f > 0.0)) {
                val message = B2.n_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            val weight = androidx.activity.compose.b_2.h(1.0f, true, modifier)
            val textColor = k1_2.a(composer).c()
            val textStyle = k1_2.c(composer).k
            // Text gets the weight modifier, the shared color and the theme style k; all remaining
            // arguments are zero, null or false.
            e3_2.b(
                item.text,
                weight,
                textColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                65528,
            )
            B2.n_2.y(composerImpl, false, true, false, false)
        }
        composerImpl.v(false)
        androidx.compose.foundation.layout.a_2.d(composer, androidx.compose.foundation.layout.a_2.z(modifier, e_2.a(composer).e))
    }
}
