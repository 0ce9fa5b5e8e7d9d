/*
 * A subclass returns true when its entry is valid, reading what it needs from the context and, for
 * phone fields, the region codes.
 */
package app.auth.form

import android.content.Context

/**
 * One validated entry of an auth form. The phone-region arguments are used by phone fields only.
 */
abstract class AuthFormValidator {
    abstract fun validate(context: Context, areaCode: String?, countryIsoCode: String?): Boolean
}
