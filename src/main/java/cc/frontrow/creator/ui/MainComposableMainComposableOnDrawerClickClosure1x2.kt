/*
 * Sets shouldShowTermsPrivacy to true; the main content shows TermsPrivacyBottomSheet while that
 * flag stays true.
 */
package cc.frontrow.creator.ui

import androidx.compose.runtime.MutableState

internal class MainComposableMainComposableOnDrawerClickClosure1x2(
  private val shouldShowTermsPrivacy: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    shouldShowTermsPrivacy.value = true
  }
}
