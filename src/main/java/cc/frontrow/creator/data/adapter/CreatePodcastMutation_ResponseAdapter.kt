/*
 * Converts the createPodcast mutation's JSON response to CreatePodcastMutation.Data and back. Data
 * reads createPodcast, an object holding an optional uploadURL object and a required podcast
 * object. UploadURL reads url and expiresAt as plain strings. Podcast reads __typename, then
 * rewinds so BasicPodcastImpl_ResponseAdapter can parse the same object as the BasicPodcast
 * fragment. Only podcast is wrapped with obj(true), because only the Podcast adapter rewinds and
 * so needs its object buffered. toJson mirrors the read path, writing uploadURL before podcast.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreatePodcastMutation
import cc.frontrow.creator.data.fragment.BasicPodcastImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreatePodcastMutation_ResponseAdapter {
    object Data : Adapter<CreatePodcastMutation.Data> {
        val RESPONSE_NAMES = listOf("createPodcast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePodcastMutation.Data {
            var createPodcast: CreatePodcastMutation.CreatePodcast? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // CreatePodcast uses obj() without buffering because its own fromJson never
                    // rewinds.
                    0 -> createPodcast = CreatePodcast.obj().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CreatePodcastMutation.Data(
                createPodcast = createPodcast!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePodcastMutation.Data) {
            writer.name("createPodcast")
            CreatePodcast.obj().toJson(writer, customScalarAdapters, value.createPodcast)
        }
    }

    object CreatePodcast : Adapter<CreatePodcastMutation.CreatePodcast> {
        /**
         * The position of each name is the index matched below: 0 is uploadURL and 1 is podcast.
         */
        val RESPONSE_NAMES = listOf("uploadURL", "podcast")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePodcastMutation.CreatePodcast {
            var uploadURL: CreatePodcastMutation.UploadURL? = null
            var podcast: CreatePodcastMutation.Podcast? = null
            // Keys may arrive in any order. For example, {"podcast":{…},"uploadURL":null} selects
            // 1 and then 0, and the loop stops when no listed name matches.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // With nullable, a JSON null becomes a null uploadURL. A missing key also
                    // leaves it null, since it is the one field here not checked with !!.
                    0 -> uploadURL = UploadURL.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> podcast = Podcast.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // podcast is required, so the !! throws when it is absent or null.
            return CreatePodcastMutation.CreatePodcast(
                uploadURL = uploadURL,
                podcast = podcast!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePodcastMutation.CreatePodcast) {
            writer.name("uploadURL")
            // nullable writes JSON null when value.uploadURL is null, so the uploadURL key is
            // written in every case.
            UploadURL.obj().nullable().toJson(writer, customScalarAdapters, value.uploadURL)
            writer.name("podcast")
            Podcast.obj(true).toJson(writer, customScalarAdapters, value.podcast)
        }
    }

    object UploadURL : Adapter<CreatePodcastMutation.UploadURL> {
        /**
         * expiresAt is read and written with the string adapter, so it passes through as text
         * without time parsing.
         */
        val RESPONSE_NAMES = listOf("url", "expiresAt")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePodcastMutation.UploadURL {
            var url: String? = null
            var expiresAt: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> expiresAt = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields are required here, so a null or missing url or expiresAt makes the !!
            // throw.
            return CreatePodcastMutation.UploadURL(
                url = url!!,
                expiresAt = expiresAt!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePodcastMutation.UploadURL) {
            writer.name("url")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("expiresAt")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
        }
    }

    object Podcast : Adapter<CreatePodcastMutation.Podcast> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePodcastMutation.Podcast {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // This rewind relies on obj(true) at the podcast field in CreatePodcast having
            // buffered the object. The fragment adapter then reads every field of it again.
            reader.rewind()
            val basicPodcast = BasicPodcastImpl_ResponseAdapter.BasicPodcast.fromJson(reader, customScalarAdapters)
            return CreatePodcastMutation.Podcast(
                __typename = __typename!!,
                basicPodcast = basicPodcast
            )
        }

        /**
         * The obj wrapper in CreatePodcast supplies the braces, so __typename and the fragment's
         * fields end up in one object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePodcastMutation.Podcast) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // fragment: BasicPodcast
            BasicPodcastImpl_ResponseAdapter.BasicPodcast.toJson(writer, customScalarAdapters, value.basicPodcast)
        }
    }
}
