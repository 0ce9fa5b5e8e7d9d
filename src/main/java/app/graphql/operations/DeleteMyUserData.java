/*
 * Stores the boolean returned by the mutation that deletes the current user, as Mutation.Data
 * whose equality, hash and string form depend only on that flag.
 */
package app.graphql.operations;


public final class DeleteMyUserData implements com.apollographql.apollo3.api.Mutation.Data {

    public final boolean deleteMyUser;

    public DeleteMyUserData(boolean deleteMyUser) {
        this.deleteMyUser = deleteMyUser;
    }

    /**
     * Any null or non-DeleteMyUserData argument gives false; otherwise the flags decide.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteMyUserData)) {
            return false;
        }
        if (this.deleteMyUser != ((DeleteMyUserData) obj).deleteMyUser) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.deleteMyUser);
    }

    @Override
    public final String toString() {
        return "Data(deleteMyUser=" + this.deleteMyUser + ")";
    }
}
