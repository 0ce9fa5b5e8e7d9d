/*
 * Holds an Android Context as a public property for its callers.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.content.Context

class PlanTextProvider(val context: Context)
