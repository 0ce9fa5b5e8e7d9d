/*
 * Draws the access-to-media preview inside DesignSystemTheme, unless the recomputed flags are zero
 * and D() returns true, in which case a0 is called instead. Afterwards, when x() returns a scope,
 * a new instance carrying the recomputed flags is stored in its field d.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class MembershipOptionsCardAccessToMediaItemPreviewClosure(
	private val `$$changed`: Int,
) : (j_2, Int) -> Unit {
	override fun invoke(composer: j_2, changed: Int) {
		val updatedChanged = w_2.a0(`$$changed` or 1)
		val composerImpl = composer as p_2
		composerImpl.h0(1594291137)
		if (updatedChanged == 0 && composerImpl.D()) {
			composerImpl.a0()
		} else {
			ThemeLocals.DesignSystemTheme(MembershipOptionsCardPreviewContent.accessToMediaItemPreview, composerImpl, 6)
		}
		val scope = composerImpl.x()
		if (scope != null) {
			scope.d = MembershipOptionsCardAccessToMediaItemPreviewClosure(updatedChanged)
		}
	}
}
