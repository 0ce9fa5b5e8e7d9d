/*
 * A second single shared callback that also does nothing when it is invoked.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import kotlin.jvm.functions.Function0

internal object DownloadBottomSheetProviderProvideClosure2 : Function0<Unit> {
  override fun invoke() {
  }
}
