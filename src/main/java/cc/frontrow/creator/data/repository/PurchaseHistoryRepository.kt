/*
 * Declares one suspending call that returns every record at once, with no paging.
 */
package cc.frontrow.creator.data.repository

import history.PurchaseRecord

/**
 * Source of the signed-in user's purchase history.
 */
interface PurchaseHistoryRepository {
    suspend fun loadPurchaseHistory(): List<PurchaseRecord>
}
