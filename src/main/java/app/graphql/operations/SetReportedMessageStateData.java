/*
 * Stores the boolean outcome of the mutation that changes a reported message's state, implementing
 * Mutation.Data with value semantics over that one flag.
 */
package app.graphql.operations;


public final class SetReportedMessageStateData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean setReportedMessageState;

    public SetReportedMessageStateData(boolean setReportedMessageState) {
        this.setReportedMessageState = setReportedMessageState;
    }

    /**
     * Identity returns true at once; null or another class returns false; otherwise the two flags
     * are compared.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetReportedMessageStateData)) {
            return false;
        }
        if (this.setReportedMessageState != ((SetReportedMessageStateData) obj).setReportedMessageState) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // True gives 1231 and false gives 1237, so equal objects share a hash.
        return Boolean.hashCode(this.setReportedMessageState);
    }

    @Override
    public final String toString() {
        return "Data(setReportedMessageState=" + this.setReportedMessageState + ")";
    }
}
