/*
 * Immutable value holding three flags for a learn-more view: whether a serial-number fetch is
 * running, whether a continue-on-website button shows, and whether the fetch failed. Equality,
 * hash and text form all come from exactly these three fields, so two instances with the same
 * flags are interchangeable.
 */
package app.permission.ui;

public final class LearnMoreContentState {
    public final boolean fetchingSerialNumberRunning;
    public final boolean showContinueOnWebsiteButton;
    public final boolean fetchingSerialNumberFailed;

    public LearnMoreContentState(boolean fetchingSerialNumberRunning, boolean showContinueOnWebsiteButton, boolean fetchingSerialNumberFailed) {
        this.fetchingSerialNumberRunning = fetchingSerialNumberRunning;
        this.showContinueOnWebsiteButton = showContinueOnWebsiteButton;
        this.fetchingSerialNumberFailed = fetchingSerialNumberFailed;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false without a separate
        // check.
        if (!(obj instanceof LearnMoreContentState)) {
            return false;
        }
        LearnMoreContentState learnMoreContentState = (LearnMoreContentState) obj;
        return this.fetchingSerialNumberRunning == learnMoreContentState.fetchingSerialNumberRunning && this.showContinueOnWebsiteButton == learnMoreContentState.showContinueOnWebsiteButton && this.fetchingSerialNumberFailed == learnMoreContentState.fetchingSerialNumberFailed;
    }

    @Override
    public int hashCode() {
        // Each flag maps to 1 or 0 and folds in by the multiply-by-31 scheme, giving values from 0
        // to 993; with all three true: 1*31=31, (31+1)*31=992, 992+1=993.
        int runningHash = this.fetchingSerialNumberRunning ? 1 : 0;
        int result = runningHash * 31;
        int websiteHash = this.showContinueOnWebsiteButton ? 1 : 0;
        result = (result + websiteHash) * 31;
        int failedHash = this.fetchingSerialNumberFailed ? 1 : 0;
        return result + failedHash;
    }

    @Override
    public String toString() {
        // Produces for example LearnMoreContentState(fetchingSerialNumberRunning=true,
        // showContinueOnWebsiteButton=false, fetchingSerialNumberFailed=false).
        StringBuilder builder = new StringBuilder("LearnMoreContentState(fetchingSerialNumberRunning=");
        builder.append(this.fetchingSerialNumberRunning);
        builder.append(", showContinueOnWebsiteButton=");
        builder.append(this.showContinueOnWebsiteButton);
        builder.append(", fetchingSerialNumberFailed=");
        builder.append(this.fetchingSerialNumberFailed);
        builder.append(')');
        return builder.toString();
    }
}
