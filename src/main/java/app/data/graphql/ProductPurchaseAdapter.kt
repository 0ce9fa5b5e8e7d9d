/*
 * Converts ProductPurchase to and from JSON through read and write in the companion. read collects
 * five fields in any order: plan and product go to the two-pass typename adapters wrapped in
 * obj(true), and productStatus is mapped through the enum's safeValueOf. write emits all five
 * fields in a fixed order.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.ProductPurchaseStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * type ProductPurchase { id createdDate plan product productStatus }
 */
 abstract class ProductPurchaseAdapter : Adapter<ProductPurchase> {

    companion object {
        /**
         * The positions in this list are the indices that selectName returns for the when branches
         * in read.
         */
        val fieldNames: List<String> = listOf("id", "createdDate", "plan", "product", "productStatus")
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductPurchase {
            var id: String? = null
            var createdDate: Any? = null
            var plan: Plan? = null
            var product: ProductNode? = null
            var productStatus: ProductPurchaseStatus? = null
            while (true) {
                // The loop ends when no listed field remains, and any of the five fields left
                // unset makes its !! throw while the result is built.
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // AnyAdapter keeps createdDate as the raw JSON value it was given.
                    1 -> createdDate = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object so the adapter can rewind after its
                    // __typename scan.
                    2 -> plan = PageItemRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> product = PageItemRefGroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    4 -> {
                        // The status arrives as a plain string and is mapped to
                        // ProductPurchaseStatus by safeValueOf instead of going through an
                        // adapter.
                        val __enumValue = reader.nextString()!!
                        productStatus = ProductPurchaseStatus.safeValueOf(__enumValue)
                    }
                    else -> return ProductPurchase(
                            id = id!!,
                            createdDate = createdDate!!,
                            plan = plan!!,
                            product = product!!,
                            productStatus = productStatus!!
                    )
                }
            }
        }

        /**
         * Writes the field names and values in fieldNames order, without opening or closing the
         * enclosing object.
         */
        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductPurchase) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("createdDate")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdDate)
            writer.name("plan")
            PageItemRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.plan)
            writer.name("product")
            PageItemRefGroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
            writer.name("productStatus")
            // The status is written back as its rawValue string, which reverses the safeValueOf
            // lookup in read.
            writer.value(value.productStatus.rawValue)
        }
    }
}
