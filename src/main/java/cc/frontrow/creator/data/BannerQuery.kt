/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches one banner by channel ID and
 * banner ID. The runtime reads the document, name and id from this class and writes the two ID
 * variables through the variables adapter. It then parses the response through the response
 * adapter into Data, whose single banner holds a type name plus the BasicBanner fragment fields.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.BannerQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.BannerQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicBanner
import cc.frontrow.creator.data.selections.BannerQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both IDs are non-null Strings because the document declares them as ID!, so the query cannot be
 * built without either one.
 */
data class BannerQuery(
    val channelID: String,
    val bannerID: String
) : Query<BannerQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The root field is named "data" and typed as the schema's Query type, with the selections
     * from BannerQuerySelections, so the runtime reads the response using the same fields the
     * document requests.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = cc.frontrow.creator.data.type.Query.type
    ).selections(BannerQuerySelections.__root).build()

    override fun adapter(): Adapter<Data> = BannerQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BannerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    @Suppress("SpellCheckingInspection")
    public companion object {
        public const val OPERATION_ID: String =
        "05672dbc29112a4ee395bfa6de44985b33db236f18277ef7222df70fc88e3578"

        /**
         * The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign so
         * Kotlin does not treat $channelID as interpolation, and the BasicBanner fragment
         * definition follows the operation so the document is complete on its own.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query Banner(${'$'}channelID: ID!, ${'$'}bannerID: ID!) { banner(ChannelID: ${'$'}channelID, BannerID: ${'$'}bannerID) { __typename ...BasicBanner } }  fragment BasicBanner on Banner { id title subtitle visibility thumbnail contentType primaryActionTitle url uiStyle uiStyleCustomURL channelID videoID livestreamID productID podcastID }"

        public const val OPERATION_NAME: String = "Banner"
    }

    @Suppress("ArrayInDataClass")
    data class Data(
        val banner: Banner
    ) : Query.Data

    /**
     * __typename is kept beside the fragment because the document selects it together with
     * ...BasicBanner, and the fragment's fields are held in basicBanner rather than on this class.
     */
    @Suppress("ArrayInDataClass")
    data class Banner(
        val __typename: String,
        val basicBanner: BasicBanner
    )
}
