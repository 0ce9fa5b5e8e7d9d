/*
 * Holds the boolean result of the mutation that removes a chat message reaction, implementing
 * Mutation.Data so the Apollo client can return it, with value semantics over that single flag.
 */
package app.graphql.operations;


public final class DeleteChatMessageReactionData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean deleteChatMessageReaction;

    public DeleteChatMessageReactionData(boolean deleteChatMessageReaction) {
        this.deleteChatMessageReaction = deleteChatMessageReaction;
    }

    /**
     * Identity short-circuits to true; a null or differently typed argument is rejected before the
     * flag is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteChatMessageReactionData)) {
            return false;
        }
        if (this.deleteChatMessageReaction != ((DeleteChatMessageReactionData) obj).deleteChatMessageReaction) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1231 for true and 1237 for false, so equal instances hash alike.
        return Boolean.hashCode(this.deleteChatMessageReaction);
    }

    @Override
    public final String toString() {
        return "Data(deleteChatMessageReaction=" + this.deleteChatMessageReaction + ")";
    }
}
