/*
 * Turns the playlist update mutation's JSON response into UpdatePlaylistMutation types and back.
 * Data deals with the single "updatePlaylist" key and delegates its value to UpdatePlaylist
 * through a buffered obj(true) wrapper. UpdatePlaylist reads "__typename", rewinds, and then has
 * the BasicPlaylist fragment adapter read the same object from its start. The rewind depends on
 * that buffering. On output, "__typename" is written first and the fragment's fields follow inside
 * the same object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePlaylistMutation
import cc.frontrow.creator.data.fragment.BasicPlaylistImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdatePlaylistMutation_ResponseAdapter {
    // Response adapter for the top-level "data" field
    object Data : Adapter<UpdatePlaylistMutation.Data> {
        /**
         * The list index is the value selectName returns, so "updatePlaylist" maps to branch 0.
         */
        val RESPONSE_NAMES = listOf("updatePlaylist")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistMutation.Data {
            var _updatePlaylist: UpdatePlaylistMutation.UpdatePlaylist? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffering the nested object here is what makes the later reader.rewind() in
                    // UpdatePlaylist possible.
                    0 -> _updatePlaylist = UpdatePlaylist.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Fails with a NullPointerException if "updatePlaylist" was absent from the response.
            return UpdatePlaylistMutation.Data(
                updatePlaylist = _updatePlaylist!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaylistMutation.Data) {
            writer.name("updatePlaylist")
            UpdatePlaylist.obj(true).toJson(writer, customScalarAdapters, value.updatePlaylist)
        }
    }

    object UpdatePlaylist : Adapter<UpdatePlaylistMutation.UpdatePlaylist> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistMutation.UpdatePlaylist {
            var __typename: String? = null
            // Only a "__typename" match (index 0) keeps the loop going. Any other selectName
            // result breaks out.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // Rewinds to the start of the object so the fragment adapter can read all fields,
            // "__typename" among them.
            reader.rewind()
            val basicPlaylist = BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.fromJson(reader, customScalarAdapters)
            // Combines the typename from the first pass with the fragment parsed in the second.
            // The !! throws if no "__typename" was found.
            return UpdatePlaylistMutation.UpdatePlaylist(
                __typename = __typename!!, basicPlaylist = basicPlaylist
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaylistMutation.UpdatePlaylist) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the playlist fragment's fields into the object already started with
            // "__typename". The obj wrapper in Data supplies the braces.
            BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.toJson(writer, customScalarAdapters, value.basicPlaylist)
        }
    }

}
