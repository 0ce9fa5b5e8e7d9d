/*
 * Stacks two MediaAccessItem rows in a column that is built inline. Each row gets the same title
 * and a modifier from n0_2.e(modifier, 1.0f). The rows differ only in the boolean passed to
 * MediaAccess: true for the first and false for the second. Unlike the card closures, this column
 * uses the k_2.c arrangement and the plain l_2.a modifier, with no theme lookup.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import membership_models.MediaAccess

import outlines.ComposerOutlines

internal object ComposableSingletonsMembershipOptionsCardKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).D()) {
            composer.a0()
            return
        }
        val composerImpl = composer as ComposerImpl
        // Column layout, expanded inline
        composerImpl.g0(-483455358)
        val modifier: l_2 = l_2.a
        val measurePolicy: MeasurePolicy = u_2.a(k_2.c, androidx.compose.ui.a_2.m, composerImpl)
        composerImpl.g0(-1323940314)
        // The key hash is read straight from composerImpl.N here rather than through w_2.F, and it
        // is compared with I() further down.
        val compositeKeyHash = composerImpl.N
        val localMap: n0_2 = composerImpl.o()
        val constructor = h.b
        val materializer: androidx.compose.runtime.internal.a_2 = r_2.q(modifier)
        // A non-Applier composerImpl.a ends the call with a NullPointerException after w_2.K(),
        // before any node work is done.
        if (composerImpl.a !is Applier<*>) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.u0()
        }
        w_2.X(composerImpl, measurePolicy, h.g)
        w_2.X(composerImpl, localMap, h.f)
        val setCompositeKeyHash = h.j
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // The materializer receives the result of androidx.activity.compose.b_2.m rather than
        // skippableUpdater. The two items are emitted only after it runs.
        materializer.invoke(androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl), composerImpl, 0)
        composerImpl.g0(2058660585)
        val enabledAccess = MediaAccess("test video title", true)
        MediaAccessItem(androidx.compose.foundation.layout.n0_2.e(modifier, 1.0f), enabledAccess, composerImpl, 6, 0)
        val disabledAccess = MediaAccess("test video title", false)
        MediaAccessItem(androidx.compose.foundation.layout.n0_2.e(modifier, 1.0f), disabledAccess, composerImpl, 6, 0)
        // Called last, after both items.
        ComposerOutlines.endColumnGroups(composerImpl, false, true, false, false)
    }
}
