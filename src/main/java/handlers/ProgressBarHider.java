package handlers;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.SynoVex.ManajemenKeuanganKeluarga.MainActivity;

/**
 * Hides MainActivity's progress bar once the home screen is up; until then it posts itself again
 * through the handler it is given.
 */
public final class ProgressBarHider implements Runnable {
    private final MainActivity activity;
    private final Handler handler;

    public ProgressBarHider(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Resumed means the home screen is up.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            activity.progressBar.setVisibility(View.GONE);
        } else if (!activity.isDestroyed()) {
            handler.postDelayed(this, 100);
        }
    }
}
