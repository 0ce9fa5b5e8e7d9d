/*
 * A fixed-height top bar layout with a start-aligned icon slot and a title slot, plus a modifier
 * that keeps the bar below the status bar.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A screen's top bar: the navigation icon at the start and the title, centred on the bar or
 * following the icon.
 */
@Composable
fun AppTopBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit = {},
    centerTitle: Boolean = false,
) {
    Box(modifier.fillMaxWidth().height(56.dp), contentAlignment = Alignment.CenterStart) {
        navigationIcon()
        // The 56 dp start padding equals the bar height. It keeps a non-centred title clear of a
        // navigation icon up to 56 dp wide. A centred title gets no padding.
        Box(
            if (centerTitle) Modifier.align(Alignment.Center) else Modifier.padding(start = 56.dp),
        ) {
            title()
        }
    }
}

/** Keeps a top bar below the status bar of an edge-to-edge screen. */
fun Modifier.topBarPadding(): Modifier = statusBarsPadding()
