/*
 * Draws one entry of a lazy membership list from the membership at the given index. It shows a
 * MembershipCard with the theme's md spacing, the selection and tag state, and the payment period.
 * A card click goes to a MembershipOptionsNewPlanSelectedHandler, which writes the chosen plan
 * into the view model's saved state.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.c0_2
import androidx.compose.ui.Modifier
import card.MembershipCard
import cc.frontrow.creator.ui.settings.purchases.entities.MembershipTag
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import app.membership.ActivePlan
import app.membership.Membership
import app.membership.MembershipCardState
import app.membership.MembershipPlan
import sa.o_2
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

class MembershipItemContent(
  private val viewModel: MembershipOptionsViewModel,
  private val membershipList: c0_2<List<Membership>>,
  private val selectedPlan: c0_2<Membership?>,
  private val paymentPeriod: c0_2<PaymentPeriod>,
) : o_2<b_2, Int, Composer, Int, Unit> {
  override fun invoke(scope: b_2, index: Int, composer: Composer, changed: Int) {
    // When bits 0x30 of changed hold no status for index, one is added from the composer's check
    // of index: 0x20 if the check returns true, 0x10 otherwise.
    val changed = if ((changed and 0x30) == 0) {
      changed or if ((composer as ComposerImpl).d(index)) 0x20 else 0x10
    } else changed
    // When the masked bits are exactly 0x90 and the composer check also returns true, the card is
    // not built in this call.
    if ((changed and 0x91) == 0x90 && (composer as ComposerImpl).C()) {
      composer.S()
    } else {
      // An index outside the current list throws IndexOutOfBoundsException.
      val item = membershipList.value[index]
      val impl = composer as ComposerImpl
      val modifier = androidx.compose.foundation.layout.b_2.A(
        F0_2.f(Modifier, 1.0f),
        0.0f,
        (impl.k(ThemeLocals.LocalSpacing) as SpacingTokens).md,
        0.0f,
        0.0f,
      )
      // remember the selection handler for as long as the view model stays the same
      impl.Y(-2009260176)
      val viewModelChanged = impl.h(viewModel)
      var onClick = impl.O()
      // A new handler is made only when the view model differs or nothing is stored yet; otherwise
      // the stored handler object is reused.
      if (viewModelChanged || onClick === Composer.Empty) {
        onClick = MembershipOptionsNewPlanSelectedHandler(viewModel)
        impl.i0(onClick)
      }
      impl.q(false)
      @Suppress("UNCHECKED_CAST")
      MembershipCard.Card(
        modifier = modifier,
        item = item,
        onClick = onClick as (Membership) -> Unit,
        state = MembershipCardState(
          isSelected = selectedPlan.value?.id == item.id,
          tag = when {
            // The order of these checks decides the tag, so a draft plan that is also most popular
            // gets DraftMembership. MostPopular shows only when neither earlier case matches.
            item is MembershipPlan && item.isDraft -> MembershipTag.DraftMembership
            item is ActivePlan -> MembershipTag.CurrentMembership
            item is MembershipPlan && item.isMostPopular -> MembershipTag.MostPopular
            else -> null
          },
        ),
        paymentPeriod = paymentPeriod.value,
      )
    }
  }
}
