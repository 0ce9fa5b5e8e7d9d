/*
 * Loads the purchase history by running a closure built from this repository on the IO dispatcher,
 * so callers can invoke it from any coroutine context.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.repository.PurchaseHistoryRepository
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext

class PurchaseRepositoryImpl(
    internal val apolloClient: ApolloClient,
) : PurchaseHistoryRepository {
    override suspend fun loadPurchaseHistory() =
        withContext(context = IO, block = PurchaseRepositoryImplLoadPurchaseHistoryClosure2(this))
}
