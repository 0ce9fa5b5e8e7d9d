/*
 * Maps the object that holds one optional benefit node, and hands the node itself to
 * BenefitDetailAdapter in both directions.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object BenefitNodeHolderAdapter : Adapter<BenefitNodeHolder> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BenefitNodeHolder {
        var node: Node? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object so BenefitDetailAdapter can rewind it, and
                // nullable() turns a JSON null into a null node.
                0 -> node = BenefitDetailAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing node key leaves node null instead of failing.
        return BenefitNodeHolder(
                node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BenefitNodeHolder) {
        writer.name("node")
        BenefitDetailAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

    }

    @JvmField
    val RESPONSE_NAMES = listOf("node")
}
