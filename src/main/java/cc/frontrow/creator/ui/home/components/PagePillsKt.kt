/*
 * Renders the page names as a horizontal row of filter chips, marking the chip equal to
 * selectedPage and passing taps to onPageClick without changing the selection itself. A launched
 * effect scrolls the row to the selected chip whenever the selection or the list changes.
 */
package cc.frontrow.creator.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LocalSpacing

@Composable
fun PagePills(modifier: Modifier, pages: List<String>, selectedPage: String?, onPageClick: (String) -> Unit) {
  val listState = rememberLazyListState()
  LazyRow(
    modifier = modifier,
    state = listState,
    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.defaultGap, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    items(pages) { page ->
      FilterChip(
        selected = page == selectedPage,
        onClick = { onPageClick(page) },
        label = { Text(page) },
      )
    }
  }
  // Keep the selected pill in view
  LaunchedEffect(selectedPage, pages) {
    val index = pages.indexOfFirst { it == selectedPage }
    // A null selection or a name not in pages gives -1, so the row stays where it is; with
    // duplicate names the first match wins.
    if (index >= 0) {
      listState.animateScrollToItem(index)
    }
  }
}
