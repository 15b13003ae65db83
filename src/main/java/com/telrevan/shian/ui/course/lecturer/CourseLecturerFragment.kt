/*
 * Shows a course's lecturer introduction by watching the course details in the activity-scoped
 * view model and rendering their HTML in a WebView each time new details arrive.
 */
package com.telrevan.shian.ui.course.lecturer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentCourseLecturerBinding
import com.telrevan.shian.ui.course.CourseDetailsViewModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CourseLecturerFragment : BaseFragment<FragmentCourseLecturerBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): CourseLecturerFragment {
            return CourseLecturerFragment()
        }
    }

    /**
     * Scoped to the host activity, so this fragment shares one CourseDetailsViewModel instance
     * with the activity and its other fragments.
     */
    val viewmodel: CourseDetailsViewModel by activityViewModels()
    override fun getViewBinding(): FragmentCourseLecturerBinding =
        FragmentCourseLecturerBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        launch {
            viewmodel.courseDetailsFlow.collect{
                // Null emissions are skipped, leaving the WebView showing its last page.
                if(it!=null){
                    binding.webview.settings.defaultTextEncodingName = "UTF-8";
                    // The appended style rule stretches every image to the WebView's width with
                    // proportional height; with a null base URL, relative links in the HTML do not
                    // resolve.
                    binding.webview.loadDataWithBaseURL(null,
                        it.lecturerIntro + "<style>img{width:100%;height:auto;}</stye>",
                        "text/html","charset=UTF-8",null);
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
