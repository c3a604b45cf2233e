package support;

import executors.ConsentExecutorHolder;

/** Stand-in for the consent service's consent information: what the last request learned. */
public final class ConsentState {
    public final Object lock = new Object();
    public final ConsentExecutorHolder executorHolder = new ConsentExecutorHolder();
    public boolean pending;
    public boolean consentRequired;
}
