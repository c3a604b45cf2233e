package handlers;

import android.content.Intent;
import android.os.CountDownTimer;

import com.SynoVex.ManajemenKeuanganKeluarga.MainActivity;
import com.SynoVex.ManajemenKeuanganKeluarga.OpenLayar;

/** Runs the splash for three seconds, then opens the home screen unless the splash is paused. */
public final class SplashTimer extends CountDownTimer {
    private final OpenLayar activity;

    public SplashTimer(OpenLayar activity) {
        // 3000 ms in all with a tick each second; onTick does nothing.
        super(3000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // If the splash is paused when time runs out, nothing opens and the splash stays.
        if (!activity.isPaused) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
