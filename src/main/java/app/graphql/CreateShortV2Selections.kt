/*
 * Builds the selections for the createShortV2 mutation, whose non-null result has two upload
 * fields. Each upload field selects __typename plus an UploadURL fragment carrying the shared
 * UploadUrlFragmentSelections fields. The call passes three arguments, each bound to an operation
 * variable.
 */
package app.graphql

import app.graphql.selections.UploadUrlFragmentSelections
import app.graphql.types.CreateVideoResultV2Type
import app.graphql.types.StringType
import app.graphql.types.UploadURLType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object CreateShortV2Selections {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField.Builder(RESPONSE_NAME, type.notNull()).build()

    private val name: String = "UploadURL"

    private val condition: String = "UploadURL"

    private val possibleTypes: List<String> = listOf(name)

    private val fields: List<CompiledSelection> = UploadUrlFragmentSelections.fragmentSelections

    /**
     * The selection set for uploadURL: the type name, plus the shared fields applied when the type
     * is UploadURL.
     */
    public val uploadUrlSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment.Builder(name, possibleTypes).selections(fields).build())

    /**
     * A second __typename field and possible-types list are built with the same values.
     * uploadThumbnailURL therefore gets its own selection objects, but their content matches
     * uploadURL's.
     */
    private val thumbnailTypenameField: CompiledField = CompiledField.Builder(RESPONSE_NAME, type.notNull()).build()

    private val thumbnailPossibleTypes: List<String> = listOf(name)

    public val uploadUrlTypenameSelections: List<CompiledSelection> = listOf(thumbnailTypenameField, CompiledFragment.Builder(name, thumbnailPossibleTypes).selections(fields).build())

    private val uploadType: CompiledType = UploadURLType.type

    /**
     * Both upload fields use the UploadURL type without notNull, so either may be null in the
     * response, and their nested fields are then absent.
     */
    private val uploadUrlField: CompiledField = CompiledField.Builder("uploadURL", uploadType).selections(uploadUrlSelections).build()

    private val uploadThumbnailUrlField: CompiledField = CompiledField.Builder("uploadThumbnailURL", uploadType).selections(uploadUrlTypenameSelections).build()

    public val uploadFields: List<CompiledSelection> = listOf(uploadUrlField, uploadThumbnailUrlField)

    private val CREATE_SHORT_NAME: String = "createShortV2"

    private val resultType: CompiledType = CreateVideoResultV2Type.type

    /**
     * Arguments are built as an array and turned into a list. ContainerID, Input and Tags map to
     * the variables containerID, input and tags.
     */
    public val createShortV2Field: List<CompiledSelection> = listOf(CompiledField.Builder(CREATE_SHORT_NAME, resultType.notNull()).arguments(arrayOf(CompiledArgument("ContainerID", CompiledVariable("containerID")), CompiledArgument("Input", CompiledVariable("input")), CompiledArgument("Tags", CompiledVariable("tags"))).asList()).selections(uploadFields).build())
}
