/*
 * Defines the UnLikeV2 GraphQL mutation for content identified by contentID and contentType.
 * Apollo asks it for the root field and selections, the adapter producing UnlikeV2Data, the
 * serialized variables, and the id and text of the operation. Two instances are equal when both
 * inputs match.
 */
package app.graphql.operations

import app.graphql.UnlikeSelections
import app.graphql.adapter2.UnlikeAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.types.MutationType
import cc.frontrow.creator.data.type.PlayableContentType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter

class UnlikeMutation(val contentID: String,
                     val contentType: PlayableContentType) : Mutation<UnlikeV2Data>{
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.type).selections(UnlikeSelections.unlikeSelections).build()
    }

    override fun adapter(): Adapter<UnlikeV2Data> {
        return UnlikeAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // contentID goes through StringAdapter because the document declares it as ID!, which
        // travels as a JSON string.
        writer.name("contentID")
        StringAdapter.toJson(writer,
                customScalarAdapters,
                this.contentID)
        writer.name("contentType")
        // contentType is an enum, so its rawValue string is written straight to the writer instead
        // of through an adapter.
        writer.value(this.contentType.rawValue)
    }

    override fun id(): String {
        // This id pairs with the text from document(); changing the mutation text without also
        // changing this value leaves the two out of step.
        return "62ded93ddaaad07faafc8c461d336d85035bae39c651495afe298fd384c9a820"
    }

    override fun document(): String {
        return "mutation UnLikeV2(\$contentID: ID!, \$contentType: PlayableContentType!) { unlikeV2(contentID: \$contentID, contentType: \$contentType) }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnlikeMutation) return false
        if (this.contentID != other.contentID) return false
        if (this.contentType != other.contentType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contentID.hashCode()
        result = 31 * result + contentType.hashCode()
        return result
    }

    override fun name(): String {
        return "UnLikeV2"
    }

    override fun toString(): String {
        return "UnLikeV2Mutation(" +
                "contentID=$contentID, " +
                ("contentType=${contentType})")
    }
}
