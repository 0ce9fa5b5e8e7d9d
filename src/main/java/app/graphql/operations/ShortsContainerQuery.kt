package app.graphql.operations

import app.graphql.ShortPageContainersFields
import app.graphql.adapter2.ShortPageContainersAdapter
import app.graphql.types.QueryType

/**
 * Query with no variables. All instances are equal by class, so any two are interchangeable.
 */
class ShortsContainerQuery : com.apollographql.apollo3.api.Query {
    override fun a(): com.apollographql.apollo3.api.CompiledField {
        return com.apollographql.apollo3.api.CompiledField(
            "data",
            QueryType.type,
            null,
            emptyList(),
            emptyList(),
            ShortPageContainersFields.shortPageContainersField
        )
    }

    override fun b() = com.apollographql.apollo3.api.d_2.c(
        ShortPageContainersAdapter, false)

    /**
     * Writes nothing because the query declares no variables.
     */
    override fun serializeVariables(writer: json.JsonWriter2, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {}

    /**
     * Hash for the text in e(). Keep the two in step.
     */
    override fun d(): String = "0cb92676264c1344438ef9109aa1259d05cea30ada76aff874d0745c11ee5099"

    override fun e(): String = "query ShortsContainer { shortPageContainers { pageTitle containerID containerTitle } }"

    override fun name(): String = "ShortsContainer"

    /**
     * Class equality rather than reference equality keeps separately created instances equal.
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other != null && this::class == other::class)
    override fun hashCode(): Int = this::class.hashCode()
}
