/*
 * Emits one layout node whose measure policy comes from the theme-spaced arrangement and start
 * alignment, then fills it with one a.g call per entry of d_2.a(), each followed by one s_2.e
 * call. Theme values from e_2.a(composer) set both the arrangement spacing and the modifier, and
 * the node is built only when the composer's a_3 is a d_2.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import androidx.compose.runtime.y_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.g_2
import cc.frontrow.creator.ui_components.theme.e_2

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.f0_2

// Column of sample comment items, each followed by a divider
internal object CommentItemLambda1 : Lambda<Unit>(2), Function2<i_2, Int, Unit> {
  override fun invoke(composer: i_2, changed: Int) {
    // With changed masked by 0xb, a result of 2 (changed = 2 or 6) builds the body only if D()
    // returns false. Any other result, such as changed = 0, always builds it. In the remaining
    // case a0() runs instead.
    if ((changed and 0x0000000b) != 2 || !(composer as o).D()) {
      val traceManager = p.a
      val horizontalArrangement = k_2.g(e_2.a(composer).f)
      val groupItemModifier = androidx.compose.ui.k_2.c
      val modifier = androidx.compose.foundation.layout.a.z(l1_2.e(groupItemModifier, 1f), 0f, e_2.a(composer).h, 1)
      val start = a3.i_2.C
      val composerImpl = composer as o
      composerImpl.h0(-483455358)
      val arrangement = k_2.a
      val columnMeasurePolicy = u_2.a(horizontalArrangement, start, composer)
      composerImpl.h0(-1323940314)
      val density = f0_2.o(composer)
      val compositionLocals = composerImpl.o()
      val nodeFactory = g_2.b
      val skippableContent = r_2.p(modifier)
      // If a_3 is not a d_2, f0_2.u() is called and no node or items are emitted.
      if (composerImpl.a_3 !is androidx.compose.runtime.d_2) {
        f0_2.u()
      } else {
        composerImpl.k0()
        if (composerImpl.M) {
          composerImpl.n(nodeFactory)
        } else {
          composerImpl.v0()
        }
        y_2.q(composer, columnMeasurePolicy, g_2.g)
        y_2.q(composer, compositionLocals, g_2.f)
        val setCompositeKeyHash = g_2.j
        // The density is passed on again only for a new node (M set) or when I() no longer matches
        // it.
        if (composerImpl.M || composerImpl.I() != density) {
          unnamed.b_2.v(density, composerImpl, density, setCompositeKeyHash)
        }
        unnamed.b_2.w(0, skippableContent, unnamed.b_2.h(composer, "composer", composer), composer, composerImpl, 2058660585)
        composerImpl.h0(-1233858344)

        // The list is cast unchecked to List<v6.b_2>. An empty list adds no items and no s_2.e
        // calls.
        for (item in cc.frontrow.creator.ui.utils.d_2.a() as List<v6.b_2>) {
          a.g(cc.frontrow.creator.ui_components.composable.a.L(groupItemModifier), item, u6.j_2(false, false, false, 31), null, emptyList(), null, false, null, composer, 24640, 232)
          s_2.e(0.0f, 0, 7, 0L, composer, null)
        }

        unnamed.b_2.C(composerImpl, false, false, true, false)
        composerImpl.v(false)
        p.a
      }
    } else {
      (composer as o).a0()
    }
  }
}
