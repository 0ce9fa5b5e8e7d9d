package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.UploadURLSelections
import app.graphql.types.CreateVideoResultV2Type
import app.graphql.types.StringType
import app.graphql.types.UploadURLType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * createShortV2 selects two UploadURL fields, each with its own __typename and UploadURL fragment.
 */
object CreateShortV2Selections {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val name: String = "UploadURL"

    private val condition: String = "UploadURL"

    private val possibleTypes: List<String> = ApolloUtils.singletonList(name, condition, "typeCondition", "possibleTypes")

    private val fields: List<CompiledSelection> = UploadURLSelections.uploadURLFields

    public val uploadUrlSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment(name, possibleTypes, emptyList(), fields))

    /**
     * A separate but identical typename field and possible-types list serve uploadThumbnailURL, so
     * the two selection lists share no field objects.
     */
    private val thumbnailTypenameField: CompiledField = CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val thumbnailPossibleTypes: List<String> = ApolloUtils.singletonList(name, condition, "typeCondition", "possibleTypes")

    /**
     * Both lists reuse the same UploadURL fields, so a change there affects both upload URLs.
     */
    public val uploadUrlTypenameSelections: List<CompiledSelection> = listOf(thumbnailTypenameField, CompiledFragment(name, thumbnailPossibleTypes, emptyList(), fields))

    private val uploadType: CompiledType = UploadURLType.type

    private val uploadUrlField: CompiledField = CompiledField("uploadURL", uploadType, null, emptyList(), emptyList(), uploadUrlSelections)

    private val uploadThumbnailUrlField: CompiledField = CompiledField("uploadThumbnailURL", uploadType, null, emptyList(), emptyList(), uploadUrlTypenameSelections)

    public val uploadFields: List<CompiledSelection> = listOf(uploadUrlField, uploadThumbnailUrlField)

    private val CREATE_SHORT_NAME: String = "createShortV2"

    private val resultType: CompiledType = CreateVideoResultV2Type.type

    /**
     * ContainerID, Input and Tags come from the containerID, input and tags variables;
     * uploadFields serve as the selections.
     */
    public val createShortV2Field: List<CompiledSelection> = listOf(CompiledField(CREATE_SHORT_NAME, ApolloUtils.checkedDefinition(resultType, "createShortV2", "name", "type"), null, emptyList(), ApolloUtils.listOfFields(arrayOf(CompiledArgument("ContainerID", ApolloUtils.checkedName("containerID", "ContainerID", "name")), CompiledArgument("Input", ApolloUtils.checkedName("input", "Input", "name")), CompiledArgument("Tags", ApolloUtils.checkedName("tags", "Tags", "name"))), "arguments", uploadFields, "selections"), uploadFields))
}
