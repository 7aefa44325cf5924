// Stand-in for the consent manager that comes with the Appodeal SDK, which no registry serves:
// only the members the app calls. No consent is ever given, so the status stays UNKNOWN.
package com.explorestack.consent;

public class Consent {
    public enum Status { UNKNOWN, PERSONALIZED, NON_PERSONALIZED, PARTLY_PERSONALIZED }

    private final Status status;

    public Consent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
