/*
 * Describes the uploadProfileImage field, which takes no arguments. It returns a nullable
 * UploadURL from which only the non-null url string is selected.
 */
package app.graphql

import app.graphql.types.StringType
import app.graphql.types.UploadURLType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull

object UploadProfileImageSelections {
    private val RESPONSE_NAME: String = "url"

    private val type: CompiledType = StringType.type

    private val fields: List<CompiledSelection> = listOf(CompiledField.Builder(RESPONSE_NAME, type.notNull()).build())

    public val urlField: List<CompiledSelection> = fields

    private val UPLOAD_NAME: String = "uploadProfileImage"

    private val uploadType: CompiledType = UploadURLType.type

    /**
     * Because uploadType is not wrapped in notNull, the whole field may come back null. In that
     * case there is no url to read, even though url itself is non-null whenever the object exists.
     */
    private val uploadFields: List<CompiledSelection> = listOf(CompiledField.Builder(UPLOAD_NAME, uploadType).selections(urlField).build())

    public val uploadProfileImageField: List<CompiledSelection> = uploadFields
}
