/*
 * Reads and writes PlaybackPageContainers2, an object with two optional arrays: primaryContainers,
 * whose elements go through PageContainerAdapter2, and secondaryContainers, whose elements go
 * through ItemAdapter. Both element adapters are wrapped as buffered objects, and both lists and
 * their entries may be null.
 */
package app.graphql.adapter2

import app.graphql.operations.PlaybackPageContainers2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageContainersAdapter2: Adapter<PlaybackPageContainers2> {
    /**
     * Order matters: index 0 selects primaryContainers and index 1 selects secondaryContainers in
     * the when below.
     */
    val RESPONSE_NAMES = listOf("primaryContainers", "secondaryContainers")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlaybackPageContainers2 {
        // Both lists are typed List<Any?> and hold whatever the element adapters return.
        var primaryContainers: List<Any?>? = null
        var secondaryContainers: List<Any?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> primaryContainers = PageContainerAdapter2.obj(true).nullable()
                    .list().nullable().fromJson(reader, customScalarAdapters)
                // Keys may appear in either order; a field missing from the input stays null in
                // the result.
                1 -> secondaryContainers = ItemAdapter.obj(true).nullable()
                    .list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PlaybackPageContainers2(primaryContainers, secondaryContainers)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaybackPageContainers2,
    ) {
        writer.name("primaryContainers")
        PageContainerAdapter2.obj(true).nullable()
            .list().nullable()
            .toJson(writer, customScalarAdapters, value.primaryContainers)
        writer.name("secondaryContainers")
        ItemAdapter.obj(true).nullable()
            .list().nullable()
            .toJson(writer, customScalarAdapters, value.secondaryContainers)
    }
}
