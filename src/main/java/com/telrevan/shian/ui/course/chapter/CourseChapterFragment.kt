/*
 * Shows a course's chapters and opens a chapter when it is tapped. The data comes from a
 * CourseDetailsViewModel scoped to the host activity, so this fragment reads the same
 * courseDetailsFlow as the activity's other fragments. Each emission refills the list that the
 * adapter wraps and updates the buy state. A tap checks that same list and adapter.buyState, then
 * either navigates to PayListActivity or shows a toast.
 */
package com.telrevan.shian.ui.course.chapter

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.data.entity.Chapter
import com.telrevan.shian.databinding.FragmentCourseChapterBinding
import com.telrevan.shian.ui.course.CourseDetailsViewModel
import com.telrevan.shian.ui.main.PayListActivity
import com.telrevan.shian.utils.navigateTo

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CourseChapterFragment : BaseFragment<FragmentCourseChapterBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() = CourseChapterFragment()
    }

    /**
     * Must stay the same instance, because the adapter below keeps this reference and is never
     * given a new list.
     */
    val datalist = mutableListOf<Chapter?>()
    val adapter = CourseChapterAdapter(datalist)

    val  viewmodel: CourseDetailsViewModel by activityViewModels()

    override fun getViewBinding() = FragmentCourseChapterBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

        binding.rvList.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }

        launch {
            // Each non-null emission replaces the whole list, while a null emission is ignored and
            // the previous chapters stay on screen.
            viewmodel.courseDetailsFlow.collect {
                if (it!=null) {
                    datalist.clear()
                    datalist.addAll(it.catalogueList)
                    // The buy state is set before notifyDataSetChanged so that the rebound rows
                    // and later clicks both use the new value.
                    adapter.setbuyState(it.buyState)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        binding.rvList.setOnItemClickListener { _, position ->
            val chapter = datalist[position]
            // Chapters marked for audition open, and every chapter once the course is bought
            if (chapter != null && (chapter.whetherAudition == 1 || adapter.buyState == 1)){
                // The chapter's couId and video are put into the extras under the keys "id" and
                // "url".
                var bundle = Bundle()
                bundle.putSerializable("id",chapter.couId)
                bundle.putSerializable("url",chapter.video)

                navigateTo(PayListActivity::class.java, bundle)
            } else {
                // Shown both for a null entry and for a chapter that is neither an audition
                // chapter nor part of a bought course.
                toast("您还未购买课程")
            }
        }
    }

}
