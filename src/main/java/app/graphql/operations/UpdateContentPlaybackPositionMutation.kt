/*
 * Apollo mutation that reports a playback position for a piece of content. serializeVariables
 * writes the three variables and document supplies the mutation text that refers to them.
 * rootField and adapter describe and read the response. The mutation field has no selection set,
 * so it returns a single leaf value.
 */
package app.graphql.operations

import app.graphql.UpdatePlaybackPositionSelections
import app.graphql.adapter2.UpdatePlaybackPositionAdapter
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.json.JsonWriter
import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter

class UpdateContentPlaybackPositionMutation(
    val contentID: String,
    val contentType: ContentType,
    val position: Int
) : Mutation<UpdateContentPlaybackPositionData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type).selections(UpdatePlaybackPositionSelections.updatePlaybackPositionSelections).build()

    override fun adapter(): Adapter<UpdateContentPlaybackPositionData> {
        // obj(false) wraps the adapter as an object adapter without buffering the response.
        return UpdatePlaybackPositionAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("contentID")
        StringAdapter.toJson(writer, customScalarAdapters, this.contentID)
        writer.name("contentType")
        // The content type goes out as its raw string through writer.value rather than through an
        // adapter.
        writer.value(this.contentType.rawValue)
        writer.name("position")
        IntAdapter.toJson(writer, customScalarAdapters, this.position)
    }

    override fun id(): String {
        return "d75576a587427397e0d1ab45551336761961271582f8c2b48421f733035efeeb"
    }

    /**
     * Every variable is non-null, and the mutation passes them to the server's ContentID,
     * ContentType and PlaybackPosition arguments.
     */
    override fun document(): String {
        return "mutation updateContentPlaybackPosition(\$contentID: ID!, \$contentType: ContentType!, \$position: Int!) { updateContentPlaybackPosition(ContentID: \$contentID, ContentType: \$contentType, PlaybackPosition: \$position) }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpdateContentPlaybackPositionMutation) {
            return false
        }
        if (this.contentID != other.contentID) {
            return false
        }
        if (this.contentType != other.contentType) {
            return false
        }
        return this.position == other.position
    }

    override fun hashCode(): Int {
        // Computes (contentID hash * 31 + contentType hash) * 31 + position hash, using the same
        // fields that equals compares.
        return this.position.hashCode() + (this.contentType.hashCode() + (this.contentID.hashCode() * 31)) * 31
    }

    override fun name(): String {
        return "updateContentPlaybackPosition"
    }

    override fun toString(): String {
        return "UpdateContentPlaybackPositionMutation(contentID=" + this.contentID + ", contentType=" + this.contentType + ", position=" + this.position + ")"
    }
}
