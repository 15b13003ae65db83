/*
 * Stand-in for com.lihang.ShadowLayout, a shadowed-card layout that no registry serves. The app
 * only uses it as a container (in layouts and as binding fields), and reads no attribute or
 * method of it, so it is a plain FrameLayout.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
