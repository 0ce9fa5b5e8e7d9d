/*
 * Describes a GraphQL query with no variables that fetches the short page containers, each with a
 * page title, container ID and container title, and decodes the response through
 * ShortPageContainersAdapter.
 */
package app.graphql.operations

import app.graphql.ShortPageContainersFields
import app.graphql.adapter2.ShortPageContainersAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

class ShortsContainerQuery : Query<ShortPageContainersData> {
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField.Builder(
            "data",
            QueryType.type
        ).selections(ShortPageContainersFields.shortPageContainersField).build()
    }

    override fun adapter(): Adapter<ShortPageContainersData> = ShortPageContainersAdapter.obj(false)

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {}

    override fun id(): String = "0cb92676264c1344438ef9109aa1259d05cea30ada76aff874d0745c11ee5099"

    override fun document(): String = "query ShortsContainer { shortPageContainers { pageTitle containerID containerTitle } }"

    override fun name(): String = "ShortsContainer"

    /**
     * With no properties, any two instances of this exact class are equal and share the class
     * hash.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other != null && this::class == other::class)
    override fun hashCode(): Int = this::class.hashCode()
}
