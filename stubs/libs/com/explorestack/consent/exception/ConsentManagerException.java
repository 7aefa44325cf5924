// Stand-in for the Appodeal consent manager (see com/explorestack/consent/Consent.java).
package com.explorestack.consent.exception;

public class ConsentManagerException extends Exception {
    private final String reason;

    public ConsentManagerException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
