/*
 * Plays one course chapter's video and reports how far the user watched it. The Chapter arrives as
 * the Serializable extra pageData. Its video URL, held in THUMB, feeds both the thumbnail in the
 * prepare view and the player, and catName becomes the title. A StandardVideoController layers
 * prepare, complete, error, title, playback and gesture components over the VideoView. Leaving by
 * the title bar's back button or by system back sends a progress percentage to the course API when
 * it beats the stored rateOfLearning, and the lifecycle overrides pause, resume and release the
 * player.
 */
package com.telrevan.shian.ui.course.video

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityVideoPlayBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.tools.ToastUtils
import com.zzhoujay.richtext.RichText

import kotlinx.coroutines.launch

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayActivity : BaseActivity<ActivityVideoPlayBinding>() {
    val TYPE_USER_ARGEEMENT = 1
    val KeyType = "type"
    var type = TYPE_USER_ARGEEMENT
    var THUMB: String = ""
     var Title: String = ""
    lateinit var data: Chapter
    override fun getViewBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        type = intent.getIntExtra(KeyType, TYPE_USER_ARGEEMENT)
        ToastUtils.s(mContext, "数据加载中...")
        binding.title.setBackgroundColor(mContext.resources.getColor(R.color.color_00000000))
        binding.title.btnBack.setImageDrawable(mContext.getDrawable(R.drawable.icon_back_white))
        binding.title.btnBack.setOnClickListener {
            Log.e("播放状态",""+binding.videoView.isPlaying+"    "+binding.videoView.currentPlayState);
            if (binding.videoView.isPlaying){
                    // Progress is a truncated whole percentage. For example, 45,000 ms into a
                    // 120,000 ms video gives 4,500,000 / 120,000 = 37, which is sent only if the
                    // stored rate is below 37.
                    if (binding.videoView.currentPosition*100/binding.videoView.duration>data.rateOfLearning ){
                        updata(binding.videoView.currentPosition*100/binding.videoView.duration)
                    }
            }else if (binding.videoView.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED){
                if (data.rateOfLearning <100 ){
                    updata(100)
                }
            }
            // The overridden finish() also releases the player.
            finish()
        }
        // Paired with RichText.clear in onDestroy.
        RichText.initCacheDir(this);
        val serializable= intent.extras?.getSerializable("pageData")
        // Without chapter data the activity backs out before any code below reads data.
        // onBackPressed reads data only when the player is playing or completed.
        if(serializable==null){
            onBackPressed()
            return
        }
       data=serializable as Chapter
        THUMB = data.video
        Title = data.catName
        Log.e("url",data.video)
        //  設置視頻網址
        if (intent != null) {
            val controller = StandardVideoController(this)
            controller.setEnableOrientation(true);
            val prepareView = PrepareView(this) //準備播放界面
            prepareView.setClickStart() //click to start
            val thumb = prepareView.findViewById<ImageView>(R.id.thumb) //thumb imageView
            Glide.with(this).load(THUMB).into(thumb)
            controller.addControlComponent(prepareView as IControlComponent)
            controller.addControlComponent(CompleteView(this) as IControlComponent) // 自動完成播放界面
            controller.addControlComponent(ErrorView(this) as IControlComponent) // 錯誤界面
            val titleView = TitleView(this) // 標題界面
            controller.addControlComponent(titleView as IControlComponent)
            titleView.setTitle(Title)
            controller.addControlComponent(VodControlView(this), GestureView(this))

            binding.videoView.setVideoController(controller)

            //根據夾帶資料開始播放
            if (TextUtils.isEmpty(THUMB)) {
                if (Intent.ACTION_VIEW == intent.action) {
                }
            }
            // The same URL was loaded as the thumbnail image above, and start() begins loading it
            // straight away.
            binding.videoView.setUrl(THUMB)
            binding.videoView.start()
        }
    }
    /**
     * Fires the update in a coroutine without waiting, so callers go on to finish the activity at
     * once. The Long percentage is narrowed to Int for the API call.
     */
    fun updata(rateOfLearning:Long){
        launch {
            val result = getAppApi().course_setUserCatalogue(data.couId,data.catId,rateOfLearning.toInt())

        }
    }
    override fun onDestroy() {
        super.onDestroy()
        RichText.clear(this)
    }
    override fun onPause() {
        super.onPause()
        // 1: preparing
        if (binding.videoView.currentPlayState == VideoView.STATE_PREPARING) binding.videoView.release()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun finish() {
        super.finish()
        // Releasing after super.finish() frees the player on every exit path, including the
        // default back handling.
        binding.videoView.release()
    }

    override fun onBackPressed() {
        Log.e("播放状态",""+binding.videoView.isPlaying+"    "+binding.videoView.currentPlayState);
        if (binding.videoView.isPlaying){
                // Uses the same rule as the title bar's back button: the truncated percentage is
                // reported only when it exceeds the stored rate.
                if (binding.videoView.currentPosition*100/binding.videoView.duration>data.rateOfLearning ){
                    updata(binding.videoView.currentPosition*100/binding.videoView.duration)

                }
        }
        else if (binding.videoView.currentPlayState == VideoView.STATE_PLAYBACK_COMPLETED){
            if (data.rateOfLearning <100 ){
                updata(100)
            }
        }
        // 3: playing
        if (binding.videoView.currentPlayState == VideoView.STATE_PLAYING) binding.videoView.release()
        super.onBackPressed()
    }

}
