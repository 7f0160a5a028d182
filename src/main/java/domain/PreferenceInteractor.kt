package domain

import repository.PreferenceRepository

/** What the screens may read and change of the app's settings. */
class PreferenceInteractor(private val repository: PreferenceRepository) {
    fun hasAgreedToTerms(): Boolean = repository.agreedToTerms

    fun agreeToTerms() {
        // Only ever sets true; nothing here withdraws agreement.
        repository.agreedToTerms = true
    }
}
