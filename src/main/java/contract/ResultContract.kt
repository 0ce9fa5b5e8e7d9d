/*
 * Abstract contract that turns an input into an Intent and turns a result code and intent back
 * into an output; createOwnerView defaults to null.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.compose.ui.platform.n0

abstract class ResultContract<I, O> {
    open fun createOwnerView(context: Context, input: I): n0? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    abstract fun createIntent(context: Context, input: I): Intent
}
