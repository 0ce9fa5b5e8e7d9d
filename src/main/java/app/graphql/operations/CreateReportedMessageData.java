/*
 * Keeps the boolean outcome of the mutation that reports a message as immutable Mutation.Data,
 * comparing, hashing and printing by that value only.
 */
package app.graphql.operations;


public final class CreateReportedMessageData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean createReportedMessage;

    public CreateReportedMessageData(boolean createReportedMessage) {
        this.createReportedMessage = createReportedMessage;
    }

    /**
     * Only the flag decides equality between two instances of this type; null or any other class
     * gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateReportedMessageData)) {
            return false;
        }
        if (this.createReportedMessage != ((CreateReportedMessageData) obj).createReportedMessage) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: true maps to 1231 and false to 1237.
        return Boolean.hashCode(this.createReportedMessage);
    }

    @Override
    public final String toString() {
        return "Data(createReportedMessage=" + this.createReportedMessage + ")";
    }
}
