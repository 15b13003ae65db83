/*
 * Binds the dialog_nickname layout, exposing the EditText etname and the TextViews tvno and tvyes.
 * inflate creates the tree and bind looks up the three ids in sequence. bind throws a
 * NullPointerException naming the first one not found, and otherwise wraps them with the
 * LinearLayout root.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;

public final class DialogNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read user input from this field. findViewById's implicit cast requires the view under this id
   * to be an EditText.
   */
  @NonNull
  public final EditText etname;

  @NonNull
  public final TextView tvno;

  @NonNull
  public final TextView tvyes;

  private DialogNicknameBinding(@NonNull LinearLayout rootView, @NonNull EditText etname,
      @NonNull TextView tvno, @NonNull TextView tvyes) {
    this.rootView = rootView;
    this.etname = etname;
    this.tvno = tvno;
    this.tvyes = tvyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.dialog_nickname, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNicknameBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order etname, tvno, tvyes decides which id a failure reports.
      id = R.id.etname;
      EditText etname = rootView.findViewById(id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.tvno;
      TextView tvno = rootView.findViewById(id);
      if (tvno == null) {
        break missingId;
      }

      id = R.id.tvyes;
      TextView tvyes = rootView.findViewById(id);
      if (tvyes == null) {
        break missingId;
      }

      return new DialogNicknameBinding((LinearLayout) rootView, etname, tvno, tvyes);
    }
    // Converts the failing int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
