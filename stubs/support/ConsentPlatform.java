package support;

import android.app.Activity;

/** Stand-in for the consent service's entry point: one consent state for the whole app. */
public final class ConsentPlatform {
    private static final ConsentPlatform INSTANCE = new ConsentPlatform();
    public final InformationProvider informationProvider = new InformationProvider();

    public static ConsentPlatform get(Activity activity) {
        return INSTANCE;
    }

    public static final class InformationProvider {
        private final ConsentState state = new ConsentState();

        public ConsentState obtain() {
            return state;
        }
    }
}
