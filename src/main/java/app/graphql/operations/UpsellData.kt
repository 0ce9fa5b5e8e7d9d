package app.graphql.operations

import com.apollographql.apollo3.api.Query

/**
 * Data of LockedContentDataQuery: the getUpsellForContent result, null when the content has no
 * upsell.
 */
data class UpsellData(
    val getUpsellForContent2: GetUpsellForContentData?,
) : Query.Data
