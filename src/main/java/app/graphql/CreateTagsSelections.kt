package app.graphql

import app.di2.ApolloUtils
import app.graphql.types.IdType
import app.graphql.types.TagType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for the createTags mutation, which returns a list of tags with only their IDs.
 */
object CreateTagsSelections {
    private val RESPONSE_NAME: String = "id"

    private val type: CompiledType = IdType.type

    private val fields: List<CompiledSelection> = listOf(CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()))

    public val idField: List<CompiledSelection> = fields

    private val CREATE_TAGS_NAME: String = "createTags"

    /**
     * A non-null list of non-null tags: neither the list nor any element may be null.
     */
    private val tagsType: CompiledType = TagType.tagType.notNull().list().notNull()

    /**
     * Each returned tag selects only its id, and Input is passed from the input variable.
     */
    public val createTagsField: List<CompiledSelection> = listOf(CompiledField(CREATE_TAGS_NAME, tagsType, null, emptyList(), listOf(CompiledArgument("Input", ApolloUtils.checkedName("input", "Input", "name"))), idField))
}
