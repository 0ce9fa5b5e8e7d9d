/*
 * Shows a modal bottom sheet with a title row, a close icon and a list of terms and privacy
 * entries built from the value `primaryDomain` returns for the current context. The close icon and
 * the sheet's own dismiss request both call the same `onDismiss`. Picking an entry first calls
 * `onDismiss` and then passes the chosen `MainDrawerNavOption` to `onDrawerClick`.
 */
package cc.frontrow.creator.ui.terms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.primaryDomain
import cc.frontrow.creator.ui.home.components.bottomsheet.BottomSheetItemsContent
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerMenuProvider
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The opt-in is needed because `ModalBottomSheet` and `SheetState` are experimental Material3
 * APIs. The default state sets `skipPartiallyExpanded`, so the sheet opens fully and hides without
 * a half-open stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TermsPrivacyBottomSheet(
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit = { },
    onDrawerClick: (MainDrawerNavOption) -> Unit = {}
) {
    val context = LocalContext.current
    // Nothing remembers this list, so it is rebuilt on every recomposition from the current
    // context's domain.
    val items = DrawerMenuProvider.termsBottomSheet(
        primaryDomain(context)
    )
    // Only the top corners are rounded, because the bottom edge of the sheet sits against the
    // screen edge.
    val shape = RoundedCornerShape(
        topStart = MaterialTheme.sizing.large,
        topEnd = MaterialTheme.sizing.large,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
    // With `tonalElevation` at 0, no elevation tint is added on top of the `neutral500` container
    // color.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = state,
        shape = shape,
        containerColor = MaterialTheme.colorScheme.neutral500,
        tonalElevation = 0.dp,
        contentWindowInsets = { BottomSheetDefaults.windowInsets }
    ) {
        // `SpaceBetween` puts the title at the start and the close icon at the end.
        Row(
            modifier = Modifier.contentModifier(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.terms_privacy_sheet_title),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The sheet's state is never changed here, so the caller's `onDismiss` must stop
            // showing the sheet.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "close bottom sheet",
                modifier = Modifier.clickable(onClick = onDismiss)
            )
        }
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.large))
        // `onDismiss` runs before `onDrawerClick`, so the sheet is closed before the chosen entry
        // is handled.
        BottomSheetItemsContent(
            onItemClick = {
                onDismiss()
                onDrawerClick(it)
            },
            items = items
        )
    }
}
