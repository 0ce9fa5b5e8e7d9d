/*
 * Fills a drawer column with an optional logo at the top, a flexible gap, and a padded list of
 * drawer entries that ends with the app version footer. Each entry tap goes through a
 * DrawerItemClickHandler, which logs the tap, closes the drawer using the shared scope and
 * drawerState, and then passes the option to onCountrySelected. The logo is requested at a pixel
 * width derived from the device screen.
 */
package cc.frontrow.creator.ui.home.components.drawermenu

import analytics.AnalyticsTracker
import android.content.res.Resources
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.main.MainNavigator
import coil.compose.AsyncImage
import dimens.dpToPx
import images.resizedImageUrl
import kotlinx.coroutines.CoroutineScope
import theme.LocalSpacing

class DrawerSheetContent(
  private val logoUrl: String?,
  private val countries: ArrayList<AppDrawerItemInfo>,
  private val eventTracker: AnalyticsTracker,
  private val scope: CoroutineScope,
  private val drawerState: DrawerState,
  private val onCountrySelected: (MainDrawerNavOption) -> Unit,
  private val navigator: MainNavigator,
  private val selectedCountryState: MutableState<*>,
  private val onDismiss: () -> Unit,
) : @Composable ColumnScope.() -> Unit {
  @Composable
  override fun invoke(columnScope: ColumnScope) {
    with(columnScope) {
      logoUrl?.let { imageUrl ->
        // Request the logo at the drawer's content width in pixels
        val logoWidth = Resources.getSystem().displayMetrics.widthPixels -
          dpToPx(LocalSpacing.current.drawerPadding).toInt() * 2
        AsyncImage(
          model = resizedImageUrl(logoWidth, imageUrl),
          contentDescription = "Logo",
          modifier = Modifier
            .fillMaxWidth()
            .padding(LocalSpacing.current.drawerPadding)
            .size(LocalSpacing.current.logoSize),
          placeholder = painterResource(R.drawable.ic_censored_image_size_256),
          contentScale = ContentScale.Fit,
        )
      }
      // weight(1f) takes all height left in the column, so the list below it sits at the bottom of
      // the sheet whether or not a logo is shown.
      Spacer(modifier = Modifier.weight(1f))

      LazyColumn(
        modifier = Modifier
          .padding(horizontal = LocalSpacing.current.drawerPadding)
          .padding(bottom = LocalSpacing.current.contentInset),
      ) {
        // Each click builds its own handler from this object's tracker, scope, drawer state and
        // onCountrySelected, so every entry shares one log, close and navigate path.
        items(countries) { item ->
          NavigationDrawerItem(
            label = { Text(stringResource(item.title)) },
            selected = false,
            onClick = {
              DrawerItemClickHandler(eventTracker, scope, onCountrySelected, drawerState).invoke(item.drawerOption)
            },
            icon = { Icon(painterResource(item.drawableId), contentDescription = null) },
          )
        }
        // The version footer is the last item after all entries, so it scrolls together with the
        // list.
        item(content = AppVersionFooterItem.Instance)
      }
    }
  }
}
