/*
 * Plays the video whose address comes in the "playUrl" intent extra, in full screen, on the
 * layout's player view. onActivityCreated builds a controller with prepare, error, control-bar and
 * gesture components and sets both of its buttons to close the activity. It then gives the view
 * the controller, the address and an Ijk player factory before entering full screen and starting.
 * The lifecycle callbacks pause, resume and release that same view.
 */
package com.telrevan.shian.ui.player

import android.os.Bundle
import android.widget.ImageView
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.databinding.ActivityPlayerBinding
import com.telrevan.shian.utils.PortraitWhenFullScreenController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory

class PlayerActivity : BaseActivity<ActivityPlayerBinding>() {
    override fun getViewBinding(): ActivityPlayerBinding =
        ActivityPlayerBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // getStringExtra returns null when the extra is missing, and that null goes on to setUrl
        // unchanged.
        val playUrl = intent.getStringExtra("playUrl")
        val controller = PortraitWhenFullScreenController(this)
        controller.setEnableOrientation(true)
        val prepareView = PrepareView(this)
        val thumb: ImageView = prepareView.findViewById(R.id.thumb)

        controller.addControlComponent(prepareView)
        //错误视图
        controller.addControlComponent(ErrorView(this))
        //点播控制条
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)
        controller.viewbtn.setOnClickListener {
            this.finish()
        }
        controller.backbtn.setOnClickListener {
            this.finish()
        }
        binding.player.setVideoController(controller)
        binding.player.setUrl(playUrl)
        binding.player.setPlayerFactory(IjkPlayerFactory.create())
        binding.player.startFullScreen()
        binding.player.start()
    }

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }

    /**
     * Playback starts in full screen, so the first back press only leaves full screen. A later
     * press goes to the player, and the default back handling runs only when the player does not
     * consume it.
     */
    override fun onBackPressed() {
        if (binding.player.isFullScreen) {
            binding.player.stopFullScreen()
            return
        }
        if (!binding.player.onBackPressed()) {
            super.onBackPressed()
        }
    }
}
