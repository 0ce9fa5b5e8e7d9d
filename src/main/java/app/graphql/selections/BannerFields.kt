/*
 * Builds a fixed Apollo selection set for a banner object, listing four string fields as
 * CompiledField entries along with their GraphQL types.
 */
package app.graphql.selections

import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object BannerFields {
    /**
     * Only title is wrapped with notNull(), which makes it String!; subtitle, buttonTitle and
     * buttonURL stay nullable String.
     */
    val bannerFields =
        listOf(
            CompiledField.Builder(
                name = "title",
                type = StringType.type.notNull(),
            ).build(),
            CompiledField.Builder(
                name = "subtitle",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "buttonTitle",
                type = StringType.type,
            ).build(),
            CompiledField.Builder(
                name = "buttonURL",
                type = StringType.type,
            ).build()
        )
}
