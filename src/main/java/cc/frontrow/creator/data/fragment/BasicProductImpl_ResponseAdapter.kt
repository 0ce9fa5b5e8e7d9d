/*
 * Converts JSON for the BasicProduct fragment into its data class and back. The outer adapter
 * reads each product field by name and passes the images array to the nested Image adapter, which
 * parses each entry's url and id. Both adapters keep a RESPONSE_NAMES list whose positions must
 * match the when branches in fromJson. Both toJson methods write those names in the same order.
 * Neither adapter opens or closes the JSON object itself, so the reader or writer must already be
 * inside it.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ProductCurrency
import cc.frontrow.creator.data.type.ProductStyleType
import cc.frontrow.creator.data.type.ProductVisibility
import cc.frontrow.creator.data.type.adapter.ProductCurrency_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.ProductStyleType_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.ProductVisibility_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BasicProductImpl_ResponseAdapter {

    object BasicProduct : Adapter<cc.frontrow.creator.data.fragment.BasicProduct> {
        /**
         * Each name's position is its branch number in fromJson. For example, "price" is at index
         * 6, so a "price" key lands in branch 6 and is read by IntAdapter. Inserting or reordering
         * a name without renumbering the branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES = listOf(
            "id",
            "channelID",
            "currency",
            "title",
            "description",
            "visibility",
            "price",
            "vendor",
            "openURL",
            "compareAtPrice",
            "styleType",
            "images"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cc.frontrow.creator.data.fragment.BasicProduct {
            // Every field starts as null so keys can arrive in any order, and a key that appears
            // twice keeps its last value.
            var _id: String? = null
            var _channelID: String? = null
            var _currency: ProductCurrency? = null
            var _title: String? = null
            var _description: String? = null
            var _visibility: ProductVisibility? = null
            var _price: Int? = null
            var _vendor: String? = null
            var _openURL: String? = null
            var _compareAtPrice: Int? = null
            var _styleType: ProductStyleType? = null
            var _images: List<cc.frontrow.creator.data.fragment.BasicProduct.Image?>? = null
            while (true) {
                // Each pass reads one name, and any result without a branch breaks out of the
                // loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _channelID = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _currency = ProductCurrency_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // The title, description, vendor and openURL fields use the nullable adapters,
                    // so a JSON null or an absent key leaves them null without failing.
                    3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _visibility = ProductVisibility_ResponseAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // The price field is required and read as a non-null Int, while compareAtPrice
                    // below may be null.
                    6 -> _price = IntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _vendor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _openURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _compareAtPrice = NullableIntAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    10 -> _styleType = ProductStyleType_ResponseAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    // Read the chain inside-out: obj() opens and closes each entry's object,
                    // nullable() allows null entries, list() reads the array, and the outer
                    // nullable() allows the whole field to be null. For example, [null,
                    // {"id":"a"}] gives a two-entry list whose second entry is Image(url = null,
                    // id = "a").
                    11 -> _images = Image.obj().nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break
                }
            }
            // The !! checks make id, channelID, currency, visibility, price and styleType
            // required, so a missing one throws NullPointerException instead of producing a
            // partial product.
            return cc.frontrow.creator.data.fragment.BasicProduct(
                id = _id!!,
                channelID = _channelID!!,
                currency = _currency!!,
                title = _title,
                description = _description,
                visibility = _visibility!!,
                price = _price!!,
                vendor = _vendor,
                openURL = _openURL,
                compareAtPrice = _compareAtPrice,
                styleType = _styleType!!,
                images = _images
            )
        }

        /**
         * Writes all twelve names in RESPONSE_NAMES order, and nullable values come out as JSON
         * null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicProduct
        ) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("channelID")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
            writer.name("currency")
            ProductCurrency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("visibility")
            ProductVisibility_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.visibility
            )
            writer.name("price")
            IntAdapter.toJson(writer, customScalarAdapters, value.price)
            writer.name("vendor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.vendor)
            writer.name("openURL")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.openURL)
            writer.name("compareAtPrice")
            NullableIntAdapter.toJson(
                writer,
                customScalarAdapters,
                value.compareAtPrice
            )
            writer.name("styleType")
            ProductStyleType_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.styleType
            )
            writer.name("images")
            // This chain must mirror the one in fromJson so that a null list and null entries are
            // written back the way they were read.
            Image.obj().nullable().list().nullable()
                .toJson(writer, customScalarAdapters, value.images)
        }
    }

    /**
     * Reads one entry of the images array. The url may be null or absent, but a missing id makes
     * the !! below throw.
     */
    object Image : Adapter<cc.frontrow.creator.data.fragment.BasicProduct.Image> {
        val RESPONSE_NAMES = listOf(
            "url",
            "id"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): cc.frontrow.creator.data.fragment.BasicProduct.Image {
            var _url: String? = null
            var _id: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return cc.frontrow.creator.data.fragment.BasicProduct.Image(
                url = _url,
                id = _id!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: cc.frontrow.creator.data.fragment.BasicProduct.Image
        ) {
            writer.name("url")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }
}
