/*
 * Holds the one boolean returned by the chat message reaction mutation as a Mutation.Data value,
 * and bases equality, hashing and text output on that flag alone.
 */
package app.graphql.operations;


public final class ChatMessageReactionData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean chatMessageReaction;

    public ChatMessageReactionData(boolean chatMessageReaction) {
        this.chatMessageReaction = chatMessageReaction;
    }

    /**
     * Equal only to another ChatMessageReactionData with the same flag; null fails the instanceof
     * check and gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessageReactionData)) {
            return false;
        }
        if (this.chatMessageReaction != ((ChatMessageReactionData) obj).chatMessageReaction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal objects share a hash.
        return Boolean.hashCode(this.chatMessageReaction);
    }

    @Override
    public final String toString() {
        return "Data(chatMessageReaction=" + this.chatMessageReaction + ")";
    }
}
