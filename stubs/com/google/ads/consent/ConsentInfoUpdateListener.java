package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's listener of a consent information update: a(status) on
 * success, b(error) on failure.
 */
public interface ConsentInfoUpdateListener {

    void a(ConsentStatus consentStatus);

    void b(String error);
}
