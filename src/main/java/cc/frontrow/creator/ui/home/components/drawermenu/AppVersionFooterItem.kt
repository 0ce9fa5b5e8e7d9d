/*
 * Draws a muted footnote with the app version, formatted into the app_version string resource and
 * offset by the content inset and footer spacing, packaged as lazy-list item content so a drawer
 * list can append it as one item.
 */
package cc.frontrow.creator.ui.home.components.drawermenu

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography

/**
 * Simple composable for displaying the app version footer.
 */
class AppVersionFooterItem : @Composable LazyItemScope.() -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    Text(
      text = stringResource(R.string.app_version, "2.10.13"),
      modifier = Modifier.padding(
        start = LocalSpacing.current.contentInset,
        top = LocalSpacing.current.footerTop,
      ),
      style = LocalTypography.current.body.footnote.copy(color = LocalColors.current.content.muted),
    )
  }

  companion object {
    /**
     * One shared instance lets every list pass the same content object instead of creating a new
     * one each time.
     */
    val Instance: AppVersionFooterItem = AppVersionFooterItem()
  }
}
