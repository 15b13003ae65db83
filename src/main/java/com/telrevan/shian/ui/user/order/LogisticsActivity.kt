/*
 * Shows a shipment's tracking history. The id from the launching intent goes to
 * orderlist_synQuery. The response's data string is parsed with Gson into Logistics, and its
 * number, copy action, event list and state label are bound to the views. The list is a snapshot
 * state list that is refilled on each load and handed to a new LogisticsAdapter together with the
 * label. API errors only show a toast.
 */
package com.telrevan.shian.ui.user.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrevan.shian.adapter.LogisticsAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.Logistics
import com.telrevan.shian.data.entity.LogisticsData
import com.telrevan.shian.databinding.ActivityLogisticsBinding
import com.google.gson.Gson
import kotlinx.coroutines.launch

class LogisticsActivity : BaseActivity<ActivityLogisticsBinding>(){
    override fun getViewBinding(): ActivityLogisticsBinding {
        return  ActivityLogisticsBinding.inflate(layoutInflater);
    }

    var id = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id, and that empty id is still sent to the query.
        id = intent.getStringExtra("id") ?:""
        loadData()
    }

    val datalist: SnapshotStateList<LogisticsData> = mutableStateListOf();
    lateinit var mLogisticsAdapter: LogisticsAdapter
    fun loadData(){
        launch {
            val res = appApi.orderlist_synQuery(id)
            when(res){
                is NetworkResponse.Success->{
                    // The payload arrives as a JSON string inside the response, so it is cast and
                    // then parsed a second time.
                    val ss= res.body.data as String
                    val data  = Gson().fromJson(ss,Logistics::class.java)
                    binding.tvNu.text= data.com + ":"+data.nu
                    binding.tvCopy.setOnClickListener { copy(mContext,data.nu) }
                    // Clearing before adding keeps repeated loads from appending duplicate entries
                    // to this same list instance.
                    datalist.clear()
                    datalist.addAll(data.data)
                    // Map the courier state code to its display label
                    val state:String = when(data.state){
                        "0" -> "在途";
                        "1" -> "揽收";
                        "2" -> "疑难";
                        "3" -> "签收";
                        "4" -> "退签";
                        "5" -> "派件";
                        "6" -> "退回";
                        "7" -> "转投";
                        "11" -> "待清关";
                        "12" -> "已清关";
                        "13" -> "清关异常";
                        else -> "拒签";
                    }
                    // The label is computed once per response, so the adapter gets a single state
                    // for the whole shipment.
                    mLogisticsAdapter= LogisticsAdapter(datalist,mContext,state)
                    binding.rlvlist.layoutManager= LinearLayoutManager(mContext);
                    binding.rlvlist.adapter= mLogisticsAdapter;
                }
                is NetworkResponse.ApiError->{
                    toast(res.body.msg ?: "")
                }
            }
        }
    }
    /**
     * Puts the content on the clipboard as unlabeled plain text, then confirms with a toast.
     */
    fun copy(context: Context, content: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, content)
        clipboard.setPrimaryClip(clip)
        toast("复制成功")
    }
}
