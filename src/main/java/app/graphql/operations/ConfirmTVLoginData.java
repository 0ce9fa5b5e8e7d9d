/*
 * Carries the boolean answer of the TV login confirmation mutation as an immutable Mutation.Data
 * value whose equality, hash and text come from that flag.
 */
package app.graphql.operations;


public final class ConfirmTVLoginData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean confirmTVLogin;

    public ConfirmTVLoginData(boolean confirmTVLogin) {
        this.confirmTVLogin = confirmTVLogin;
    }

    /**
     * A null or foreign-typed argument gives false before any field is read.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmTVLoginData)) {
            return false;
        }
        if (this.confirmTVLogin != ((ConfirmTVLoginData) obj).confirmTVLogin) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A true flag hashes to 1231, a false one to 1237.
        return Boolean.hashCode(this.confirmTVLogin);
    }

    @Override
    public final String toString() {
        return "Data(confirmTVLogin=" + this.confirmTVLogin + ")";
    }
}
