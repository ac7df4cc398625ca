// Stand-in for androidx Preference: only the key and the change listener, so that a framework
// preference can implement it and be handed to an androidx-style listener.
package androidx.preference;

public interface Preference {

    String getKey();

    interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }
}
