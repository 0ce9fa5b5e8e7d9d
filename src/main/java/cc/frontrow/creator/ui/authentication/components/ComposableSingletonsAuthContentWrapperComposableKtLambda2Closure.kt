/*
 * Holds a fixed two-argument composable body that renders AgreementTextComponents as a sign-in
 * screen with a "Welcome back" title, a subtitle, a "Login" label and a "Need help? Contact
 * support" text shown in bold. The highlight colour is looked up at run time from
 * ThemeLocals.localColors, so it follows whatever ThemeColors the surrounding composition
 * provides.
 */
package cc.frontrow.creator.ui.authentication.components

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.compose_util.HighlightType
import cc.frontrow.creator.ui_components.compose_util.HighlightedText
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsAuthContentWrapperComposableKtLambda2Closure : Function2<j_2, Int, Unit> {
  override fun invoke(composer: j_2, changed: Int) {
    // If the change bits masked by 0xb equal 2 and D() returns true, only a0() runs and
    // AgreementTextComponents is not called.
    if ((changed and 0xb) != 2 || !(composer as p_2).D()) {
      val slot = q_2.a
      // The trailing integers go to AgreementTextComponents unchanged, together with the composer;
      // each run that reaches this call builds a new focus p_2 instance.
      AgreementTextComponents(
        n0_2.d(l_2.a, 1f),
        false,
        null,
        false,
        null,
        "Welcome back",
        "Sign in to access your favorite content",
        false,
        "Login",
        null,
        HighlightedText(
          "Need help?",
          "Contact support",
          HighlightType.BOLD,
          r_2(((composer as p_2).l(ThemeLocals.localColors) as ThemeColors).palette.text.highlight),
        ),
        null,
        null,
        androidx.compose.ui.focus.p_2(),
        false,
        SnackbarHostStateAction.content,
        composer,
        102432774,
        196608,
        23198,
      )
    } else {
      (composer as p_2).a0()
    }
  }
}
