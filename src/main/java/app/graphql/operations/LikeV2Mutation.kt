/*
 * Describes the LikeV2 GraphQL mutation, which sends a content ID and a PlayableContentType and
 * decodes the reply into LikeV2Data through LikeV2Adapter. serializeVariables writes both values
 * under the names declared in document(), rootField gives the selections under the mutation root's
 * data object, and id supplies a fixed operation identifier. Because this is a data class, two
 * instances with the same content ID and type are equal.
 */
package app.graphql.operations

import app.graphql.LikeV2Selections
import app.graphql.adapter2.LikeV2Adapter
import app.graphql.types.MutationType
import cc.frontrow.creator.data.type.PlayableContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LikeV2Mutation(val contentID: String, val contentType: PlayableContentType) : Mutation<LikeV2Data> {
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = MutationType.type)
            .selections(selections = LikeV2Selections.__likeV2)
            .build()
    }

    override fun adapter(): Adapter<LikeV2Data> {
        return LikeV2Adapter.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both names written here must match $contentID and $contentType in the document text; a
        // mismatch leaves a required variable unset on the server.
        writer.name("contentID")
        StringAdapter.toJson(writer, customScalarAdapters, contentID)
        writer.name("contentType")
        // Enum variables are written by their raw GraphQL value
        writer.value(contentType.rawValue)
    }

    override fun id(): String = "ea6ccf7129c7763a0424436a48d1af7db531da290ccdecbf0e315ef19a65ac19"

    override fun name(): String = "LikeV2"

    override fun document(): String =
        "mutation LikeV2(\$contentID: ID!, \$contentType: PlayableContentType!) { likeV2(contentID: \$contentID, contentType: \$contentType) }"
}
