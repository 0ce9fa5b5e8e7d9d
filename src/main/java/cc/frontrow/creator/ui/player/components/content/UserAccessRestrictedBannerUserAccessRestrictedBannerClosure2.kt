/*
 * Builds the banner body inside a layout node. The node's measure policy comes from h0_2.a with
 * k_2.g and a_2.k, and its modifier is padded by the theme's bannerPadding. It then emits three
 * children in order: text styled with bannerText, an a_2.d call given the modifier n0_2.o builds
 * from contentPadding, and an image from a painter returned by CommentSamples. Theme values are
 * read from ThemeLocals through composerImpl.l, so they follow the enclosing theme.
 * ComposeHelpers.endGroups is the final call, after all three children.
 */
package cc.frontrow.creator.ui.player.components.content

import painters.CommentSamples
import helpers.ComposeHelpers
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

// Restricted banner row: text, spacer and trailing arrow icon.
internal class UserAccessRestrictedBannerUserAccessRestrictedBannerClosure2(private val text: String, private val dirty: Int) : Function2<j_2, Int, Unit>{
    override operator fun invoke(composer: j_2, flags: Int) {
        // Example: flags 2 or 6 give 2 after masking with 0b1011, and if D() is also true only
        // a0() runs. Flags 3 or 10 give 3 or 10 and always build the body.
        if ((flags and 0b1011) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val invocation = q_2.a
        val verticalAlignment = androidx.compose.ui.a_2.k
        val horizontalArrangement = k_2.g
        val modifierCompanion = l_2.a
        val localDimens = ThemeLocals.LocalDimens
        val composerImpl = composer as p_2
        val rowModifier = androidx.compose.foundation.layout.a_2.z(modifierCompanion,
            (composerImpl.l(localDimens) as ThemeDimens).bannerPadding
        )
        composerImpl.g0(693286680)
        val measurePolicy = h0_2.a(horizontalArrangement, verticalAlignment, composer)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = w_2.F(composer)
        val localMap = composerImpl.o()
        val factory = androidx.compose.ui.node.h.b
        val materializer = r_2.q(rowModifier)
        // If composerImpl.a is not a d_2, w_2.K() runs and a NullPointerException is thrown, so no
        // node or child below is emitted.
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // When M is true, n(factory) is called; otherwise u0() is called. The two w_2.X calls
        // after it run in either case.
        if (composerImpl.M) composerImpl.n(factory)
        else composerImpl.u0()
        w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setCompositeKeyHash = androidx.compose.ui.node.h.j
        // setCompositeKeyHash runs only when M is true or I() differs from the hash taken from
        // w_2.F. For example, a current 0 against a hash of 5 triggers it.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        materializer.invoke(ComposeHelpers.skippableUpdater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        val localTypography = ThemeLocals.LocalTypography
        // The first flags argument to d3_2.b is (dirty shr 6) and 0xe. Dirty 0x80 gives 2 and
        // dirty 0x1c0 gives 6, because bit 0 is masked out.
        d3_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
            (composerImpl.l(localTypography) as AppTypography).styles.bannerText, composer, ((dirty shr 6) and 0xe), 3120,
            55294)
        androidx.compose.foundation.layout.a_2.d(composer,
            androidx.compose.foundation.layout.n0_2.o(modifierCompanion,
                (composerImpl.l(localDimens) as ThemeDimens).contentPadding))
        // The painter is requested through CommentSamples.loadPainter, with the composer and a
        // fixed resource number, on every run of this lambda.
        androidx.compose.material3.T0_2.a(CommentSamples.loadPainter(composer, 2131231164), null, null, 0L, composer, (56), (12))
        ComposeHelpers.endGroups(composerImpl, false, true, false, false)
    }
}
