/*
 * Apollo adapters for BannerQuery, whose banner object carries __typename plus the fields of the
 * BasicBanner fragment. Banner.fromJson reads __typename, rewinds to the start of the same object
 * and lets BasicBannerImpl_ResponseAdapter read the fragment's fields from it, so the JSON is read
 * twice. The rewind works only because Data wraps Banner with obj(true), which buffers the object
 * before Banner sees it.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.BannerQuery
import cc.frontrow.creator.data.fragment.BasicBannerImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object BannerQuery_ResponseAdapter {
    /**
     * @see [cc.frontrow.creator.data.BannerQuery.Data]
     */
    object Data : Adapter<BannerQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "banner"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerQuery.Data {
            var banner: BannerQuery.Banner? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> banner = Banner.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // banner is required, so a response without it throws a NullPointerException.
            return BannerQuery.Data(
                banner = banner!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                BannerQuery.Data) {
            writer.name("banner")
            Banner.obj(true).toJson(writer, customScalarAdapters, value.banner)
        }
    }

    /**
     * @see [cc.frontrow.creator.data.BannerQuery.Banner]
     */
    object Banner : Adapter<BannerQuery.Banner> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerQuery.Banner {
            var __typename: String? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the object's first field so the fragment adapter can read every field
            // from the start.
            reader.rewind()
            val basicBanner = BasicBannerImpl_ResponseAdapter.BasicBanner.fromJson(reader,
                    customScalarAdapters)

            // __typename is required, so a missing value throws a NullPointerException.
            return BannerQuery.Banner(
                __typename = __typename!!,
                basicBanner = basicBanner
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
                BannerQuery.Banner) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields are written into the same JSON object after __typename, not
            // nested under a separate key.
            BasicBannerImpl_ResponseAdapter.BasicBanner.toJson(writer, customScalarAdapters,
                    value.basicBanner)
        }
    }
}
