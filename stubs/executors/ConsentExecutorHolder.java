package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the consent service's executor: runs its requests on the main looper. */
public final class ConsentExecutorHolder {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}
