/*
 * Restart block that calls ContentDetailsRootContainer again with the captured arguments and the
 * composer it is given. The captured $default mask is passed back as it is, and $changed is passed
 * with one bit forced.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState

internal class ContentDetailsRootContainerContentDetailsRootContainerClosure7(
  private val modifier: Modifier,
  private val isLandscape: Boolean,
  private val state: ExpandableSectionState,
  private val content: @Composable () -> Unit,
  private val swipeEnabled: Boolean,

  private val `$changed`: Int,
  private val `$default`: Int,
) : (Composer?, Int) -> Unit {
  /**
   * p2 is not forwarded; the mask comes from the captured $changed instead.
   */
  override fun invoke(p1: Composer?, p2: Int) {
    ContentDetailsRootContainer(
        modifier,
        isLandscape,
        state,
        content,
        swipeEnabled,
        p1,
        updateChangedFlags(`$changed`.or(1)),
        `$default`
      )
  }
}
