/*
 * Fetches the upsell details for a content id with a GraphQL query and maps them into a
 * ContentDetail, doing the network work on the injected dispatcher. URL fields go through toUri,
 * text fields pass through unchanged, and the price is built as US dollars from minor units.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUri
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.contentinfo.ContentDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.graphql.operations.GetUpsellQuery
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class UpsellRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val ioDispatcher: CoroutineDispatcher,
) {

    /**
     * NetworkFirst asks the server first and falls back to the normalized cache on a network
     * error, so a cached upsell can still be returned.
     */
    suspend fun getUpsellData(id: String): ContentDetail = withContext(ioDispatcher) {
        val response =
            apolloClient
                .query(
                    GetUpsellQuery(
                        id = Optional.present(id),
                    ),
                )
                .fetchPolicy(FetchPolicy.NetworkFirst)
                .executeWithParseErrors(failOnErrors = true)

        // Null data throws UnexpectedResponseException instead of producing an empty detail.
        val upsell =
            (response.data ?: throw UnexpectedResponseException("Null upsell response"))
                .upsell
                .upsellData

        return@withContext ContentDetail(
            thumbnailURL = toUri(upsell.detailsThumbnail),
            videoURL = toUri(upsell.detailsVideoURL),
            price = upsell.detailsPrice?.let {
                // The amount is read as minor units in a fixed currency; for example, 499 becomes
                // USD 4.99. A null price leaves the detail without one.
                val intValue = it
                val unit = CurrencyUnit.USD
                Money.ofMinor(unit, intValue.toLong())
            },
            purchaseURL = toUri(upsell.detailsButtonURL),
            description = upsell.detailsDescription,
            title = upsell.detailsTitle,
            descriptionHeading = upsell.detailsDescriptionHeading,
            videoId = upsell.videoID,
            disclaimer = upsell.detailsDisclaimer,
            purchaseButtonText = upsell.detailsButtonTitle,
        )
    }
}
