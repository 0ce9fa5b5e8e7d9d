/*
 * Describes, in Apollo's compiled form, the flat set of scalar fields selected for a details
 * block. It has ten fields: the title, description heading and description are marked non-null,
 * and the rest may be absent. No field carries sub-selections, so the list can sit under any
 * parent field whose type exposes these names.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object DetailsSelections {
    /**
     * Nullability must match the schema, since notNull() declares that the server always sends a
     * value. detailsPrice uses the Int scalar and videoID the ID scalar; every other field here is
     * a String.
     */
    val detailsFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "detailsTitle",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "detailsThumbnail",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "detailsVideoURL",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "detailsDisclaimer",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "detailsDescriptionHeading",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "detailsDescription",
            type = StringType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "detailsPrice",
            type = IntType.type,
        ).build(),
        CompiledField.Builder(
            name = "detailsButtonTitle",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "detailsButtonURL",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "videoID",
            type = IdType.type,
        ).build(),
    )
}
