/*
 * Builds a Uri from navOption.url with Uri.parse and hands it to onTermsLinksClicked, doing both
 * steps only when invoked rather than when constructed.
 */
package cc.frontrow.creator.ui

import android.net.Uri

import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption

internal class MainComposableMainComposableOnDrawerClickClosure1x3(
  private val onTermsLinksClicked: (android.net.Uri) -> Unit,
  private val navOption: MainDrawerNavOption,
) : Function0<Unit> {
  override fun invoke() {
    onTermsLinksClicked.invoke(Uri.parse(navOption.url))
  }
}
