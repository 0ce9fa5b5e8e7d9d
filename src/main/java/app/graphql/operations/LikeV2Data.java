/*
 * Carries the boolean result of the likeV2 mutation as Mutation.Data, so results with the same
 * flag compare equal and hash alike.
 */
package app.graphql.operations;


public final class LikeV2Data implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean likeV2;

    public LikeV2Data(boolean likeV2) {
        this.likeV2 = likeV2;
    }

    /**
     * Null or any other class gives false before the flag is read.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeV2Data)) {
            return false;
        }
        if (this.likeV2 != ((LikeV2Data) obj).likeV2) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A true flag hashes to 1231 and a false one to 1237, agreeing with equals.
        return Boolean.hashCode(this.likeV2);
    }

    @Override
    public final String toString() {
        return "Data(likeV2=" + this.likeV2 + ")";
    }
}
