/*
 * Parses and writes the GetVanityURLQuery response as a tree of nested adapters. Data holds an
 * optional VanityURL, which holds an optional Content and an optional list of Url entries; Content
 * in turn holds optional PublishingSettings. Each fromJson loops over the current object's fields
 * with selectName, stores matches in nullable locals and builds the model when the loop ends,
 * while each toJson writes the same fields in the same order. obj() opens and closes the inner
 * JSON object around a child adapter, and nullable() lets a JSON null become a Kotlin null. Only
 * Content.id and Url.platform are required.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.GetVanityURLQuery
import cc.frontrow.creator.data.type.ContentStatus
import cc.frontrow.creator.data.type.Platform
import cc.frontrow.creator.data.type.adapter.ContentStatus_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.Platform_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetVanityURLQuery_ResponseAdapter {
    object Data : Adapter<GetVanityURLQuery.Data> {
        /**
         * The Data adapter never calls beginObject itself, so the reader must already be inside
         * the response data object.
         */
        val RESPONSE_NAMES: List<String> = listOf("vanityURL")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVanityURLQuery.Data {
            var vanityURL: GetVanityURLQuery.VanityURL? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null and an absent vanityURL key both leave vanityURL null in the
                    // result.
                    0 -> vanityURL = VanityURL.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetVanityURLQuery.Data(
                vanityURL = vanityURL
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetVanityURLQuery.Data) {
            writer.name("vanityURL")
            // When the model holds no vanityURL, the key is still written, with a JSON null value,
            // because the name is always emitted first.
            VanityURL.obj().nullable().toJson(writer, customScalarAdapters, value.vanityURL)
        }
    }

    object VanityURL : Adapter<GetVanityURLQuery.VanityURL> {
        /**
         * Index 0 selects content and index 1 selects urls below. Reordering this list would swap
         * which adapter reads which field.
         */
        val RESPONSE_NAMES: List<String> = listOf("content", "urls")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVanityURLQuery.VanityURL {
            var content: GetVanityURLQuery.Content? = null
            var urls: List<GetVanityURLQuery.Url>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = Content.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The list itself may be null, but its elements have no nullable() wrapper, so
                    // the element type is non-null. For example, a missing urls key leaves null,
                    // while "urls": [] yields an empty list.
                    1 -> urls = Url.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetVanityURLQuery.VanityURL(
                content = content,
                urls = urls
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetVanityURLQuery.VanityURL) {
            writer.name("content")
            Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
            writer.name("urls")
            Url.obj().list().nullable().toJson(writer, customScalarAdapters, value.urls)
        }
    }

    object Content : Adapter<GetVanityURLQuery.Content> {
        /**
         * Positions 0, 1 and 2 here match the id, status and publishingSettings branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "status", "publishingSettings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVanityURLQuery.Content {
            var id: String? = null
            var status: ContentStatus? = null
            var publishingSettings: GetVanityURLQuery.PublishingSettings? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id goes through the non-null StringAdapter, unlike the optional fields next
                    // to it.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // ContentStatus_ResponseAdapter converts the enum value, and nullable() lets
                    // status be null.
                    1 -> status = ContentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> publishingSettings = PublishingSettings.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id!! throws NullPointerException when the object had no id field, so a Content
            // without an id makes the whole parse fail.
            return GetVanityURLQuery.Content(
                id = id!!,
                status = status,
                publishingSettings = publishingSettings
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetVanityURLQuery.Content) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            // A null status or publishingSettings is written as a JSON null rather than left out.
            writer.name("status")
            ContentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("publishingSettings")
            PublishingSettings.obj().nullable().toJson(writer, customScalarAdapters, value.publishingSettings)
        }
    }

    object PublishingSettings : Adapter<GetVanityURLQuery.PublishingSettings> {
        val RESPONSE_NAMES: List<String> = listOf("platforms")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVanityURLQuery.PublishingSettings {
            var platforms: List<Platform>? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A missing or null platforms field gives null; the elements themselves are
                    // non-null Platform values.
                    0 -> platforms = Platform_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetVanityURLQuery.PublishingSettings(
                platforms = platforms
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetVanityURLQuery.PublishingSettings) {
            writer.name("platforms")
            Platform_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.platforms)
        }
    }

    object Url : Adapter<GetVanityURLQuery.Url> {
        val RESPONSE_NAMES: List<String> = listOf("platform", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVanityURLQuery.Url {
            var platform: Platform? = null
            var url: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null for url.
                    1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // platform!! throws NullPointerException if an entry has no platform key, while a
            // missing url simply stays null.
            return GetVanityURLQuery.Url(
                platform = platform!!,
                url = url
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                GetVanityURLQuery.Url) {
            writer.name("platform")
            Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }
}
