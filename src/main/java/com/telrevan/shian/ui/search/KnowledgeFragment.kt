/*
 * Shows a scrollable list of knowledge articles that match a search term, using Compose inside a
 * view-binding layout. A caller builds the fragment with newInstance, which stores the term in the
 * arguments bundle; onFragmentCreated reads it back, sets the Compose content and then calls
 * loadData. loadData fetches the matching articles in a coroutine and replaces the contents of
 * knowledgeList. Because that list is Compose snapshot state, the replacement recomposes the
 * LazyColumn, and the empty-state image is hidden when results arrive.
 */
package com.telrevan.shian.ui.search

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import coil.transform.RoundedCornersTransformation
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.NetworkResponse
import com.telrevan.shian.data.entity.Knowledge
import com.telrevan.shian.data.getAppApi
import com.telrevan.shian.databinding.FragmentKnowledgeBinding
import com.telrevan.shian.ui.knowledge.KnowledgeDetailsActivity
import com.telrevan.shian.utils.dpf
import com.telrevan.shian.utils.navigateTo
import com.telrevan.shian.utils.visible
import com.google.accompanist.coil.rememberCoilPainter
import kotlinx.coroutines.launch

class KnowledgeFragment : BaseFragment<FragmentKnowledgeBinding>() {
    /**
     * Search term sent to the list request; it stays empty unless onFragmentCreated finds a
     * "search" argument.
     */
    var search = ""
    /**
     * Shared between loadData, which writes it, and the Compose content, which reads it, so any
     * change here redraws the list without further calls.
     */
    var knowledgeList = mutableStateListOf<Knowledge>()
    companion object {
        // Exposed as a static method for Java callers; the default empty term is stored as ""
        // under "search", so onFragmentCreated reads it back as "" rather than null.
        @JvmStatic
        fun newInstance(search: String = "") =
            KnowledgeFragment().apply {
                arguments = bundleOf("search" to search)
            }
    }

    /**
     * The inflated layout must contain composeView for the list and ivNull for the empty-state
     * image, since both are used below.
     */
    override fun getViewBinding(): FragmentKnowledgeBinding = FragmentKnowledgeBinding.inflate(
        layoutInflater
    )

    @ExperimentalMaterialApi
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        // Falls back to an empty string when there are no arguments or no "search" key, so
        // loadData always has a non-null term.
        search = arguments?.getString("search")?:""

        binding.composeView.setContent {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                val state = remember {
                    mutableStateOf(-1)
                }
                Spacer(Modifier.size(15.dp))

                // Each row is read by index from knowledgeList, so the row count and contents
                // follow that state list whenever loadData replaces it.
                LazyColumn(content = {
                    items(knowledgeList.size, itemContent = {
                        val item = knowledgeList[it]
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 15.dp),
                            shape = RoundedCornerShape(12.dp),
                            onClick = {
                                navigateTo(KnowledgeDetailsActivity::class.java, bundleOf("klid" to item.klId))
                            }
                        ) {

                            Row(
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 15.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Loads the cover with Coil, crossfading in and rounding the
                                // corners by 3 in the unit that dpf converts to.
                                Image(
                                    painter = rememberCoilPainter(
                                        request = item.cover,
                                        requestBuilder = {
                                            crossfade(true)
                                            transformations(RoundedCornersTransformation(3.dpf))
                                        }
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier.size(90.dp)
                                )
                                Spacer(Modifier.size(15.dp))
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // The title is capped at two lines, so the 90dp cover keeps
                                    // the card height roughly even.
                                    Text(
                                        text = item.klTitle, color = Color(0xFF333333),
                                        fontSize = 16.sp, fontWeight = FontWeight.Medium,
                                        maxLines = 2,
                                    )
                                    Spacer(Modifier.size(15.dp))


                                    Row(
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        // A null labelList draws no tags; each tag gets a 5dp
                                        // spacer after it, the last one included.
                                        item.labelList?.forEach {
                                            // The background uses the same colour as the text, but
                                            // with an alpha byte of 0x1C (28 of 255), so it
                                            // appears as a faint tint of the text colour.
                                            Text(
                                                text = it.dicName, modifier = Modifier.background(
                                                    Color(0x1C38BBBE)
                                                ).padding(horizontal = 5.dp, vertical = 2.dp),
                                                color = Color(0xFF38BBBE),
                                                fontSize = 10.sp,
                                                )
                                            Spacer(Modifier.size(5.dp))

                                        }

                                    }


                                }
                            }
                        }
                        Spacer(Modifier.height(15.dp))
                    })
                })


            }
        }

        // Runs after setContent; because the list is state, the results still appear whenever the
        // request finishes.
        loadData()
    }


    /**
     * The request runs in the coroutine started by launch, so it does not block onFragmentCreated.
     */
    fun loadData(){

        launch {
            val api = getAppApi()
            // Sends the current term together with fixed values for the remaining parameters; only
            // a Success response changes the screen, and any other result leaves the list and
            // image as they were.
            val response = api.getKnowledgeList(search,"all",1,200)
            if(response is NetworkResponse.Success){
                // Clearing before adding replaces the list rather than appending, so calling
                // loadData again does not duplicate rows; the non-null assertion on the next line
                // assumes a Success always carries data.
                knowledgeList.clear()
                knowledgeList.addAll(response.body.data!!)
                // Hide the empty-state image once results are present
                if(knowledgeList.size>0){
                    binding.ivNull.visible(false)
                }
            }
        }
    }



}
