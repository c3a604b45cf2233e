package params;

import settings.DebugSettings;

/** Stand-in for the consent service's request parameters and their builder. */
public final class RequestParameters {
    public DebugSettings debugSettings;
    public boolean underAgeOfConsent;

    public RequestParameters() {
    }

    public RequestParameters(RequestParameters builder) {
        debugSettings = builder.debugSettings;
        underAgeOfConsent = builder.underAgeOfConsent;
    }
}
