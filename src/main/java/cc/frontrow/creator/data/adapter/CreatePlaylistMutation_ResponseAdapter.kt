/*
 * Maps the createPlaylist mutation's JSON response to CreatePlaylistMutation.Data and back. Data
 * reads createPlaylist through obj(true), so the nested object is buffered before CreatePlaylist
 * sees it. CreatePlaylist collects __typename, rewinds to the start of that object, and lets
 * BasicPlaylistImpl_ResponseAdapter build the BasicPlaylist fragment from the same fields. toJson
 * writes the same shape: the createPlaylist name, then __typename and the fragment fields.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreatePlaylistMutation
import cc.frontrow.creator.data.fragment.BasicPlaylistImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreatePlaylistMutation_ResponseAdapter {
    object Data : Adapter<CreatePlaylistMutation.Data> {
        val RESPONSE_NAMES = listOf("createPlaylist")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaylistMutation.Data {
            var createPlaylist: CreatePlaylistMutation.CreatePlaylist? = null
            // Each pass reads one name. Any result other than 0 ends the loop, and a second
            // createPlaylist key overwrites the first.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createPlaylist = CreatePlaylist.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws if createPlaylist never appeared or was null.
            return CreatePlaylistMutation.Data(
                createPlaylist = createPlaylist!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaylistMutation.Data) {
            writer.name("createPlaylist")
            CreatePlaylist.obj(true).toJson(writer, customScalarAdapters, value.createPlaylist)
        }
    }

    object CreatePlaylist : Adapter<CreatePlaylistMutation.CreatePlaylist> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlaylistMutation.CreatePlaylist {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The buffering from obj(true) in Data is what makes this rewind possible. The
            // fragment adapter then reads the whole object from its first field.
            reader.rewind()
            val basicPlaylist = BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.fromJson(reader, customScalarAdapters)
            return CreatePlaylistMutation.CreatePlaylist(
                __typename = __typename!!,
                basicPlaylist = basicPlaylist
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields into the same object.
         * The enclosing braces come from the obj wrapper in Data.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaylistMutation.CreatePlaylist) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // fragment: BasicPlaylist
            BasicPlaylistImpl_ResponseAdapter.BasicPlaylist.toJson(writer, customScalarAdapters, value.basicPlaylist)
        }
    }
}
