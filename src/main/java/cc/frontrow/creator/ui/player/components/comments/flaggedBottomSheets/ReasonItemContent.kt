/*
 * Draws one row of the report-reason list: a radio icon and the option's label, with the whole row
 * clickable to pick that option. The lazy list calls it for each index, and it reads that row's
 * option from the shared list.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import c9.textPrimary
import cc.frontrow.creator.ui_components.theme.appDimensions
import net.comeandsee.thechosen.R
import x5.ReportOption

internal class ReasonItemContent(
    private val items: List<ReportOption>,
    private val onReasonSelected: Function1<ReportOption, Unit>,
    private val selectedOption: ReportOption?
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope, index: Int
    ) {
        // An index outside items throws, but the lazy list passes only indices below the count it
        // was given, which is options.size of this same list.
        val option = items[index]
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = appDimensions().paddingSmall)
                .clickable(onClick = ReasonSelectAction(onReasonSelected, option)),
            horizontalArrangement = Arrangement.spacedBy(appDimensions().spacingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is checked only when selectedOption equals this option; when selectedOption
            // is null, every row shows as unchecked.
            Image(painterResource(if (selectedOption == option) {
                R.drawable.ic_flagging_radio_button_checked
            } else R.drawable.ic_flagging_radio_button_unchecked), "flagging radio")
            Text(
                option.label,
                color = MaterialTheme.colorScheme.textPrimary(),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
