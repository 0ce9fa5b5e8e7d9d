/*
 * Pairs an optional VMAP URL with an untyped list of ads, and compares and hashes instances by
 * both values.
 */
package app.data.graphql

class AdData2(val vmapURL: String?, val ads: ArrayList<*>) {
    override fun toString(): String {
        return "AdData(vmapURL=$vmapURL, ads=$ads)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdData2) return false

        if (vmapURL != other.vmapURL) return false
        if (ads != other.ads) return false

        return true
    }

    override fun hashCode(): Int {
        // A null vmapURL hashes as 0, so with a null URL the result is just ads.hashCode().
        var result = vmapURL?.hashCode() ?: 0
        result = 31 * result + ads.hashCode()
        return result
    }
}
