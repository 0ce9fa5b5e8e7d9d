package app.graphql.operations

import adapters.DataAdapter
import app.graphql.ChatMessageReactionSelections
import app.graphql.adapter2.ChatMessageReactionAdapter
import app.graphql.types.MutationType
import cc.frontrow.creator.data.type.ContentType
import json.JsonWriter2

data class PostReactionMutation(
    val reaction: String,
    val messageRef: String,
    val contentType: ContentType,
    val contentId: String,
) : com.apollographql.apollo3.api.P_2 {
    override fun b(): DataAdapter {
        // The adapter reads the chatMessageReaction result; the false flag is passed through
        // unchanged to d_2.c.
        return com.apollographql.apollo3.api.d_2.c(ChatMessageReactionAdapter, false)
    }

    override fun a(): com.apollographql.apollo3.api.p_2 = com.apollographql.apollo3.api.p_2("data", MutationType.type, null, emptyList(), emptyList(), ChatMessageReactionSelections.root)
    /**
     * Variable names here must match the keys written in c(); the ID! and String! types make every
     * one of them required.
     */
    override fun e(): String = "mutation PostReaction(\$reaction: String!, \$messageRef: ID!, \$contentType: ContentType!, \$contentId: ID!) { chatMessageReaction(Input: { Reaction: \$reaction MessageRef: \$messageRef ContentType: \$contentType ContentID: \$contentId } ) }"

    /**
     * Writes one JSON key per operation variable; each key must equal its $name in the document
     * from e().
     */
    override fun c(writer: JsonWriter2, customScalarAdapters: com.apollographql.apollo3.api.y_2) {
        writer.name("reaction")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, reaction)
        writer.name("messageRef")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, messageRef)
        writer.name("contentType")
        // ContentType is an enum, so its rawValue is written directly instead of going through the
        // string adapter used for the other variables.
        writer.value(contentType.rawValue)
        writer.name("contentId")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, contentId)
    }

    // Operation id: hash of the document
    override fun d(): String = "b13ed1392c963303a049754cef2bf74a4f521f67bb0bd10418930d3fe2c6dbf6"
    override fun name(): String = "PostReaction"
}
