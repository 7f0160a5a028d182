/*
 * Exposes named settings as properties backed by PreferenceStorage.
 */
package repository

import storage.PreferenceStorage

/** The settings the app keeps, by name. */
class PreferenceRepository(private val storage: PreferenceStorage) {
    /**
     * This reads false until an agreement is stored, and each assignment writes straight through
     * to storage.
     */
    var agreedToTerms: Boolean
        get() = storage.getBoolean(KEY_AGREED_TO_TERMS, false)
        set(value) = storage.putBoolean(KEY_AGREED_TO_TERMS, value)

    private companion object {
        const val KEY_AGREED_TO_TERMS = "agreed_to_terms_and_conditions"
    }
}
