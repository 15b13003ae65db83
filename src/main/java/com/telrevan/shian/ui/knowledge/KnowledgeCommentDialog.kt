/*
 * Bottom-anchored comment dialog: onCreate attaches the binding's root, stretches the window to
 * screen width at the bottom and raises the keyboard on the text field. Submitting non-empty text
 * dismisses the dialog, then passes the text to onCommitListener.
 */
package com.telrevan.shian.ui.knowledge

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import com.telrevan.shian.R
import com.telrevan.shian.databinding.DialogKnowledgeCommentBinding
import com.telrevan.shian.utils.Screen

/**
 * 目标知识评论 dialog
 */
class KnowledgeCommentDialog(context: Context) : AppCompatDialog(context, R.style.Theme_BottomDialog) {
    var onCommitListener: OnCommitListener? = null
    val binding = DialogKnowledgeCommentBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.attributes?.run {
            width = Screen.getScreenWidth()
            gravity = Gravity.BOTTOM
        }
        setTitle("")
        // Asks for the soft keyboard when the window gains focus; together with requestFocus
        // below, the text field is ready for typing as soon as the dialog shows.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.etContent.requestFocus()
        binding.btnSubmit.setOnClickListener {
            // Only zero-length text is rejected; a lone space passes.
            if (binding.etContent.text.toString().isEmpty()) {
                Toast.makeText(context, "评论不能为空", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dismiss()
            onCommitListener?.onCommit(binding.etContent.text.toString())
        }
    }

    interface OnCommitListener {
        fun onCommit(content: String)
    }
}
