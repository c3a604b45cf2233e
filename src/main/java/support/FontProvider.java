package support;

import android.content.Context;
import android.graphics.Typeface;

/** The splash typeface, from the font file in assets. */
public final class FontProvider {
    private FontProvider() {
    }

    public static Typeface load(Context context) {
        // The file must be at assets/fonts; createFromAsset throws if it is missing.
        return Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf");
    }
}
