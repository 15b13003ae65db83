/*
 * Binds the dialog_knowledge_comment layout, giving typed access to a ShapeTextView named
 * btnSubmit and an AppCompatEditText named etContent. inflate creates the tree and bind resolves
 * both ids. bind throws a NullPointerException naming the first missing id, and otherwise returns
 * the holder.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.widgets.ShapeTextView;

public final class DialogKnowledgeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the app's ShapeTextView; a view of another class under this id makes the lookup's
   * implicit cast throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView btnSubmit;

  @NonNull
  public final AppCompatEditText etContent;

  private DialogKnowledgeCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSubmit, @NonNull AppCompatEditText etContent) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKnowledgeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKnowledgeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still informs layout
    // params.
    View root = inflater.inflate(R.layout.dialog_knowledge_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKnowledgeCommentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // btnSubmit is checked before etContent, so it is the one named if both are absent.
      id = R.id.btnSubmit;
      ShapeTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etContent;
      AppCompatEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      return new DialogKnowledgeCommentBinding((LinearLayout) rootView, btnSubmit, etContent);
    }
    // Builds the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
