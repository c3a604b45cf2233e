package requests;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import executors.ConsentExecutorHolder;
import params.RequestParameters;
import support.ConsentPlatform;
import support.ConsentState;

/**
 * Stand-in for the consent service's consent-information request. There is no server: the debug
 * geography decides (1, in the EEA: consent required; 2, outside it: not required; anything else
 * cannot be decided). The result goes on the consent state, and the callback runs on the main
 * thread.
 */
public final class ConsentRequestTask implements Runnable {
    public interface OnUpdatedListener {
        void onConsentInfoUpdated();
    }

    public interface OnFailureListener {
        void onConsentInfoUpdateFailed(String message);
    }

    private final Activity activity;
    private final RequestParameters parameters;
    private final OnUpdatedListener onUpdated;
    private final OnFailureListener onFailure;

    public ConsentRequestTask(ConsentExecutorHolder holder, Activity activity, RequestParameters parameters,
            OnUpdatedListener onUpdated, OnFailureListener onFailure) {
        this.activity = activity;
        this.parameters = parameters;
        this.onUpdated = onUpdated;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        ConsentState state = ConsentPlatform.get(activity).informationProvider.obtain();
        int geography = parameters.debugSettings == null ? 0 : parameters.debugSettings.debugGeography;
        boolean decided = geography == 1 || geography == 2;
        synchronized (state.lock) {
            if (decided) {
                state.consentRequired = geography == 1;
            }
            state.pending = false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (decided) {
                onUpdated.onConsentInfoUpdated();
            } else {
                onFailure.onConsentInfoUpdateFailed("No consent server: debug geography " + geography);
            }
        });
    }
}
