/*
 * Wraps the boolean result of the in-app message confirmation mutation as Mutation.Data, so two
 * results are interchangeable whenever their flags match.
 */
package app.graphql.operations;


public final class ConfirmInAppMessageData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean confirmInAppMessage;

    public ConfirmInAppMessageData(boolean confirmInAppMessage) {
        this.confirmInAppMessage = confirmInAppMessage;
    }

    /**
     * Any other type or null gives false; otherwise only the flag is compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmInAppMessageData)) {
            return false;
        }
        if (this.confirmInAppMessage != ((ConfirmInAppMessageData) obj).confirmInAppMessage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields 1231 when the flag is true and 1237 when false, matching equals.
        return Boolean.hashCode(this.confirmInAppMessage);
    }

    @Override
    public final String toString() {
        return "Data(confirmInAppMessage=" + this.confirmInAppMessage + ")";
    }
}
