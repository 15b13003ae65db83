/*
 * Binds the layout R.layout.activity_rich_text_knowledge_details, whose root must be a
 * LinearLayout, to three typed fields: an ImageView, the app's own Toolbar component and a
 * WebView. Both inflate overloads lead into bind. bind looks up each id in order and builds the
 * instance only if all three views are present.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivityRichTextKnowledgeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView wvStore;

  private ActivityRichTextKnowledgeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPreview, @NonNull Toolbar toolbar, @NonNull WebView wvStore) {
    this.rootView = rootView;
    this.ivPreview = ivPreview;
    this.toolbar = toolbar;
    this.wvStore = wvStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRichTextKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRichTextKnowledgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root. The parent only supplies
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_rich_text_knowledge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRichTextKnowledgeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivPreview;
      ImageView ivPreview = (ImageView) rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This Toolbar is com.telrevan.shian.components.Toolbar, so a platform toolbar placed under
      // this id would fail this cast.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wvStore;
      WebView wvStore = (WebView) rootView.findViewById(id);
      if (wvStore == null) {
        break missingId;
      }

      return new ActivityRichTextKnowledgeDetailsBinding((LinearLayout) rootView, ivPreview,
          toolbar, wvStore);
    }
    // id is left at the first absent view, and the message carries that view's resource name. For
    // example, if only the web view is missing, the name ends in id/wvStore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
