/*
 * Supplies a fixed-height spacer as reusable lazy-list item content, with two shared instances
 * that differ only in their variant number; invoke ignores the variant and draws the same medium
 * gap either way.
 */
package cc.frontrow.creator.ui.home.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalSpacing

/**
 * Content for spacer items used between sections.
 */
class SpacerItemContent(
  val variant: Int, // Used to differentiate instances
) : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Spacer(modifier = Modifier.height(LocalSpacing.current.medium))
  }

  companion object {
    val PrimarySpacerItem = SpacerItemContent(0)
    val SecondarySpacerItem = SpacerItemContent(1)
  }
}
