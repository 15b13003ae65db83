/*
 * Shows a form for creating or editing a delivery address. It also offers a three-level province,
 * city and area picker built from a bundled JSON asset. When an id arrives in the intent, the form
 * is prefilled from the server, and saving calls update instead of create. The picker callback
 * writes the joined region text into the area field. Saving sends the raw text of all four fields,
 * so the area field's text is what the server receives.
 */
package com.telrevan.shian.ui.user.address

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.telrevan.shian.R
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.HttpResult
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.databinding.ActivityEditAddressBinding
import com.telrevan.shian.utils.AddressInfoPO
import com.telrevan.shian.utils.FileUtil
import com.telrevan.shian.utils.PCACodePO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class EditAddressActivity:  BaseActivity<ActivityEditAddressBinding>(){
    /**
     * An empty value means create mode, and any other value selects edit mode for that address.
     */
    var addId  = ""

    /**
     * These three lists run in parallel: provinceItems[i] owns cityItems[i], and cityItems[i][j]
     * owns areaItems[i][j], so their indices must stay aligned.
     */
    val provinceItems: MutableList<AddressInfoPO> = mutableListOf()
    val cityItems: MutableList<MutableList<AddressInfoPO>> = mutableListOf()
    val areaItems: MutableList<MutableList<MutableList<AddressInfoPO>>> = mutableListOf()

    /**
     * These are set only by the picker callback, and saving reads the text field rather than these
     * fields.
     */
    var province:String=""
    var city:String=""
    var region:String=""
    override fun getViewBinding() = ActivityEditAddressBinding.inflate(layoutInflater)
    override fun onActivityCreated(savedInstanceState: Bundle?) {

        addId = intent.getStringExtra("addId") ?:""
        binding.run {
            btnSave.setOnClickListener {
               saveAddress()
            }

            etAddressArea.setOnClickListener {
                showAddressPicker(provinceItems,cityItems, areaItems)
            }
        }
        // Loading runs in a coroutine, so the form fills in later.
        if(addId != "")
        {
            loadAddresInfo()
        }

        // The lists are filled synchronously here, so they are ready before the area field can be
        // tapped.
        initAddressPicker()
    }
    fun initAddressPicker(){
        val jsonModel = FileUtil.getAssetsFileText(mContext, "pcacode.json")
        // The asset is parsed into a tree of provinces, each with cities, each with areas.
        val pcaCodeList = Gson().fromJson<List<PCACodePO>>(jsonModel,object : TypeToken<List<PCACodePO>>() {}.type) // 读取json文件
        //list初始化
        pcaCodeList.forEach {
            val options1Items : MutableList<AddressInfoPO> = mutableListOf()
            val areaItemsForCity: MutableList<MutableList<AddressInfoPO>> = mutableListOf()
            it.children.forEach {
                options1Items.add(AddressInfoPO(it.code,it.name));
                val options2ItemsForCity : MutableList<AddressInfoPO> = mutableListOf()
                it!!.children.forEach{
                    options2ItemsForCity.add(it)
                }
                areaItemsForCity.add(options2ItemsForCity)
            }
            // The province is added in the same pass as its city list and area lists, which keeps
            // all three at the same index.
            provinceItems.add(AddressInfoPO(it.code,it.name))
            cityItems.add(options1Items)
            areaItems.add(areaItemsForCity)
        }


    }

    fun showAddressPicker(provinceItems: MutableList<AddressInfoPO>, cityItems: MutableList<MutableList<AddressInfoPO>>, areaItems: MutableList<MutableList<MutableList<AddressInfoPO>>>)
    {
        // The callback receives the selected positions. For example, options 2, 0, 5 read
        // provinceItems[2], cityItems[2][0] and areaItems[2][0][5].
        val builder = OptionsPickerBuilder(this) { options1, options2, options3, v1 ->
            //返回的分别是三个级别的选中位置
            var province:String = provinceItems.get(options1).pickerViewText
            var city:String = cityItems.get(options1).get(options2).pickerViewText
            var area:String = areaItems.get(options1).get(options2).get(options3).pickerViewText
            this.province = province
            this.city = city
            this.region = area
            // The three names are joined with no separator, and this text is later saved as the
            // area.
            binding.etAddressArea.setText(this.province+this.city+this.region)
        }
            .setTitleText("选择城市")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(mContext,R.color.color_btn_no))
            .setSubmitColor(ContextCompat.getColor(mContext,R.color.color_btn_yes))
            .build<AddressInfoPO>()
        builder.setPicker(provinceItems, cityItems,areaItems)
        builder.show()
    }

    fun loadAddresInfo()
    {
        // Only a Success response changes the form, and other outcomes leave it as it was.
        launch{
            when (val response = appApi.getAddressDetails(addId)) {
                is NetworkResponse.Success -> {
                    var list = response.body as HttpResult<Address>
                    // When data is null, the fields stay empty.
                    list.data?.let {
                         binding.run {
                             etUserName.setText(it.fullname)
                             etUserPhone.setText(it.mobile)
                             // The stored area string goes straight into the field, and the
                             // province, city and region fields stay empty unless the picker is
                             // used.
                             etAddressArea.setText(it.addressinfo)
                             etAddressDetails.setText(it.detailed)
                         }
                    }
                }
            }
        }
    }
    fun saveAddress()
    {

        if(addId == "")
        {
            createNewAddress()
        }else
        {
            updateAddress()
        }
    }
    fun createNewAddress(){
        launch{
            // The four field texts are sent as typed, in the order name, phone, area, details.
            when (val response = appApi.createNewAddress(
                binding.etUserName.text.toString(),
                binding.etUserPhone.text.toString(),
                binding.etAddressArea.text.toString(),
                binding.etAddressDetails.text.toString()
            )) {
                is NetworkResponse.Success -> {
                    toast("创建成功")
                    // The screen closes only after a Success response.
                    onBackPressed()

                }
            }
        }
    }
    fun updateAddress(){
        launch{
            // This is the same request as create, prefixed with the address id.
            when (val response = appApi.updateAddress(
                addId,
                binding.etUserName.text.toString(),
                binding.etUserPhone.text.toString(),
                binding.etAddressArea.text.toString(),
                binding.etAddressDetails.text.toString()
            )) {
                is NetworkResponse.Success -> {
                    toast("更新成功")
                    onBackPressed()

                }
            }
        }
    }
}
