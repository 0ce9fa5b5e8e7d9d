package app.graphql.operations

import app.adapter.ResponseFields
import app.graphql.UpdatePlaybackPositionSelections
import app.graphql.adapter2.UpdatePlaybackPositionAdapter
import app.graphql.types.MutationType
import app.json.JsonWriter2
import cc.frontrow.creator.data.type.ContentType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.P_2
import com.apollographql.apollo3.api.Y_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2

/**
 * Mutation reporting a playback position for a piece of content; position is a plain Int with no
 * range check here.
 */
class UpdateContentPlaybackPositionMutation(
    val contentID: String,
    val contentType: ContentType,
    val position: Int
) : P_2<Y_2> {
    override fun a(): p_2 = p_2("data", MutationType.type, null, emptyList(), emptyList(), UpdatePlaybackPositionSelections.rootSelections)

    override fun b(): ResponseFields {
        return d_2.c(UpdatePlaybackPositionAdapter, false)
    }

    /**
     * The content type is written as its raw string value rather than through a scalar adapter, so
     * that raw value must match the server's enum spelling.
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("contentID")
        d_2.a.C(writer, customScalarAdapters, this.contentID)
        writer.name("contentType")
        writer.value(this.contentType.rawValue)
        writer.name("position")
        d_2.b.C(writer, customScalarAdapters, this.position)
    }

    /**
     * Fixed hash identifying the mutation document; it must change together with the text from
     * e().
     */
    override fun d(): String {
        return "d75576a587427397e0d1ab45551336761961271582f8c2b48421f733035efeeb"
    }

    override fun e(): String {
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
        // Expands to ((contentID·31 + contentType)·31 + position), the same order equals checks
        // the fields in.
        return this.position.hashCode() + (this.contentType.hashCode() + (this.contentID.hashCode() * 31)) * 31
    }

    override fun name(): String {
        return "updateContentPlaybackPosition"
    }

    override fun toString(): String {
        return "UpdateContentPlaybackPositionMutation(contentID=" + this.contentID + ", contentType=" + this.contentType + ", position=" + this.position + ")"
    }
}
