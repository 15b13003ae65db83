/*
 * Shows a reward ranking for the item named by the "type" extra: a three-slot podium (rl1 to rl3)
 * and, below it, a list of the entries after third place. Each onResume calls loadData, which
 * requests the ranking with 3 as the last argument and fills the podium. Only when exactly three
 * entries come back does it start loadData4, which requests it again with 7 and puts everything
 * past the third entry into the RecyclerView. datalist is the list the adapter was built on, so
 * both loaders change it in place and then notify the adapter.
 */
package com.telrevan.shian.ui.user.live

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.telrevan.shian.adapter.LiveGiftAdapter
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.GiftList
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityLivegiftBinding
import kotlinx.coroutines.launch

class LiveGiftActivity : BaseActivity<ActivityLivegiftBinding>() {
    /**
     * Passed to LiveGiftAdapter as is, so it is never reassigned; its contents are replaced with
     * clear and addAll.
     */
    val datalist: MutableList<GiftList> = mutableListOf()
    lateinit var adapter: LiveGiftAdapter
    /**
     * Falls back to an empty string when the extra is missing, and is passed unchanged to both
     * requests.
     */
    var type: String = ""

    override fun getViewBinding() = ActivityLivegiftBinding.inflate(layoutInflater)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        type = intent.getStringExtra("type") ?: ""
        binding.toolbar.setTitle("打赏榜")
        // adapter is lateinit, so loadData and loadData4 rely on this assignment having run before
        // they call notifyDataSetChanged.
        adapter = LiveGiftAdapter(datalist, mContext)
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = adapter
        binding.rvList.setInstantClick(true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the podium and the list when the screen comes back
        // into view.
        loadData()
    }

    // Loads the top three for the podium; once all three are filled, the full list follows
    private fun loadData() {
        launch {
            // The podium reads at most data[0] to data[2] of whatever this call returns.
            when (val res = getAppApi().course_getLiveReward(type, 1, 3)) {
                is NetworkResponse.Success -> {
                    // The !! throws a NullPointerException inside the coroutine if the body's data
                    // is null.
                    val data = res.body.data!!
                    // Rows beyond the returned count are hidden, and the list is emptied unless
                    // exactly three entries came back.
                    binding.rl1.isVisible = data.isNotEmpty()
                    binding.rl2.isVisible = data.size >= 2
                    binding.rl3.isVisible = data.size >= 3
                    // For example, two entries hide rl3 and clear the list, so rows left over from
                    // an earlier resume that had three winners do not stay on screen.
                    if (data.size != 3) {
                        datalist.clear()
                        adapter.notifyDataSetChanged()
                    }
                    // Zero entries or more than three match no branch and the list is never
                    // requested.
                    when {
                        data.size == 1 -> {
                            // Earlier rows beyond this count were hidden above.
                            binding.rl1.isVisible = true
                            binding.ivAvatar1.load(data[0].headportrait) {
                                transformations(CircleCropTransformation())
                            }
                            binding.tvname1.text = data[0].nickname
                            binding.tvnum1.text = "${data[0].number}币"
                        }

                        data.size == 2 -> {
                            binding.rl1.isVisible = true
                            binding.rl2.isVisible = true
                            binding.ivAvatar1.load(data[0].headportrait) {
                                transformations(CircleCropTransformation())
                            }
                            binding.tvname1.text = data[0].nickname
                            binding.tvnum1.text = "${data[0].number}币"

                            binding.ivAvatar2.load(data[1].headportrait) {
                                transformations(CircleCropTransformation())
                            }
                            binding.tvname2.text = data[1].nickname
                            binding.tvnum2.text = "${data[1].number}币"
                        }

                        data.size == 3 -> {
                            binding.rl1.isVisible = true
                            binding.rl2.isVisible = true
                            binding.rl3.isVisible = true
                            binding.ivAvatar1.load(data[0].headportrait) {
                                transformations(CircleCropTransformation())
                            }
                            binding.tvname1.text = data[0].nickname
                            binding.tvnum1.text = "${data[0].number}币"
                            binding.ivAvatar2.load(data[1].headportrait) {
                                transformations(CircleCropTransformation())
                            }
                            binding.tvname2.text = data[1].nickname
                            binding.tvnum2.text = "${data[1].number}币"
                            binding.ivAvatar3.load(data[2].headportrait) {
                                transformations(CircleCropTransformation())
                            }
                            binding.tvname3.text = data[2].nickname
                            binding.tvnum3.text = "${data[2].number}币"
                            // This is the only call site of loadData4, and it runs as a separate
                            // coroutine started after the podium is filled.
                            loadData4()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun loadData4() {
        launch {
            // With 7 entries returned, dropping three leaves four list rows; with three or fewer,
            // drop(3) gives an empty list.
            when (val res = getAppApi().course_getLiveReward(type, 1, 7)) {
                is NetworkResponse.Success -> {
                    // Clearing first keeps repeated resumes from appending the same entries twice.
                    datalist.clear()
                    // The podium shows the first three; the list goes on from the fourth.
                    datalist.addAll(res.body.data!!.drop(3))
                    adapter.notifyDataSetChanged()
                }

                else -> {}
            }
        }
    }
}
