/*
 * Runs the live room screen, which reads a LiveStreaming from the intent and picks one of three
 * modes. A finished show replays its playback URL in the video player. The host, or a viewer whose
 * stored uid matches the speaker, broadcasts through FastLiveHelper. Any other viewer watches the
 * RTC stream and sees the first shelf product. In every mode the screen joins the Easemob chat
 * room, builds the tabs only after that join succeeds, and then refreshes the chat fragment every
 * second. onBackPressed and onDestroy undo the RTC, player and chat room setup, and a host must
 * confirm through LiveDialog, which marks the show ended.
 */
package com.telrevan.shian.ui.main.home.live

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CourseDetails
import com.telrevan.shian.data.entity.LiveStreaming
import com.telrevan.shian.data.entity.Product
import com.telrevan.shian.data.entity.UserInfo
import com.telrevan.shian.databinding.ActivityLiveDetailBinding
import com.telrevan.shian.ui.course.CourseDetailsViewModel
import com.telrevan.shian.ui.course.CourseIntroduceFragment
import com.telrevan.shian.ui.main.home.live.gift.GiftListDialog
import com.telrevan.shian.ui.main.shoppingcar.ShappingCarActivity
import com.telrevan.shian.ui.user.live.AddGoodsActivity
import com.telrevan.shian.ui.user.live.ChatRoomPresenter
import com.telrevan.shian.ui.user.live.LiveGiftActivity
import com.telrevan.shian.ui.user.live.LiveGoodsActivity
import com.telrevan.shian.ui.user.live.LiveOrderActivity
import com.telrevan.shian.utils.LiveDialog
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.ViewPager2Adapter
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import com.easemob.custommessage.EmCustomMsgHelper
import com.easemob.custommessage.OnMsgCallBack
import com.easemob.fastlive.FastLiveHelper
import com.easemob.fastlive.rtc.RtcEventHandler
import com.easemob.fastlive.stats.LocalStatsData
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMChatRoom
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.tools.ScreenUtils
import com.tencent.mmkv.MMKV
import io.agora.rtc.IRtcEngineEventHandler
import java.util.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 直播界面，集成视频播放、聊天、商品功能
 */

class LiveDetailActivity : BaseActivity<ActivityLiveDetailBinding>(), ChatRoomPresenter.OnChatRoomListener{
    /**
     * Starts from the "isSelfLive" extra and also becomes true when the speaker matches the stored
     * uid. It decides whether host tools show, whether the stream is pushed after joining, and
     * whether back press asks to end the show.
     */
    private  var isSelfLive:Boolean =false //标记是否为当前用户直播
    /**
     * Filled only by the DataSync collector started in onStart. Both RTC join paths read its uid,
     * so no channel is joined while it is null.
     */
    var userInfo: UserInfo? = null
    /**
     * Assigned once in onActivityCreated before any other method reads it. onDestroy checks
     * isInitialized because the early return can leave it unset.
     */
    private lateinit var liveData: LiveStreaming
    lateinit var presenter: ChatRoomPresenter
    val infofragment: CourseIntroduceFragment = CourseIntroduceFragment.newInstance()
    val viewmodel by viewModels<CourseDetailsViewModel>()
    /**
     * Created in onActivityCreated before joinChatRoom, because the join callback puts it into the
     * pager. Every message callback and the timer refresh it through shuaxin.
     */
    lateinit var livefragment: LiveChatroomFragment // 聊天室
    /**
     * Together with titles, this holds parallel lists indexed by tab position, filled only in
     * initViewPager2.
     */
    var fragments: MutableList<Fragment> = ArrayList()
    var titles: MutableList<String> = ArrayList()
    private val helper by lazy {
        FastLiveHelper.getInstance()
    }
    /**
     * Supplies the stored "uid" that is compared with liveData.speaker to detect the host.
     */
    var kv = MMKV.defaultMMKV()

    override fun getViewBinding(): ActivityLiveDetailBinding = ActivityLiveDetailBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        intent.extras?.let {
            // The Gson round trip copies every field whose JSON name matches into a new
            // LiveStreaming. A pageData of any other type, or a missing one, yields null.
            val data = when (val page = it.getSerializable("pageData")) {
                // Course pages send their CourseDetails, which holds every field read here.
                is CourseDetails -> Gson().fromJson(Gson().toJson(page), LiveStreaming::class.java)
                else -> page as? LiveStreaming
            } ?: run {
                // isSelfLive is still false here, so this takes the plain back path and not the
                // end-show dialog.
                onBackPressed()
                return
            }
            liveData = data
            isSelfLive = it.getBoolean("isSelfLive", false)
        }
        // The intro tab (CourseIntroduceFragment) shows this activity's course details.
        viewmodel.loadData(liveData.couId)

        binding.run {
            // llBottom's visibility serves as the mode flag. The width is always the screen width.
            // The height is either the full screen height or 288dp converted to pixels, so at
            // density 3 it is 864px.
            changeImageV.setOnClickListener {
                Log.e("播放", "放大")
                var toW = ScreenUtils.getScreenWidth(mContext)
                var toH: Int
                if (llBottom.visibility == View.VISIBLE) {
                    // 当前竖屏模式，切换至全屏播放
                    llBottom.visibility = View.GONE
                    hostTools.visibility = View.GONE

                    toH = ScreenUtils.getScreenHeight(mContext)
                } else {
                    // 当前全屏至竖屏模式
                    llBottom.visibility = View.VISIBLE
                    hostTools.visibility = View.VISIBLE
                    toH = ScreenUtils.dip2px(mContext, 288f)
                }

                // The params are assigned back so the view lays itself out again with the new
                // size.
                val lp = videoView.layoutParams as ViewGroup.LayoutParams
                lp.width = toW
                lp.height = toH
                videoView.layoutParams = lp
            }
            ivClose.setOnClickListener {
                onBackPressed()
            }
            ivGift.setOnClickListener {
                GiftListDialog.show(mContext, liveData.couId)
            }
            ivShoppingCart.setOnClickListener {
                navigateTo(ShappingCarActivity::class.java)
            }
            cvGoodsContainer.setOnClickListener {
                // 跳转到货架，购买
                navigateTo(LiveGoodsActivity::class.java, bundleOf("type" to liveData.couId, "title" to "直播间货架"))
            }
            tvMyGoodsList.setOnClickListener {
                // 跳转到我的货架，管理
                navigateTo(LiveGoodsActivity::class.java, bundleOf("type" to liveData.couId, "title" to "我的货架"))
            }
            tvAddGoods.setOnClickListener {
                // 跳转添加商品，选择商品，并添加到自己的直播间
                navigateTo(AddGoodsActivity::class.java, bundleOf("type" to liveData.couId))
            }
            tvOrder.setOnClickListener {
                // 跳转到订单列表，查看当前直播间的订单
                navigateTo(LiveOrderActivity::class.java, bundleOf("type" to liveData.couId))
            }
            ivCloseRecommendGoods.setOnClickListener {
                cvGoodsContainer.visible(false)
            }
            // 打赏榜: the host tool between adding goods and the orders
            hostTools.addView(TextView(mContext).apply {
                text = "打赏榜"
                gravity = tvAddGoods.gravity
                setPadding(tvAddGoods.paddingLeft, tvAddGoods.paddingTop, tvAddGoods.paddingRight, tvAddGoods.paddingBottom)
                setOnClickListener {
                    navigateTo(LiveGiftActivity::class.java, bundleOf("type" to liveData.couId))
                }
            }, 2, LinearLayout.LayoutParams(tvAddGoods.layoutParams as LinearLayout.LayoutParams))
        }




        // The listener is registered before any tab exists, so tabs added later by
        // TabLayoutMediator also get the scale effect.
        initTab()
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))

        // The checks run in this order: the extra, then liveState "3", then a speaker match with
        // the stored uid, and finally the audience path.
        if(isSelfLive){
            //自己开播
            initLive()
            binding.videoView.visibility=View.INVISIBLE
            binding.vgContainer.visibility=View.VISIBLE
            binding.hostTools.visible(true)
            binding.llChatin.visibility=View.INVISIBLE
        }else{
            binding.hostTools.visible(false)
            binding.llChatin.visibility=View.VISIBLE
            // "3" is the state finishLive writes, so an ended show plays the recorded playback URL
            // instead of joining RTC.
            if (liveData!!.liveState.equals("3")){
                playLive()
                binding.clall .visibility=View.VISIBLE
                binding.vgContainer.visibility=View.GONE

            }else if (liveData!!.speaker.equals(kv?.decodeString("uid"))){
                // The host reopening an own show broadcasts, and ends it through LiveDialog.
                isSelfLive = true
                initLive()
                binding.videoView.visibility=View.INVISIBLE
                binding.vgContainer.visibility=View.VISIBLE
                binding.hostTools.visible(true)
                binding.llChatin.visibility=View.INVISIBLE
            }else{
                // Only the audience path loads the shelf's goods card.
                initaudienceLive()
                binding.videoView.visibility=View.INVISIBLE
                binding.vgContainer.visibility=View.VISIBLE
                loadData()
            }
        }



        //聊天室初始化
        EmCustomMsgHelper.getInstance().setChatRoomInfo(liveData!!.chatrooms)
        presenter = ChatRoomPresenter(mContext, liveData!!.chatrooms)
        addChatRoomChangeListener()
        livefragment = LiveChatroomFragment.newInstance(liveData!!.chatrooms)
        joinChatRoom()
        initChatView()


    }

    /**
     * Fetches the room conversation with create set to true, so a conversation exists even before
     * any message arrives. It then wires the IME send action to the presenter.
     */
    fun initChatView() {
        val manager = EMClient.getInstance().chatManager()
        var conversation = manager.getConversation(
            liveData!!.chatrooms, EMConversation.EMConversationType.ChatRoom, true
        )
        // Empty input returns false without sending. Every path returns false, so the editor
        // action is never marked consumed.
        binding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (binding.etInput.text.toString().length == 0) {
                return@setOnEditorActionListener false
            }
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    // The input is cleared right after the send is issued, not after it succeeds.
                    presenter!!.sendTxtMsg(binding.etInput.text.toString(), object : OnMsgCallBack() {
                        override fun onSuccess(message: EMMessage) {
                            Log.e("发送了消息", message.body.toString())
                            // Reads the conversation's messages only to log their count.
                            val list = conversation.allMessages
                            val str: Array<EMMessage> = list.toTypedArray()
                            Log.e("消息列表", str.size.toString())
                            // The refresh is posted to the main thread, whatever thread the
                            // callback arrives on.
                            runOnUiThread {
                                livefragment.shuaxin()
                            }
                        }
                    })
                    binding.etInput.setText("")
                }
            }
            false
        }
        // Makes this activity receive the presenter's message and member callbacks below.
        presenter!!.setOnChatRoomListener(this)
    }

    /**
     * Tabs are built only on success. On error nothing is built, the timer never starts, and the
     * failure is only logged.
     */
    fun joinChatRoom() {
        val manager = EMClient.getInstance().chatroomManager()
        manager.joinChatRoom(liveData!!.chatrooms, object : EMValueCallBack<EMChatRoom> {
            override fun onSuccess(emChatRoom: EMChatRoom) {
                Log.e("TAG", "joinChatRoom success room id: " + emChatRoom.id + " owner: " + emChatRoom.owner)
                runOnUiThread {
                    initViewPager2()
                }
            }

            override fun onError(i: Int, s: String) {
                Log.e("TAG", "joinChatRoom fail message: " + s)
            }
        })
    }

    /**
     * Assigned only in startTimer, which runs after a successful join, so it can stay unset until
     * onDestroy.
     */
    lateinit var timer: Timer

    private fun startTimer() {
        // Fires on a named, non-daemon thread with no initial delay and then every 1000ms. Each
        // tick posts a chat refresh to the main thread, and exceptions from the refresh are
        // swallowed.
        timer = kotlin.concurrent.timer("", false, 0, 1000) {
            if (livefragment!=null){
                runOnUiThread{
                    try {
                        livefragment!!.shuaxin()

                    }catch (e:Exception){

                    }
                }
            }
        }

    }

    private fun stopTimer() {
        // timer 可能尚未初始化
        try {
            timer.cancel()
        } catch (e: Exception) {
        }
    }

    /**
     * 监听聊天室变化
     */
    fun addChatRoomChangeListener() {
        // The presenter stays registered until onDestroy removes it.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter)
    }
    private var userJob: Job? = null
    override fun onStart() {
        super.onStart()
        // onStart can run many times, so a new collector starts only when none is active.
        // launchWhenStarted suspends the collection while the activity is below STARTED.
        if (userJob?.isActive != true) userJob = lifecycleScope.launchWhenStarted {
            DataSync.userSharedFlow.collect{
                userInfo=it
            }
        }
    }
  // 视频播放
    fun  playLive(){
        // Plays liveData.playback on an IJK player. The controller and its components are attached
        // before the URL and factory are set, and start is called last.
        var playback=liveData.playback
        val controller = StandardVideoController(this)
        val prepareView = PrepareView(this) //准备播放界面
        val thumb: ImageView = prepareView.findViewById(R.id.thumb) //封面图
        controller.addControlComponent(prepareView)
        controller.addControlComponent(ErrorView(this)) //出错界面
        controller.addControlComponent(VodControlView(this)) //点播控制条
        controller.addControlComponent(GestureView(this)) //滑动调节亮度，音量，进度
        controller.setCanChangePosition(true) //设置是否可以拖动进度条
        binding.videoView.setVideoController(controller) //设置控制器
        binding.videoView.setUrl(playback)
        binding.videoView.setPlayerFactory(IjkPlayerFactory.create())
        binding.videoView.start()

        // Local to this call and captured by the listener. After state 11 has been seen once,
        // every later state sets the rotation to 360f.
        var isRotated=false
        binding.videoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
                Log.e("视频",playerState.toString())

                if (playerState==11){
                    Log.e("视频","旋转90")
                    mContext.setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    isRotated=true
                }else{
                    if(isRotated){
                        Log.e("视频","旋转360")
                        binding.videoView.rotation=360f
                    }

                }

            }
            override fun onPlayStateChanged(playState: Int) {

            }

        })




    }
   // 观众观看直播
    private fun initaudienceLive() {
        // Sets the channel name to couId, fetches a token for that id, and joins with first
        // argument 2. initLive does the same with 1.
        helper.registerRtcHandler(handler)

        val config = helper.engineConfig // 获取频道配置信息
        config.setChannelName(liveData!!.couId) // 设置频道号，需要和 token 的签发和验证一一对应
        lifecycleScope.launch{
            appApi.course_getLiveToken(liveData!!.couId).let {
                // Any non-success response ends the coroutine silently, so the viewer never joins.
                if (it !is NetworkResponse.Success<*>) return@launch
                // A null data value ends the coroutine before the join.
                val token =  if (it.body !is HttpResult<*>) null else it.body.data as String? ?: return@launch
                Log.e("TAG", "live token==>received")
                userInfo?.apply {
                    // uid must be a decimal string within Int range, or toInt throws.
                    helper.joinRtcChannel(2, token, uid.toInt())
                }
            }
        }
    }

    //视频开播
    private fun initLive() {
        // Joining here only connects to the channel. The stream is pushed later from
        // onRtcJoinChannelSuccess.
        helper.registerRtcHandler(handler)

        val config = helper.engineConfig // 获取频道配置信息
        config.setChannelName(liveData!!.couId) // 设置频道号，需要和 token 的签发和验证一一对应

        lifecycleScope.launch{
            appApi.course_getLiveToken(liveData!!.couId).let {
                if (it !is NetworkResponse.Success<*>) return@launch
                val token =  if (it.body !is HttpResult<*>) null else it.body.data as String? ?: return@launch
                Log.e("TAG", "live token==>received")
                userInfo?.apply {
                    helper.joinRtcChannel(1, token, uid.toInt())
                }
            }
        }
    }

    //RTC 事件监听
    private val handler: RtcEventHandler = object : RtcEventHandler {
        // Only when isSelfLive is true does a join report the show as started and push the stream
        // into vgContainer. An audience join changes nothing here, and its video appears through
        // onRtcRemoteVideoStateChanged.
        override fun onRtcJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            Log.e("TAG", "onRtcJoinChannelSuccess==>")

            Log.e("TAG", "主播开播==>")
            // Locks the handler object, but the block only posts work to the UI thread.
            synchronized(this) {
                PictureThreadUtils.runOnUiThread {
                    if (isSelfLive){
                        StartLive()
                        helper.startBroadcast(binding.vgContainer) // 开始推流
                    }

                }
            }
        }

        override fun onRtcUserJoined(uid: Int, elapsed: Int) {
            Log.e("TAG", "UID==>" + uid.toString())
        }

        override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats) {
            Log.e("TAG", "onRtcStats====>stats:" + Gson().toJson(stats))
            // Stats are copied into slot 0 of the stats manager only while it is enabled. Slot 0
            // is cast to LocalStatsData.
            if (!helper.statsManager.isEnabled) {
                return
            }
            val data = helper.statsManager.getStatsData(0) as LocalStatsData


            data.setLastMileDelay(stats.lastmileDelay)
            data.setVideoSendBitrate(stats.txVideoKBitRate)
            data.setVideoRecvBitrate(stats.rxVideoKBitRate)
            data.setAudioSendBitrate(stats.txAudioKBitRate)
            data.setAudioRecvBitrate(stats.rxAudioKBitRate)
            data.setCpuApp(stats.cpuAppUsage)
            data.setCpuTotal(stats.cpuTotalUsage)
            data.setSendLoss(stats.txPacketLossRate)
            data.setRecvLoss(stats.rxPacketLossRate)
        }

        override fun onRtcConnectionStateChanged(state: Int, reason: Int) {
            Log.e("TAG", "onRtcConnectionStateChanged===>state:" + state + ",reason:" + reason)
        }

        override fun onRtcTokenPrivilegeWillExpire(token: String) {
            Log.e("TAG", "onRtcStats====>token will expire")

        }

        override fun onRtcError(err: Int) {
            super.onRtcError(err)
            Log.e("TAG", "onRtcError==>" + err.toString())
        }

        override fun onRtcWarning(warn: Int) {
            super.onRtcWarning(warn)
            Log.e("TAG", "onRtcWarning==>warn" + warn.toString())
        }

        override fun onRtcRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            // States 0 and 4 leave the container untouched. Every other state rebinds the remote
            // uid's video into vgContainer on the main thread, so it can run more than once for
            // the same user.
            when (state) {
                0, 4 ->{

                }
                else-> {
                    Log.e("TAG", "观众查看==>" )
                    runOnUiThread { helper.setupRemoteVideo(uid, binding.vgContainer, true) }
                }
            }

        }
    }
     // 开启直播状态
    fun StartLive(){
        launch {
            appApi.course_updateLiveState(liveData!!.couId,"2").let {
                if (it is NetworkResponse.Success<*>) {

                }
            }

        }
    }
    // 结束直播状态
    fun finishLive(){
        // Closes the screen only on a success response. On failure the activity stays open, even
        // though the confirm button has already released RTC and the player.
        launch {
            appApi.course_updateLiveState(liveData!!.couId,"3").let {
                if (it is NetworkResponse.Success<*>) {
                    finish()
                }
            }

        }
    }


    /**
     * tab,选中后，放大效果
     */
    private fun initTab() {
        // A selected tab is scaled to 1.125 and an unselected one back to 1. A 100px tab view
        // therefore draws at 112.5px.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.view?.apply {
                    scaleX = 1.125f
                    scaleY = 1.125f
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.apply {
                    scaleX = 1f
                    scaleY = 1f
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    /**
     * Runs only from joinChatRoom's success callback. liveType "1" gets the intro and chat tabs,
     * and any other value gets chat alone. titles is filled in the same order, so the mediator
     * labels each tab by position.
     */
    private fun initViewPager2() {
        if(liveData!!.liveType.equals("1")){
            fragments.add(infofragment)
            fragments.add(livefragment)
            titles.add("简介")
            titles.add("聊天室")
        }else{
            fragments.add(livefragment)
            titles.add("聊天室")
        }

        binding!!.viewpager.adapter = ViewPager2Adapter(this, fragments)
        binding!!.viewpager.offscreenPageLimit = -1
        TabLayoutMediator(
            binding!!.tabLayout, binding!!.viewpager
        ) { tab: TabLayout.Tab, position: Int -> tab.text = titles[position] }.attach()
        // The timer starts only once the chat fragment is in the pager.
        startTimer() //启动定时刷新，实时更新聊天信息
    }

    /**
     * Releases the RTC handler, the player, the chat room membership, both presenter listeners and
     * the timer. The isInitialized checks cover an early return from onActivityCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        helper.onDestroy(handler)
        binding.videoView.release()
        val manager = EMClient.getInstance().chatroomManager()
        if (::liveData.isInitialized) manager.leaveChatRoom(liveData!!.chatrooms)
        if (::presenter.isInitialized) manager.removeChatRoomListener(presenter)
        if (::presenter.isInitialized) EMClient.getInstance().chatManager().removeMessageListener(presenter)
        stopTimer()

    }

    override fun onPause() {
        super.onPause()
        // 视频暂停播放
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // 视频重新播放
        binding.videoView.resume()
    }

    /**
     * The checks run in this order: leave fullscreen first, then a host gets the end-show dialog,
     * then the player may consume the back press, and only then does default handling close the
     * screen.
     */
    override fun onBackPressed() {
        if(binding.videoView.isFullScreen) {
            binding.videoView.stopFullScreen()
            return
        }
        if(isSelfLive){
            val dialog = LiveDialog(mContext)
            // RTC and the player are released before finishLive, and the screen closes only when
            // the server confirms.
            dialog!!.btntowechat?.setOnClickListener {
                helper.onDestroy(handler)
                binding.videoView.release()
                finishLive()
            }
            dialog!!.tvno?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
            return
        }

        // The player returns true when it consumed the press itself.
        if (binding.videoView.onBackPressed()) {
            return
        }
        super.onBackPressed()


    }

    /**
     * All three message callbacks do the same thing: they post a chat fragment refresh to the main
     * thread.
     */
    override fun onMessageReceived() {
        Log.e("有新消息1", "+++++++++++++++++++++++++++++++++++++++++")
        if (livefragment != null) {
            runOnUiThread {
                livefragment.shuaxin()
            }
        }
    }

    override fun onMessageSelectLast() {
        Log.e("有新消息3", "+++++++++++++++++++++++++++++++++++++++++")
        if (livefragment != null) {
            runOnUiThread {
                livefragment.shuaxin()
            }
        }
    }

    override fun onMessageChanged() {
        Log.e("有新消息2", "+++++++++++++++++++++++++++++++++++++++++")
        if (livefragment != null) {
            runOnUiThread {
                livefragment.shuaxin()
            }
        }

    }

    /**
     * These member and owner callbacks are required by OnChatRoomListener and ignore their events.
     */
    override fun onChatRoomMemberAdded(participant: String?) {


    }

    override fun onChatRoomMemberExited(participant: String?) {


    }

    override fun onChatRoomOwnerChanged(chatRoomId: String?, newOwner: String?, oldOwner: String?) {

    }


    /**
     * Requests page 1 with up to 200 goods but shows only the first product. An empty or null list
     * leaves the goods card's visibility as it was.
     */
    fun loadData() {


        launch {
            appApi.course_getLiveCommodity(liveData!!.couId,1,200).let {
                if (it is NetworkResponse.Success<*>) {
                    val data = if (it.body !is HttpResult<*>) null else it.body.data as List<Product>?
                    if (!data.isNullOrEmpty()){
                        binding.cvGoodsContainer.visible(true)
                        binding.tvGoodsPrice.text=data[0].price.toString()
                        binding.tvgoodsName.text=data[0].cdyName
                        // cover holds comma-separated URLs, and only the first is loaded. For
                        // example, "a.jpg,b.jpg" loads a.jpg with 3dp rounded corners, and any
                        // exception from the load is swallowed.
                        var c=data[0].cover!!.split(",")
                        try {
                            binding.ivGoods.load(c[0]) {
                                crossfade(true)
                                transformations(RoundedCornersTransformation(Screen.getDpf(3)))
                            }
                        }catch (e:Exception){

                        }


                    }


                }
            }
        }


    }


}
