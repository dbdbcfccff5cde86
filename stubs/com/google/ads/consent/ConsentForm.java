/*
 * Lists the builder's choices in a dialog; a pick is stored through ConsentInformation and passed
 * to the listener.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the consent SDK's consent form: a plain dialog listing the choices that the
 * builder enabled. The choice made is kept by ConsentInformation and reported to the listener.
 */
public class ConsentForm {

    private static final String PERSONALIZED = "Personalized ads";
    private static final String NON_PERSONALIZED = "Non-personalized ads";
    private static final String AD_FREE = "Ad-free";

    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final List<String> choices;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener;
        choices = builder.choices;
    }

    /**
     * Loads the form; it is ready at once.
     */
    public void load() {
        // Calls back at once, unlike the SDK, which loads its form page asynchronously first.
        listener.onConsentFormLoaded();
    }

    /**
     * Shows the form.
     */
    public void show() {
        final String[] items = choices.toArray(new String[0]);
        // Shows without checking that load ran, unlike the SDK, which reports an error when the
        // form is not loaded.
        new AlertDialog.Builder(context)
                .setTitle(String.valueOf(privacyUrl))
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        choose(items[which]);
                    }
                })
                .show();
        listener.onConsentFormOpened();
    }

    private void choose(String choice) {
        ConsentStatus status = ConsentStatus.UNKNOWN;
        if (PERSONALIZED.equals(choice)) {
            status = ConsentStatus.PERSONALIZED;
        } else if (NON_PERSONALIZED.equals(choice)) {
            status = ConsentStatus.NON_PERSONALIZED;
        }
        ConsentInformation.getInstance(context).setStatus(status);
        listener.onConsentFormClosed(status, AD_FREE.equals(choice));
    }

    /**
     * Builder of the consent form.
     */
    public static class Builder {

        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private final List<String> choices = new ArrayList<>();

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        /**
         * Sets the listener.
         */
        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Offers personalized ads.
         */
        public Builder withPersonalizedAdsOption() {
            choices.add(PERSONALIZED);
            return this;
        }

        /**
         * Offers non-personalized ads.
         */
        public Builder withNonPersonalizedAdsOption() {
            choices.add(NON_PERSONALIZED);
            return this;
        }

        /**
         * Offers an ad-free option.
         */
        public Builder withAdFreeOption() {
            choices.add(AD_FREE);
            return this;
        }

        /**
         * Builds the form.
         */
        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
