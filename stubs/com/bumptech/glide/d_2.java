package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/** Stand-in for the shrunk image-loading and menu-tint helpers: hands on to androidx core. */
public final class d_2 {
    private d_2() {
    }

    /** Shows the drawable resource in the view. */
    public static void u(Context context, ImageView view, int drawable) {
        view.setImageDrawable(ContextCompat.getDrawable(context, drawable));
    }

    /** Tints the icon of every menu item with the colour. */
    public static void d(int color, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.mutate().setTint(color);
            }
        }
    }
}
