package settings;

/** Stand-in for the consent service's debug settings. */
public final class DebugSettings {
    public final int debugGeography;

    public DebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }
}
