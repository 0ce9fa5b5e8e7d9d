/*
 * Fetches an item of PageItemContent type T by id, plus its recommendations.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.page.PageItemContent

interface ItemRepository<T : PageItemContent> {

    suspend fun getItemById(itemId: String): T
    suspend fun getRecommendationsForItem(itemId: String): List<T>
}
