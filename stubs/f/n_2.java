package f;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c_2;

import compat.CompatActivity;

/** Stand-in for the shrunk name of androidx's AppCompatActivity under its other short names. */
public class n_2 extends CompatActivity {
    public final void o(Toolbar toolbar) {
        setToolbar(toolbar);
    }

    public final c_2 m() {
        return getCompatActionBar();
    }
}
