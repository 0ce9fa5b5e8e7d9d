package cc.frontrow.creator.ui.settings.purchases.screens.history

import android.content.Context

/**
 * Gives the history mapping access to string resources.
 */
class HistoryResources(
    val context: Context,
)
