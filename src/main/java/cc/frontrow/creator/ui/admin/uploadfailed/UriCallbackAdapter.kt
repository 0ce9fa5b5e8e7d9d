/*
 * Adapts a Uri callback into a function-typed object that can be passed along.
 */
package cc.frontrow.creator.ui.admin.uploadfailed

import android.net.Uri

class UriCallbackAdapter(val onUri: (Uri) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onUri(uri)
    }
}
