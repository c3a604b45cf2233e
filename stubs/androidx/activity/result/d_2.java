package androidx.activity.result;

import android.content.Intent;

/** Stand-in for the shrunk name of androidx's ActivityResultLauncher: hands launches on to it. */
public final class d_2 {
    private final ActivityResultLauncher<Intent> launcher;

    @SuppressWarnings("unchecked")
    public d_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Intent>) launcher;
    }

    public void h(Intent intent) {
        launcher.launch(intent);
    }
}
