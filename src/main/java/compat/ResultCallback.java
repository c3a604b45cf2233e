package compat;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The result launcher's callback: logs the result of the screen it opened. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    private final Activity activity;

    public ResultCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // Tagged with the activity's class name relative to its package; only the result code is
        // logged.
        Log.d(activity.getLocalClassName(), "Result " + result.getResultCode());
    }
}
