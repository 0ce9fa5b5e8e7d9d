package cc.frontrow.creator.data.datasource.impl

import kotlinx.coroutines.runBlocking

// Stores a token that was converted to the new format.
internal class AccessTokenSaver(val dataSource: LocalAccessTokenDataSource) :
    Function1<String, Unit> {

    override fun invoke(tokenInNewFormat: String) {
        // Blocks the calling thread until the rewritten token is stored, because invoke is not a
        // suspend function.
        runBlocking {
            dataSource.setAccessToken(tokenInNewFormat)
        }
    }
}
