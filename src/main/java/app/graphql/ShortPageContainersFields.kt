/*
 * Describes the shortPageContainers field, which takes no arguments and returns a nullable list of
 * nullable container entries. Each entry selects three non-null fields: pageTitle and
 * containerTitle as strings, and containerID with the ID type. containerSelections is declared
 * above the field that nests it because object properties initialize in declaration order.
 */
package app.graphql

import app.graphql.types.IdType
import app.graphql.types.ShortsContainerInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

/**
 * GraphQL field selections for the shortPageContainers field.
 */
object ShortPageContainersFields {
    /**
     * stringType is the nullable base type, and pageTitle and containerTitle each add notNull() to
     * it.
     */
    private val stringType = StringType.type

    // pageTitle, containerID, containerTitle fields
    private val pageTitleType = stringType.notNull()
    private val pageTitleField = CompiledField.Builder(
        "pageTitle",
        pageTitleType
    ).build()

    private val containerIdType = IdType.type.notNull()
    private val containerIdField = CompiledField.Builder(
        "containerID",
        containerIdType
    ).build()

    private val containerTitleType = stringType.notNull()
    private val containerTitleField = CompiledField.Builder(
        "containerTitle",
        containerTitleType
    ).build()

    val containerSelections: List<CompiledSelection> = listOf(pageTitleField, containerIdField, containerTitleField)

    // shortPageContainers field
    private val shortPageContainersType = ShortsContainerInfoType.type.list()

    /**
     * No arguments are attached, so the field is read the same way for every operation that
     * selects it.
     */
    val shortPageContainersField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "shortPageContainers",
            shortPageContainersType
        ).selections(containerSelections).build()
    )
}
