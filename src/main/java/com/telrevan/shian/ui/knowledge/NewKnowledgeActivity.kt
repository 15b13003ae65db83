/*
 * Shows a filterable list of knowledge entries, with a wrapping row of tag chips above a scrolling
 * card list, both drawn with Compose inside the binding's composeView. onResume resets the filter,
 * fetches the tags and fetches the unfiltered list. Tapping a chip sets selectIndex and refetches
 * the list for that tag. Results go into snapshot-state lists, so clearing and refilling them
 * recomposes the chips or cards with no further calls. Tapping a card opens
 * KnowledgeDetailsActivity with that entry's id.
 */
package com.telrevan.shian.ui.knowledge

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrevan.shian.base.BaseActivity
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.appApi
import com.telrevan.shian.data.entity.CommonData
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.databinding.ActivityNewKnowledgeBinding
import com.telrevan.shian.utils.Screen
import com.telrevan.shian.utils.navigateTo
import com.google.accompanist.flowlayout.FlowRow
import androidx.core.os.bundleOf
import coil.transform.RoundedCornersTransformation
import com.google.accompanist.coil.rememberCoilPainter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Keeps the filter and result state in fields so the composable content and the loader methods
 * read and write the same lists.
 */
class NewKnowledgeActivity : BaseActivity<ActivityNewKnowledgeBinding>() {

    override fun getViewBinding() = ActivityNewKnowledgeBinding.inflate(layoutInflater)
    /**
     * Filled by loadTags; chip order follows this list, and selectIndex refers to positions in it.
     */
    var tagList: SnapshotStateList<CommonData> = mutableStateListOf()
    var knowledgeList: SnapshotStateList<Knowledge> = mutableStateListOf()

    /**
     * -1 marks the fixed all chip; any other value is a position in tagList. For example, tapping
     * the third tag chip sets 2, and only the chip whose index equals it gets the highlight
     * colors. Because this is Compose state, changing it recolors the chips.
     */
    var selectIndex by mutableStateOf(-1)

    /**
     * Holds the running list load so loadKnowledgeList can cancel it before starting the next one.
     */
    private var knowledgeJob: Job? = null

    /**
     * The clickable Surface and Card overloads with onClick used below are experimental Material
     * APIs, which this annotation opts into.
     */
    @ExperimentalMaterialApi
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.apply {
            composeView.setContent {
                Column {
                    FlowRow(
                        modifier = Modifier
                            .padding(15.dp)
                            .background(Color.White),
                        mainAxisSpacing = 10.dp,
                        crossAxisSpacing = 15.dp
                    ) {
                        // Fixed first chip, not part of tagList, that clears the filter by setting
                        // -1 and loading with the type "all".
                        Surface(
                            onClick = {
                                selectIndex = -1
                                loadKnowledgeList("all")
                            },
                            modifier = Modifier
                                .width(68.dp)
                                .height(26.dp),
                            shape = RoundedCornerShape(13.dp),
                            color = if (selectIndex == -1) Color(0xFF44296E) else Color(0xFFF2F2F2)
                        ) {
                            Box(Modifier.fillMaxSize()) {
                                Text(
                                    "全部",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = if (selectIndex == -1) Color.White else Color.Black
                                )
                            }
                        }
                        // One chip per loaded tag. The click passes the tag's dicId as the list
                        // type, so filtering goes by id while the label shows dicName.
                        tagList.forEachIndexed { index, data ->
                            Surface(
                                onClick = {
                                    selectIndex = index
                                    loadKnowledgeList(data.dicId)
                                },
                                modifier = Modifier
                                    .width(68.dp)
                                    .height(26.dp),
                                shape = RoundedCornerShape(13.dp),
                                color = if (selectIndex == index) Color(0xFF44296E) else Color(
                                    0xFFF2F2F2
                                )
                            ) {
                                Box(Modifier.fillMaxSize()) {
                                    Text(
                                        data.dicName,
                                        modifier = Modifier.align(Alignment.Center),
                                        color = if (selectIndex == index) Color.White else Color.Black
                                    )
                                }
                            }
                        }
                    }
                    LazyColumn {
                        // Items are addressed by position, so the count and the indexing both come
                        // from the same snapshot list and refresh together when it is refilled.
                        items(knowledgeList.size) {
                            val item = knowledgeList[it]
                            // Passes klId under the key "klid", which the details screen has to
                            // read under that exact key.
                            Card(
                                onClick = {
                                    navigateTo(
                                        KnowledgeDetailsActivity::class.java,
                                        bundleOf("klid" to item.klId)
                                    )
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 15.dp),
                                shape = RoundedCornerShape(12.dp)
                            ) {
                                Row(
                                    modifier = Modifier.padding(
                                        horizontal = 10.dp,
                                        vertical = 15.dp
                                    )
                                ) {
                                    // cover may hold several comma-separated image references, and
                                    // only the first is shown, so "a.jpg,b.jpg" displays a.jpg.
                                    val pic = item.cover?.split(",")
                                    Image(
                                        painter = rememberCoilPainter(
                                            request = pic!![0],
                                            requestBuilder = {
                                                crossfade(true)
                                                transformations(
                                                    RoundedCornersTransformation(
                                                        Screen.getDpf(3)
                                                    )
                                                )
                                            }
                                        ), contentDescription = "", modifier = Modifier
                                            .size(90.dp)
                                    )
                                    Spacer(modifier = Modifier.size(15.dp))
                                    Column {
                                        Text(
                                            text = item.klTitle,
                                            color = Color(0xFF333333),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                            maxLines = 2
                                        )
                                        Spacer(modifier = Modifier.size(15.dp))
                                        Row {
                                            // A null labelList shows no tags. Each tag gets a 5dp
                                            // gap after it, including the last one.
                                            item.labelList?.forEach { tag ->
                                                Text(
                                                    text = tag.dicName, modifier = Modifier
                                                        .background(Color(0x1C38BBBE))
                                                        .padding(horizontal = 5.dp, vertical = 2.dp),
                                                    color = Color(0xFF38BBBE),
                                                    fontSize = 10.sp
                                                )
                                                Spacer(modifier = Modifier.size(5.dp))
                                            }
                                        }
                                    }
                                }
                            }
                            // The card's padding is horizontal only, so this spacer supplies the
                            // vertical gap between cards.
                            Spacer(modifier = Modifier.height(15.dp))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the chip tags. It runs on every resume, so the row is refetched each time the screen
     * comes back.
     */
    fun loadTags() {
        launch {
            val response = appApi.loadDataType("smd1")
            // On a non-success response the existing tags stay as they were, because the list is
            // only cleared inside this branch.
            if (response is NetworkResponse.Success) {
                tagList.clear()
                tagList.addAll(response.body.data!!)
            }
        }
    }

    fun loadKnowledgeList(type: String) {
        // Cancelling first keeps quick chip taps from running several loads at once, each of which
        // would clear and refill knowledgeList.
        knowledgeJob?.cancel()
        knowledgeJob = launch {
            // Only the type varies per call; the other arguments are fixed here.
            val response = appApi.getKnowledgeList("", type, 1, 115)
            if (response is NetworkResponse.Success) {
                // The clear and the refill both happen in the success branch, so a failed load
                // leaves the previous results on screen rather than an empty list.
                knowledgeList.clear()
                knowledgeList.addAll(response.body.data!!)
            }
        }
    }

    /**
     * Resetting selectIndex to -1 alongside loading "all" keeps the highlighted chip in step with
     * the list shown, including after returning from the details screen.
     */
    override fun onResume() {
        super.onResume()
        selectIndex = -1
        loadTags()
        loadKnowledgeList("all")
    }
}
