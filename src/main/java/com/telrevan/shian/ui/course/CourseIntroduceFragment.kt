/*
 * Displays a course's introduction HTML in a WebView, reading course details from a view model
 * that belongs to the hosting activity. When the view is created, it collects the details flow and
 * reloads the WebView for each non-null value. The content therefore appears only after the
 * activity's model publishes course details.
 */
package com.telrevan.shian.ui.course

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.telrevan.shian.base.BaseFragment
import com.telrevan.shian.databinding.FragmentCourseIntroduceBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CourseIntroduceFragment : BaseFragment<FragmentCourseIntroduceBinding>() {

    val viewmodel: CourseDetailsViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() = CourseIntroduceFragment()
    }

    override fun getViewBinding(): FragmentCourseIntroduceBinding =
        FragmentCourseIntroduceBinding.inflate(layoutInflater)

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        launch {
            viewmodel.courseDetailsFlow.collect {
                // Null emissions are skipped, so the WebView keeps whatever it last showed.
                if (it != null) {
                    binding.webview.settings.defaultTextEncodingName = "UTF-8"
                    binding.webview.loadDataWithBaseURL(null,
                        "${it.intro}<style>img{width:100%;height:auto;}</stye>",
                        "text/html",
                        "charset=UTF-8",
                        null)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
