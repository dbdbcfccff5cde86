package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's listener of a consent information update: the status on
 * success, the error on failure.
 */
public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String error);
}
