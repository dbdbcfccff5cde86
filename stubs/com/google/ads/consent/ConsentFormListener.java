package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's form listener: loaded, failed, opened, and closed with the
 * user's choice.
 */
public interface ConsentFormListener {

    void onConsentFormLoaded();

    void onConsentFormError(String error);

    void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void onConsentFormOpened();
}
