// Stand-in for the system settings helper: reads a Settings.System value as a boolean.
package settings;

import android.content.ContentResolver;
import android.provider.Settings;

public class SettingsUtils {

    /**
     * 1 is true; any other value, or a missing one, is false.
     */
    public static boolean getBoolean(ContentResolver resolver, String name) {
        return Settings.System.getInt(resolver, name, 0) == 1;
    }
}
