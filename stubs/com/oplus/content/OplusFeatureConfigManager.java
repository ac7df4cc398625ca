// Stand-in for the device's feature list: the features come from the Java system property
// "oplus.features" (comma-separated names), read again on every hasFeature call; none by default.
package com.oplus.content;

public class OplusFeatureConfigManager {
    private static final String FEATURES_PROPERTY = "oplus.features";
    private static final OplusFeatureConfigManager INSTANCE = new OplusFeatureConfigManager();

    private OplusFeatureConfigManager() {
    }

    public static OplusFeatureConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean hasFeature(String name) {
        if (name == null) {
            return false;
        }
        String features = System.getProperty(FEATURES_PROPERTY, "");
        for (String feature : features.split(",")) {
            if (feature.trim().equals(name)) {
                return true;
            }
        }
        return false;
    }
}
