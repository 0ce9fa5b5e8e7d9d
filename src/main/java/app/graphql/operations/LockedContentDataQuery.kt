/*
 * Defines the LockedContentData GraphQL query, which asks getUpsellForContent about one piece of
 * content identified by an ID and a ContentType. serializeVariables writes both required
 * variables. UpsellQueryAdapter decodes the reply into UpsellData, following the selections in
 * rootField().
 */
package app.graphql.operations

import app.graphql.UpsellSelections
import app.graphql.adapter2.UpsellQueryAdapter
import app.graphql.types.QueryType
import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LockedContentDataQuery(
    val contentId: String,
    val contentType: ContentType,
) : Query<UpsellData> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(UpsellSelections.upsellForContentQuery)
            .build()

    override fun adapter(): Adapter<UpsellData> =
        UpsellQueryAdapter.obj(false)

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("contentId")
        StringAdapter.toJson(writer, customScalarAdapters, contentId)
        // contentType is written as its rawValue string directly, not through an adapter, so that
        // raw value must be a name the server's ContentType enum accepts.
        writer.name("contentType")
        writer.value(contentType.rawValue)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality and hash cover both variables, so two queries for the same content and type compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockedContentDataQuery) return false

        if (contentId != other.contentId) return false
        if (contentType != other.contentType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentId.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun name(): String = OPERATION_NAME

    override fun toString(): String = "LockedContentDataQuery(contentId=$contentId, contentType=$contentType)"

    companion object {
        const val OPERATION_ID: String =
            "11f5d5c5d76f3f8dd41a6ca85c6c2456b9db3da0d9b77c2ad6b0438c49fc776b"
        /**
         * Each $${"contentId"} template yields a literal dollar sign followed by the name, giving
         * $contentId and $contentType. The fragment selects title, subtitle, buttonTitle and
         * buttonURL on Upsell, after __typename.
         */
        val OPERATION_DOCUMENT: String =
            "query LockedContentData($${"contentId"}: ID!, $${"contentType"}: ContentType!) { " +
                "getUpsellForContent(ContentID: $${"contentId"}, ContentType: $${"contentType"}) " +
                "{ __typename ...ApolloLockedContentData } }" +
                "  fragment ApolloLockedContentData on Upsell { " +
                "title subtitle buttonTitle buttonURL }"
        const val OPERATION_NAME: String = "LockedContentData"
    }
}
