/*
 * Lists, in Apollo's compiled form, the scalar fields selected for an in-app message. Its id and
 * type are non-null, while the text, the two button title and URL pairs, and the image URL are
 * nullable.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.InAppMessageType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object InAppMessageSelections {
    /**
     * type is declared with the generated InAppMessageType enum rather than as a string. id is the
     * only field that uses the ID scalar; a message without either id or type does not fit this
     * selection.
     */
    val inAppMessageFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "body",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "primaryButtonTitle",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "primaryButtonURL",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "secondaryButtonTitle",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "secondaryButtonURL",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "imageURL",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = InAppMessageType.type.notNull(),
        ).build(),
    )
}
