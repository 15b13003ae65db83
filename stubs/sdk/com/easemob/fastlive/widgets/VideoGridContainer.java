/*
 * Stand-in for com.easemob.fastlive.widgets.VideoGridContainer: the layout that holds the live
 * video views. FastLiveHelper puts one plain view per user into it.
 */
package com.easemob.fastlive.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class VideoGridContainer extends FrameLayout {

    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
