/*
 * Describes the createTags mutation field. It takes one Input argument from the input variable and
 * returns tags, from which only each tag's non-null id is selected.
 */
package app.graphql

import app.graphql.types.IdType
import app.graphql.types.TagType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object CreateTagsSelections {
    private val RESPONSE_NAME: String = "id"

    private val type: CompiledType = IdType.type

    private val fields: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, type.notNull()).build())

    public val idField: List<CompiledSelection> = fields

    private val CREATE_TAGS_NAME: String = "createTags"

    /**
     * The wrapping reads inside out: non-null Tag, then a list of those, then the list itself
     * non-null. Neither the list nor any element may be null.
     */
    private val tagsType: CompiledType = TagType.tagType.notNull().list().notNull()

    /**
     * idField is the only selection, so each returned tag yields just its id.
     */
    public val createTagsField: List<CompiledSelection> = listOf(CompiledField.Builder(CREATE_TAGS_NAME, tagsType).arguments(listOf(CompiledArgument("Input", CompiledVariable("input")))).selections(idField).build())
}
