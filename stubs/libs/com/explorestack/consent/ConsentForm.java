// Stand-in for the Appodeal consent manager (see Consent.java). There is no consent service
// here, so loading the form always ends in onConsentFormError and the form never shows.
package com.explorestack.consent;

import android.content.Context;

import com.explorestack.consent.exception.ConsentManagerException;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return false;
    }

    public void load() {
        if (listener != null) {
            listener.onConsentFormError(new ConsentManagerException("consent service unavailable"));
        }
    }

    public void showAsActivity() {
    }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
