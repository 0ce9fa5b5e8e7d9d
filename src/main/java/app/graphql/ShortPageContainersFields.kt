package app.graphql

import app.di2.ApolloUtils
import app.graphql.types.IdType
import app.graphql.types.ShortsContainerInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

/**
 * GraphQL field selections for the shortPageContainers field.
 */
object ShortPageContainersFields {
    /**
     * The shared String type is reused by both title fields below.
     */
    private val stringType = StringType.type

    // pageTitle, containerID, containerTitle fields
    private val pageTitleType = ApolloUtils.checkedFragment(stringType, "pageTitle", "name", "type")
    private val pageTitleField = CompiledField(
        "pageTitle",
        pageTitleType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * containerID uses the ID scalar instead of String, so the value it yields may differ in
     * representation from the titles.
     */
    private val containerIdType = ApolloUtils.checkedFragment(IdType.type, "containerID", "name", "type")
    private val containerIdField = CompiledField(
        "containerID",
        containerIdType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    private val containerTitleType = ApolloUtils.checkedFragment(stringType, "containerTitle", "name", "type")
    private val containerTitleField = CompiledField(
        "containerTitle",
        containerTitleType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * Each container yields exactly these three fields, in this order.
     */
    val containerSelections: List<CompiledSelection> = listOf(pageTitleField, containerIdField, containerTitleField)

    // shortPageContainers field
    private val shortPageContainersType = ApolloUtils.checkedType(ShortsContainerInfoType.type, "shortPageContainers", "name", "type")

    /**
     * Takes no arguments, so every request returns the same container set for the current session.
     */
    val shortPageContainersField: List<CompiledSelection> = listOf(
        CompiledField(
            "shortPageContainers",
            shortPageContainersType,
            null,
            emptyList(),
            emptyList(),
            containerSelections
        )
    )
}
