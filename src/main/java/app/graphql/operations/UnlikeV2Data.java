/*
 * Carries the boolean result of the unlikeV2 mutation as Mutation.Data, equal to any other
 * instance holding the same flag.
 */
package app.graphql.operations;


public final class UnlikeV2Data implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean unlikeV2;

    public UnlikeV2Data(boolean unlikeV2) {
        this.unlikeV2 = unlikeV2;
    }

    /**
     * Null or a foreign type gives false before the flag comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnlikeV2Data)) {
            return false;
        }
        if (this.unlikeV2 != ((UnlikeV2Data) obj).unlikeV2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.unlikeV2);
    }

    @Override
    public final String toString() {
        return "Data(unlikeV2=" + this.unlikeV2 + ")";
    }
}
