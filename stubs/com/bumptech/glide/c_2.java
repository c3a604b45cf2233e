package com.bumptech.glide;

import androidx.appcompat.app.ActionBar;

/** Stand-in for the shrunk name of androidx's support ActionBar: hands each call on to it. */
public final class c_2 {
    private final ActionBar actionBar;

    public c_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void R(CharSequence title) {
        actionBar.setTitle(title);
    }

    public void N(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void O() {
        actionBar.setHomeButtonEnabled(true);
    }

    public void P() {
        actionBar.setDisplayShowHomeEnabled(true);
    }
}
