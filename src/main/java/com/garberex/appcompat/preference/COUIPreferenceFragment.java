package com.garberex.appcompat.preference;

import android.os.Bundle;
import android.preference.PreferenceFragment;

/**
 * Preference fragment base on the framework's PreferenceFragment. Subclasses add their
 * preferences in {@link #onCreatePreferences(Bundle, String)}.
 */
public class COUIPreferenceFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference manager exists once super.onCreate has run, so the subclass can call
        // addPreferencesFromResource and findPreference from here on.
        onCreatePreferences(savedInstanceState, null);
    }

    /**
     * Called from onCreate. rootKey is always null: the whole preference hierarchy is shown.
     */
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }
}
