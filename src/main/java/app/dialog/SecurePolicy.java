package app.dialog;

/**
 * Policy for the secure flag of a dialog's or popup's window, resolved by
 * {@link SecurePolicyKt#resolveSecureFlag}.
 */
public enum SecurePolicy {
    /**
     * Keeps the flag value passed in.
     */
    Inherit,

    /**
     * Always sets the flag.
     */
    SecureOn,

    /**
     * Always clears the flag.
     */
    SecureOff

}
