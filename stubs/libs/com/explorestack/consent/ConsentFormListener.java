// Stand-in for the Appodeal consent manager (see Consent.java).
package com.explorestack.consent;

import com.explorestack.consent.exception.ConsentManagerException;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormError(ConsentManagerException error);

    void onConsentFormOpened();

    void onConsentFormClosed(Consent consent);
}
