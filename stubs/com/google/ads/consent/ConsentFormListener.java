package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's form listener: c loaded, b failed, d opened, a closed with the
 * user's choice.
 */
public interface ConsentFormListener {

    void c();

    void b(String error);

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void d();
}
