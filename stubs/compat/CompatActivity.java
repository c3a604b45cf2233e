package compat;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.c_2;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the shrunk name of androidx's AppCompatActivity: hands every call on to the real
 * AppCompatActivity.
 */
public class CompatActivity extends AppCompatActivity {
    /** Numbers the result launchers' keys, as ComponentActivity numbers its request keys. */
    public final AtomicInteger nextRequestCode = new AtomicInteger();
    public final ResultRegistry resultRegistry = new ResultRegistry();

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final c_2 getCompatActionBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new c_2(actionBar);
    }

    /** The activity's real ActivityResultRegistry under its shrunk name. */
    public final class ResultRegistry {
        public <I, O> androidx.activity.result.d_2 c(String key, LifecycleOwner owner,
                ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            return new androidx.activity.result.d_2(
                    getActivityResultRegistry().register(key, owner, contract, callback));
        }
    }
}
