/*
 * Wraps a single Context so it can be passed around as one value.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.content.Context

class PurchaseContextHolder(
    val context: Context
)
