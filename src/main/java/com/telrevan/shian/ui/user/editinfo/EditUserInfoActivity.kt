/*
 * Lets the user edit their profile (avatar, nickname, gender, region and intro) and submit it to
 * the server. The string fields mirror the form: loadData fills them from DataSync.userSharedFlow,
 * the dialogs and pickers overwrite them, and upFile swaps headportrait for the URL returned by
 * the avatar upload. upuserdata sends all seven values together, and on code 200 it caches the
 * name and avatar in MMKV and closes the screen. The three address lists are parallel and indexed
 * by position, so they must be filled by initAddressPicker before the region picker can show
 * anything.
 */
package com.telrevan.shian.ui.user.editinfo

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.DataSync
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.databinding.ActivityEditUserInfoBinding
import com.telrevan.shian.utils.AddressInfoPO
import com.telrevan.shian.utils.FileUtil
import com.telrevan.shian.utils.IntroDialog
import com.telrevan.shian.utils.MyImageEngine
import com.telrevan.shian.utils.NickNameDialog
import com.telrevan.shian.utils.PCACodePO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class EditUserInfoActivity : BaseActivity<ActivityEditUserInfoBinding>() {

    /**
     * Province entries in JSON order; index i here matches cityItems[i] and areaItems[i].
     */
    val provinceItems = mutableListOf<AddressInfoPO>() // 省级

    /**
     * cityItems[i][j] is city j of province i.
     */
    val cityItems = mutableListOf<MutableList<AddressInfoPO>>() // 市级

    /**
     * areaItems[i][j][k] is district k of city j in province i, so each inner list must line up
     * with cityItems.
     */
    val areaItems = mutableListOf<MutableList<MutableList<AddressInfoPO>>>() // 区级

    /**
     * Holds the value sent as the nickname; it is the only field upuserdata refuses to send when
     * empty.
     */
    var nickName = ""

    /**
     * Starts as the stored avatar URL and is replaced by the uploaded URL after a successful
     * upFile.
     */
    var headportrait = ""

    var sex = ""

    var province = ""
    var city = ""
    var region = ""

    var intro = ""

    /**
     * Local path of the cropped image picked in popimg, read by upFile.
     */
    var media = ""

    override fun getViewBinding(): ActivityEditUserInfoBinding {
        return ActivityEditUserInfoBinding.inflate(layoutInflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.itemAvator.setOnClickListener {
            popimg()
        }
        binding.llCity.setOnClickListener {
            showAddressPicker(provinceItems, cityItems, areaItems)
        }

        binding.llSex.setOnClickListener {
            showsex()
        }

        binding.llUsername.setOnClickListener {
            // A new dialog is built on each tap, so its text always starts from the current
            // nickName set below.
            val dialog = NickNameDialog(mContext)
            dialog.btntowechat?.setOnClickListener {
                binding.tvUserName.text = dialog.etname?.text
                nickName = "${dialog.etname?.text}"
                dialog.dismiss()
            }
            dialog.etname?.setText(nickName)
            dialog.show()
        }

        binding.llSummary.setOnClickListener {
            val introDialog = IntroDialog(mContext)
            introDialog.btntowechat?.setOnClickListener {
                binding.tvSummary.text = introDialog.etIntro?.text
                intro = "${introDialog.etIntro?.text}"
                introDialog.dismiss()
            }

            // Registered before setText(intro) so the prefill also updates the counter, e.g. a
            // 12-character intro shows "12/50".
            introDialog.etIntro?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    introDialog.tvnum?.text = "${p0?.length}/50"
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

            introDialog.etIntro?.setText(intro)
            introDialog.show()
        }

        binding.btnCommit.setOnClickListener {
            upuserdata()
        }
        // Profile loading starts before the address tree is parsed; the picker only reads the
        // lists when llCity is tapped.
        loadData()
        initAddressPicker()
    }

    fun popimg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(MyImageEngine.createGlideEngine())
            .isCompress(true)
            .selectionMode(PictureConfig.SINGLE)
            .isEnableCrop(true).withAspectRatio(1, 1)
            .circleDimmedLayer(true).showCropGrid(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Uses the crop output path, because crop is enabled, then uploads it right
                    // away.
                    media = "${result?.get(0)?.cutPath}"
                    upFile()
                }

                override fun onCancel() {

                }

            })
    }

    fun loadData() {
        launch {
            // The collector stays active, so every emission overwrites both the form and the
            // fields with the stored profile.
            DataSync.userSharedFlow.collect { event ->
                event ?: return@collect
                binding.ivAvatar.load(event.headportrait) {
                    transformations(CircleCropTransformation())
                }
                binding.tvUserName.text = event.nickname
                binding.tvGender.text = event.sex
                binding.tvSummary.text = event.intro
                this@EditUserInfoActivity.nickName = event.nickname
                this@EditUserInfoActivity.headportrait = event.headportrait
                this@EditUserInfoActivity.sex = event.sex
                this@EditUserInfoActivity.province = event.province
                this@EditUserInfoActivity.city = event.city
                this@EditUserInfoActivity.region = event.region
                this@EditUserInfoActivity.intro = event.intro
                // Region is shown as three space-separated parts, the same format the address
                // picker writes.
                binding.tvCity.text = "${province} ${city} ${region}"
            }
        }
    }

    /**
     * 将JSON解析成树形数据
     */
    fun initAddressPicker() {
        // Reads pcacode.json from assets and parses it as a list of provinces, each with cities
        // that have district children.
        val json = FileUtil.getAssetsFileText(mContext, "pcacode.json")
        val gson = Gson()
        val type = object : TypeToken<List<PCACodePO>>() {}.type
        val arrayList: List<PCACodePO> = gson.fromJson(json, type)
        for (i in arrayList.indices) {
            val cityList = mutableListOf<AddressInfoPO>() // 该省的城市列表（第二级）
            val cityText = mutableListOf<MutableList<AddressInfoPO>>() // 该省的所有地区列表（第三极）

            // For each city, a new AddressInfoPO is built from its code and name, and its
            // districts are collected into a sibling list at the same index j.
            for (j in arrayList[i].children.indices) { // 遍历该省份的所有城市
                val cityName = arrayList[i].children[j].name
                val cityCode = arrayList[i].children[j].code
                cityList.add(AddressInfoPO(cityCode, cityName))
                // 该城市的所有地区列表
                val cityAreaList = mutableListOf<AddressInfoPO>()

                // 如果该城市有下级地区,遍历添加
                for (k in arrayList[i].children[j].children.indices) {
                    // District children are already AddressInfoPO objects, so they are added as
                    // they are, without copying fields.
                    val cityAreaName = arrayList[i].children[j].children[k]
                    cityAreaList.add(cityAreaName)
                }
                // A city without districts still adds an empty list, which keeps index j aligned
                // with cityList.
                cityText.add(cityAreaList)
            }

            val provinceCode = arrayList[i].code
            val provinceName = arrayList[i].name
            provinceItems.add(AddressInfoPO(provinceCode, provinceName))

            // 添加城市数据
            cityItems.add(cityList)

            // 添加地区数据
            areaItems.add(cityText)
        }
    }
    /**
     * 地址选择器
     */
    fun showAddressPicker(
        provinceItems: List<AddressInfoPO>,
        cityItems: List<List<AddressInfoPO>>,
        areaItems: List<List<List<AddressInfoPO>>>,
    ) {

        // The callback receives one selected index per level; e.g. (2, 0, 5) gives province =
        // provinceItems[2], city = cityItems[2][0] and region = areaItems[2][0][5].
        var pvOptions: OptionsPickerView<AddressInfoPO> = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            // 省份
            this.province = provinceItems[options1].pickerViewText
            // 城市
            this.city = cityItems[options1][options2].pickerViewText
            // 地区
            this.region = areaItems[options1][options2][options3].pickerViewText

            // Only local state and the label change here; nothing reaches the server until
            // btnCommit.
            binding.tvCity.text = "${this.province} ${this.city} ${this.region}"
        }
            .setTitleText("选择城市")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            .build()
        // The three lists are passed as linked levels, so the picker shows the cities and
        // districts under the current upper selection.
        pvOptions.setPicker(provinceItems, cityItems, areaItems)
        pvOptions.show()
    }


    //选择性别
    fun showsex() {
        // A single-level picker reuses AddressInfoPO as a code/label pair: "1" and "2" are the
        // codes for the two genders.
        val options1Items = mutableListOf<AddressInfoPO>()

        val man = AddressInfoPO("1","男")
        val woman = AddressInfoPO("2","女")
        options1Items.clear()
        options1Items.add(man)
        options1Items.add(woman)


        var pvOptions: OptionsPickerView<AddressInfoPO> = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            //返回的分别是三个级别的选中位置
            // 性别
            this.sex = options1Items[options1].pickerViewText
            // sex stores the item's pickerViewText, the same text shown in tvGender, not its code.
            binding.tvGender.text = options1Items[options1].pickerViewText
        }
            .setTitleText("选择性别")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(mContext, R.color.color_btn_no))
            .setSubmitColor(ContextCompat.getColor(mContext, R.color.color_btn_yes))
            .build()
        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    fun upFile() {
        // 将文件转换为 RequestBody 对象
        val file = File(media)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The image is sent as a multipart part named "myfiles", keeping the local file name.
        val body = MultipartBody.Part.createFormData("myfiles", file.name, requestBody)

        lifecycleScope.launch {
            when(val result = appApi.uploadMediaFile(body)){
                is NetworkResponse.Success -> {
                    val data = result.body.data
                    // If the server returns no data, the old avatar and headportrait stay
                    // unchanged.
                    data?.let {

                        binding.ivAvatar.load(data) {
                            transformations(CircleCropTransformation())
                        }
                        // The new URL is only stored locally; it is saved to the profile when
                        // upuserdata runs.
                        this@EditUserInfoActivity.headportrait = data
                    }
                }

                is NetworkResponse.ApiError -> {
                    // Reading the error body's message is wrapped so that any exception falls back
                    // to the generic failure toast.
                    try {
                        toast(result.body.msg)
                    }catch (e:Exception){
                        toast("上传失败")
                    }
                }

                else -> {
                    toast("上传失败")
                    // 请求失败
                }
            }
        }
    }

    //修改用户资料
    fun upuserdata(){
        // Only the nickname is validated; empty sex, region or intro strings are sent as they are.
        if (nickName.isEmpty()){
            toast("昵称不能为空")
            return
        }
        launch {
            // All seven values go in one call, so fields the user did not touch are resent with
            // their loaded values.
            when(val result = appApi.updateUserInfo(nickName,headportrait,sex,province,city,region,intro)){
                is NetworkResponse.Success -> {
                    val code = result.body.code

                    // A transport-level Success can still fail by code; only 200 counts as saved,
                    // and any other code keeps the screen open.
                    if (code == 200) {

                        // Updates the locally cached name and avatar under "username" and "head"
                        // so other screens can read the new values.
                        val kv = MMKV.defaultMMKV()
                        kv?.encode("username", nickName)
                        kv?.encode("head", headportrait)

                        toast("修改成功")
                        // Finishing happens only after the cache writes, so a later screen can
                        // read the updated keys.
                        finish()
                    } else {
                        toast("修改失败")
                    }
                }

                is NetworkResponse.ApiError -> {
                    try {
                        val apiMessage = result.body.msg
                        toast(apiMessage)
                    }catch (e:Exception){
                        toast("修改失败")
                    }
                }

                else -> {
                    toast("修改失败")
                    // 请求失败
                }
            }
        }

    }
}
