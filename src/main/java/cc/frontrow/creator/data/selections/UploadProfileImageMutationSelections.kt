/*
 * Describes the uploadProfileImage mutation's response as a nullable UploadURL of which only the
 * url string is read.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.UploadURL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object UploadProfileImageMutationSelections {
    /**
     * Only url is selected here, with no expiresAt, unlike the other upload selections.
     */
    private val uploadProfileImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The field takes no arguments at all, so the operation declares no variables for this shape.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "uploadProfileImage",
            type = UploadURL.type
        ).selections(
            selections = uploadProfileImage
        ).build()
    )
}
