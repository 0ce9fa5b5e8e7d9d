/*
 * Two stateless search-result placeholders drawn with the Material theme: a centred
 * icon-and-message block for a search that found nothing, and a small centred line closing a fully
 * loaded list. Both take the caller's modifier and hold no state, so the list decides when each
 * one appears.
 */
package cc.frontrow.creator.ui.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R

/**
 * Shown in place of the list when a finished search for a non-empty query found nothing.
 */
@Composable
internal fun EmptySearchResults(modifier: Modifier = Modifier) {
    // The caller's modifier sets the block's size, so the centring only shows when that modifier
    // gives the column more room than its content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Decorative, so it has no content description; the message below carries the meaning for
        // screen readers.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.onBackground,
        )
        Text(
            text = stringResource(R.string.search_screen_no_results),
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Last row of the results once every page is loaded.
 */
@Composable
internal fun EndOfContent(modifier: Modifier = Modifier) {
    // Full width, so the centred text sits in the middle of the row instead of at its start.
    Text(
        text = stringResource(R.string.search_screen_end_of_content),
        modifier = modifier.fillMaxWidth().padding(vertical = 16.dp),
        color = MaterialTheme.colorScheme.onBackground,
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center,
    )
}
