/*
 * Binds the activity_edit_address layout: a Toolbar, a ShapeTextView save button and four address
 * fields under a LinearLayout root. bind looks up the six children in order. It returns an
 * instance only when every one is present, and otherwise throws with the name of the first missing
 * id. Both inflate overloads inflate the layout and then call bind.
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
import com.telrevan.shian.components.Toolbar;
import com.telrevan.shian.widgets.ShapeTextView;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSave;

  /**
   * Typed as TextView, unlike etAddressDetails, etUserName and etUserPhone, which are EditText.
   * Through this field it offers only the TextView API.
   */
  @NonNull
  public final TextView etAddressArea;

  @NonNull
  public final EditText etAddressDetails;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSave, @NonNull TextView etAddressArea,
      @NonNull EditText etAddressDetails, @NonNull EditText etUserName,
      @NonNull EditText etUserPhone, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddressArea = etAddressArea;
    this.etAddressDetails = etAddressDetails;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added by addView after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A missing etUserName, for example, breaks out on the fourth
    // lookup with id still R.id.etUserName, and that name goes into the exception.
    missingId: {
      id = R.id.btnSave;
      ShapeTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddressArea;
      TextView etAddressArea = rootView.findViewById(id);
      if (etAddressArea == null) {
        break missingId;
      }

      id = R.id.etAddressDetails;
      EditText etAddressDetails = rootView.findViewById(id);
      if (etAddressDetails == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserPhone;
      EditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a LinearLayout for this cast
      // to pass.
      return new ActivityEditAddressBinding((LinearLayout) rootView, btnSave, etAddressArea,
          etAddressDetails, etUserName, etUserPhone, toolbar);
    }
    // getResourceName gives the package:type/entry form of the id. It throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
