/*
 * Shows the signed-in user's saved addresses as cards and lets the user add, edit, delete or mark
 * one as the default. Every change goes through `getAppApi()` inside a launched coroutine, and a
 * successful change is followed by `loadData`, which refills the observable `datalist` that the
 * Compose list reads. The screen does not change its local state by itself. When it is opened with
 * the `chooseMode` extra, tapping a card returns that address to the caller as a result instead of
 * doing nothing.
 */
package com.telrevan.shian.ui.user.address

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Address
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.ActivityAddressListBinding
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.textColorBlack
import com.telrevan.shian.utils.textColorGray
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Hosts a `ComposeView` from the view binding, so all of the UI is built inside
 * `onActivityCreated` and not in the XML layout.
 */
class AddressListActivity : BaseActivity<ActivityAddressListBinding>() {

    /**
     * Read once from the launching intent and fixed for the rest of the screen's life. When it is
     * false, tapping a card has no effect.
     */
    var chooseMode = false
    /**
     * Compose snapshot list: `LazyColumn` recomposes whenever `loadData` clears and refills it, so
     * no other refresh call is needed.
     */
    val datalist = mutableStateListOf<Address>()

    override fun getViewBinding(): ActivityAddressListBinding {
        return ActivityAddressListBinding.inflate(layoutInflater)
    }

    /**
     * The opt-in is required because `Card` is called with an `onClick` parameter.
     */
    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // If the caller does not pass the extra, the screen falls back to plain management mode.
        chooseMode = intent.getBooleanExtra("chooseMode", false)
        binding.composeView.setContent {
            Column {
                // `weight(1f)` lets the list take all the height the button and bottom spacer
                // leave, which keeps the add button pinned below the list.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 15.dp, vertical = 10.dp)
                ) {
                    // Items are keyed by position only, so a reload that reorders addresses
                    // rebuilds the rows by index.
                    items(datalist) { item ->
                        Card(
                            onClick = {
                                // In choose mode, hand the picked address back to the caller as JSON
                                if (chooseMode) {
                                    // Only reached in choose mode. The whole `Address` is
                                    // serialized, so the caller must decode it with the same
                                    // serializable type.
                                    val resultIntent = Intent()
                                    // The result sits under the key "address", and the caller
                                    // reads it after `finish()` returns control to it.
                                    resultIntent.putExtra("address", Json.encodeToString(item))
                                    setResult(RESULT_OK, resultIntent)
                                    finish()
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(10.dp)
                        ) {
                            Column {
                                Column(
                                    modifier = Modifier.padding(
                                        start = 10.dp,
                                        end = 10.dp,
                                        top = 20.dp
                                    )
                                ) {
                                    Row {
                                        Text(
                                            text = item.fullname,
                                            color = textColorBlack,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                        )
                                        Spacer(modifier = Modifier.size(10.dp))
                                        Text(
                                            text = item.mobile,
                                            color = textColorGray,
                                            fontSize = 12.sp,
                                            modifier = Modifier.alignByBaseline()
                                        )
                                    }
                                    Spacer(modifier = Modifier.size(10.dp))
                                    // The two address parts are joined with no separator, and long
                                    // text is cut off after two lines.
                                    Text(
                                        text = item.addressinfo + item.detailed,
                                        maxLines = 2,
                                    )
                                    Spacer(modifier = Modifier.size(10.dp))
                                }
                                Divider()
                                Row(
                                    modifier = Modifier
                                        .height(47.dp)
                                        .padding(
                                            horizontal = 10.dp
                                        ),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The checked state is derived from the server field, where
                                    // "1" means checked. Toggling does not flip it locally: the
                                    // box only changes after the request succeeds and `loadData`
                                    // refetches. If the request fails, the box stays as it was.
                                    Checkbox(
                                        checked = item.state == "1",
                                        onCheckedChange = {
                                            setDefautlAddress(item.addId, it)
                                        },
                                        colors = CheckboxDefaults.colors(
                                            checkedColor = Color(0xFF44296E),
                                        ),
                                    )
                                    Spacer(modifier = Modifier.size(5.dp))
                                    Text(
                                        text = "默认地址",
                                        color = textColorGray,
                                        fontSize = 12.sp
                                    )
                                    // A weighted spacer pushes the edit and delete buttons to the
                                    // right edge of the row.
                                    Spacer(modifier = Modifier.weight(1f))
                                    TextButton(
                                        onClick = {
                                            editAddress(item.addId)
                                        }
                                    ) {
                                        Text(
                                            text = "编辑",
                                            color = textColorGray,
                                            fontSize = 12.sp,
                                        )
                                    }
                                    Spacer(modifier = Modifier.width(20.dp))
                                    TextButton(
                                        onClick = {
                                            deleteAddress(item.addId)
                                        }
                                    ) {
                                        Text(
                                            text = "删除",
                                            color = textColorGray,
                                            fontSize = 12.sp
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.size(10.dp))
                    }
                }
                // Uses the same `editAddress` path as the per-card edit button, but passes an
                // empty id in the "addId" extra.
                Button(
                    onClick = {
                        editAddress("")
                    },
                    modifier = Modifier
                        .size(285.dp, 50.dp)
                        .align(Alignment.CenterHorizontally),
                    shape = RoundedCornerShape(25.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(0xFF44296E),
                    ),
                ) {
                    Text(text = "添加地址", color = Color.White, fontSize = 16.sp)
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
        }
        // Starts the first fetch. `onResume` also fetches, so the list may be requested twice when
        // the screen opens.
        loadData()
    }


    /**
     * Sends "1" or "0" depending on the new checkbox value. On success it shows a toast and
     * reloads the list, so the server decides the default states of all addresses. On failure
     * nothing happens and the user gets no message.
     */
    fun setDefautlAddress(id: String, select: Boolean) {
        launch {
            // The request runs inside `launch`, so the UI callback that triggered it returns at
            // once and does not wait for the network.
            val res = getAppApi().setAddressDefault(
                id,
                if (select) "1" else "0"
            )
            if (res is NetworkResponse.Success) {
                toast("设置成功")
                loadData()
            }
        }
    }

    /**
     * There is no confirmation step: a single tap on the delete button sends the request. The card
     * disappears only after success and the reload that follows it.
     */
    fun deleteAddress(id: String) {
        launch {
            val res = getAppApi().deleteAddress(id)
            if (res is NetworkResponse.Success) {
                toast("删除成功")
                loadData()
            }
        }
    }

    /**
     * Passes the id under "addId" and does not wait for a result. Returning here triggers
     * `onResume`, which reloads the list.
     */
    fun editAddress(id: String) {
        navigateTo(EditAddressActivity::class.java, bundleOf("addId" to id))
    }

    /**
     * Replaces the whole list with the server's copy. On an unsuccessful response the current list
     * is left untouched.
     */
    fun loadData() {
        launch {
            val res = getAppApi().getAddressList()
            if (res is NetworkResponse.Success) {
                // A successful response with null `data` also leaves the old list showing. It does
                // not empty it.
                val data = res.body.data ?: return@launch
                // `clear` and `addAll` run back to back on the same coroutine, so any stale
                // entries are fully replaced and not merged with the new ones.
                datalist.clear()
                datalist.addAll(data)
            }
        }
    }

    /**
     * Refetches every time the screen comes back to the foreground, for example after returning
     * from the edit screen, so edits made elsewhere appear without passing results back.
     */
    override fun onResume() {
        super.onResume()
        loadData()
    }
}
