package support;

import android.graphics.drawable.Drawable;
import android.view.Menu;

/** Tints the icons of an options menu. */
public final class MenuIcons {
    private MenuIcons() {
    }

    /** Tints the icon of every menu item with the colour. */
    public static void tint(int color, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                // mutate() so the tint stays on this icon and not on the shared drawable state.
                icon.mutate().setTint(color);
            }
        }
    }
}
