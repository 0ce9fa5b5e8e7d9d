/*
 * Converts PrimaryContainers to and from an object whose primaryContainers key holds an array of
 * container objects, each handled by TypenameAndDetailsAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.PrimaryContainer2
import app.graphql.operations.PrimaryContainers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrimaryContainersAdapter : Adapter<PrimaryContainers> {

    val RESPONSE_NAMES = listOf("primaryContainers")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryContainers) {
        writer.name("primaryContainers")
        // obj(true) buffers each container object so TypenameAndDetailsAdapter can rewind and read
        // it twice. The outer nullable() allows a null array and the inner one allows null
        // entries; for example, [null] gives a one-item list holding null.
        TypenameAndDetailsAdapter.obj(true)
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.primaryContainers)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryContainers {
        var primaryContainers: List<PrimaryContainer2?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> primaryContainers = TypenameAndDetailsAdapter.obj(true)
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing key gives a null list, the same result as JSON null.
        return PrimaryContainers(primaryContainers)
    }
}
