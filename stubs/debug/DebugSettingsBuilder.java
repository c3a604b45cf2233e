package debug;

import android.app.Activity;

import settings.DebugSettings;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the consent service's debug settings builder. */
public final class DebugSettingsBuilder {
    /** 0 disabled, 1 inside the EEA, 2 outside it. */
    public int debugGeography;
    public final List<String> testDeviceIds = new ArrayList<>();

    public DebugSettingsBuilder(Activity activity) {
    }

    public DebugSettings build() {
        return new DebugSettings(debugGeography);
    }
}
