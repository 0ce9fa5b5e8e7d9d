/*
 * Calls MembershipOptionsScreen again with its captured arguments each time it is invoked. It
 * passes the given Composer through and ignores the integer argument.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class MembershipsOptionsScreenMembershipOptionsScreenClosure4(
  private val modifier: Modifier,
  private val viewModel: MembershipOptionsViewModel,
  private val onNavigateToChangeMembership: (subscriptionId: String, newPriceId: String) -> Unit,
  private val onClose: () -> Unit,
  private val changed: Int,
  private val default: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The lowest bit of the captured changed mask is set before it is passed on, so 6 becomes 7. The
   * default mask is forwarded unchanged.
   */
  override fun invoke(p1: Composer, p2: Int) {
    MembershipOptionsScreen(
        modifier = modifier,
        viewModel = viewModel,
        onNavigateToChangeMembership = onNavigateToChangeMembership,
        onClose = onClose,
        composer = p1,
        changedInstance = updateChangedFlags(changed.or(1)),
        default = default)
  }
}
