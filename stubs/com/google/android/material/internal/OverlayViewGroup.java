// Stand-in for Material's overlay ViewGroup (ViewOverlayApi14): a child of the host holding overlay views.
package com.google.android.material.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.main.CompatDelegate;

import java.util.ArrayList;

public class OverlayViewGroup extends ViewGroup {
    public final ViewGroup hostView;
    /** Overlay drawables. */
    public ArrayList drawables = new ArrayList();
    public boolean disposed;

    public OverlayViewGroup(Context context, ViewGroup host, View requestingView, CompatDelegate overlay) {
        super(context);
        this.hostView = host;
        host.addView(this);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
