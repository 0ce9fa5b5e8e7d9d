/*
 * Re-runs AccessToMediaItem with the captured modifier, media access and default flags. The stored
 * changed flags are ORed with 1 and passed through w_2.a0, so the changed argument given to invoke
 * is not used.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import membership.MediaAccess

internal class MembershipOptionsCardAccessToMediaItemClosure2(
	private val `$modifier`: o_2,
	private val `$mediaAccess`: MediaAccess,
	private val `$$changed`: Int,
	private val `$$default`: Int,
) : (j_2, Int) -> Unit {
	override fun invoke(composer: j_2, changed: Int) {
		AccessToMediaItem(
			`$modifier`,
			`$mediaAccess`,
			composer,
			w_2.a0(`$$changed` or 1),
			`$$default`,
		)
	}
}
