package cc.frontrow.creator.data.datasource.impl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.runBlocking

// Stores a token that was converted to the new format under the key it was read from.
internal class SocketTokenSaver(
    val key: Preferences.Key<String>?,
    val dataSource: LocalSocketTokenDataSource
) : Function1<String, Unit> {

    override fun invoke(tokenInNewFormat: String) {
        // With a null key there is nothing stored to rewrite, so the converted token is dropped.
        key?.let {
            runBlocking {
                dataSource.saveToken(it, tokenInNewFormat)
            }
        }
    }
}
