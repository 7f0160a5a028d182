package domain

/** Whether the user has agreed to the terms and conditions, and recording that they have. */
class TermsAndConditionsUseCase(private val interactor: PreferenceInteractor) {
    fun hasAgreed(): Boolean = interactor.hasAgreedToTerms()

    /**
     * There is no way back to false through this class.
     */
    fun agree() = interactor.agreeToTerms()
}
