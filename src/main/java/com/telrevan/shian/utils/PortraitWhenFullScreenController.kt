package com.telrevan.shian.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.telrevan.shian.R
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * DKPlayer's standard controller, except that full screen keeps the screen upright: entering it
 * asks for portrait, and turning the device to landscape does not rotate the player. backbtn (top
 * left) and viewbtn (top right) are for the screen to handle.
 */
class PortraitWhenFullScreenController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : StandardVideoController(context, attrs, defStyleAttr) {

    val backbtn = ImageView(context).apply {
        setImageResource(R.drawable.dkplayer_ic_action_arrow_back)
        setPadding(Screen.getDp(10), Screen.getDp(10), Screen.getDp(10), Screen.getDp(10))
    }

    val viewbtn = ImageView(context).apply {
        setImageResource(R.drawable.dkplayer_ic_action_close)
        setPadding(Screen.getDp(10), Screen.getDp(10), Screen.getDp(10), Screen.getDp(10))
    }

    init {
        val size = Screen.getDp(44)
        addView(backbtn, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.START))
        addView(viewbtn, FrameLayout.LayoutParams(size, size, Gravity.TOP or Gravity.END))
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        if (playerState == BaseVideoView.PLAYER_FULL_SCREEN) {
            mActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onOrientationLandscape(activity: Activity?) {
    }

    override fun onOrientationReverseLandscape(activity: Activity?) {
    }
}
