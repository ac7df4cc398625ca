package com.garberex.appcompat.preference;

import android.content.Context;
import android.preference.PreferenceGroup;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

/**
 * A framework switch preference that is also an androidx {@link androidx.preference.Preference},
 * so it can be handed to an androidx change listener. getKey() comes from the framework class.
 */
public class COUISwitchPreference extends SwitchPreference
        implements androidx.preference.Preference {

    /**
     * The group this preference was removed from by setVisible(false), or null while it is shown.
     */
    private PreferenceGroup mHiddenParent;

    public COUISwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When the user flips the switch, the listener is called with this preference and the new
     * value (a Boolean). Returning false keeps the old state. A null listener removes it.
     */
    public void setOnPreferenceChangeListener(
            androidx.preference.Preference.OnPreferenceChangeListener listener) {
        if (listener == null) {
            super.setOnPreferenceChangeListener(
                    (android.preference.Preference.OnPreferenceChangeListener) null);
            return;
        }
        super.setOnPreferenceChangeListener(
                (preference, newValue) -> listener.onPreferenceChange(this, newValue));
    }

    /**
     * Shows or hides the preference. The framework preference has no visibility, so hiding removes
     * it from its parent group and showing adds it back there; its order keeps its place. Hiding a
     * preference that has no parent yet does nothing.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            if (mHiddenParent != null) {
                PreferenceGroup parent = mHiddenParent;
                mHiddenParent = null;
                parent.addPreference(this);
            }
        } else {
            PreferenceGroup parent = getParent();
            if (parent != null) {
                mHiddenParent = parent;
                parent.removePreference(this);
            }
        }
    }
}
