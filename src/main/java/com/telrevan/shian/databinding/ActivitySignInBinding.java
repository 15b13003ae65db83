/*
 * Binds the activity_sign_in layout's twelve child views, among them two EditTexts, a CheckBox, an
 * AppCompatButton and the project's Toolbar, to typed final fields under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind, which can also be called on an
 * existing root, finds each view by ID in a fixed order and constructs the binding only if none is
 * missing. The instance stores references only, so reading the EditText fields gives their current
 * on-screen contents.
 */
package com.telrevan.shian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.telrevan.shian.R;
import com.telrevan.shian.components.Toolbar;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The top-level LinearLayout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final ImageView btnWechatLogin;

  @NonNull
  public final CheckBox cbxieyi;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llDivider;

  @NonNull
  public final TextView toUserAgreement;

  @NonNull
  public final TextView toUserAgreementtwo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, and called only from bind after all twelve lookups return non-null, which keeps every
   * public field non-null.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCommit, @NonNull TextView btnGetCode,
      @NonNull ImageView btnWechatLogin, @NonNull CheckBox cbxieyi, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull LinearLayout llDivider,
      @NonNull TextView toUserAgreement, @NonNull TextView toUserAgreementtwo,
      @NonNull Toolbar toolbar, @NonNull TextView tvBind, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnGetCode = btnGetCode;
    this.btnWechatLogin = btnWechatLogin;
    this.cbxieyi = cbxieyi;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.llDivider = llDivider;
    this.toUserAgreement = toUserAgreement;
    this.toUserAgreementtwo = toUserAgreementtwo;
    this.toolbar = toolbar;
    this.tvBind = tvBind;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root has no parent layout params.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed for attachToRoot, so that inflate returns the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_sign_in. The final cast to LinearLayout throws a
   * ClassCastException for any other root class.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    // Each lookup matches rootView or any descendant, in the order written. id is overwritten
    // before each one, so after a break it names the first view found missing; if etPhone and
    // tvBind are both absent, only etPhone is reported.
    missingId: {
      id = R.id.btnCommit;
      AppCompatButton btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnGetCode;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btnWechatLogin;
      ImageView btnWechatLogin = rootView.findViewById(id);
      if (btnWechatLogin == null) {
        break missingId;
      }

      // The field name cbxieyi comes straight from the XML ID, which is used here as it stands.
      id = R.id.cbxieyi;
      CheckBox cbxieyi = rootView.findViewById(id);
      if (cbxieyi == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = rootView.findViewById(id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.llDivider;
      LinearLayout llDivider = rootView.findViewById(id);
      if (llDivider == null) {
        break missingId;
      }

      id = R.id.toUserAgreement;
      TextView toUserAgreement = rootView.findViewById(id);
      if (toUserAgreement == null) {
        break missingId;
      }

      id = R.id.toUserAgreementtwo;
      TextView toUserAgreementtwo = rootView.findViewById(id);
      if (toUserAgreementtwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = rootView.findViewById(id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivitySignInBinding((LinearLayout) rootView, btnCommit, btnGetCode,
          btnWechatLogin, cbxieyi, etPhone, etVerifyCode, llDivider, toUserAgreement,
          toUserAgreementtwo, toolbar, tvBind, tvWelcome);
    }
    // Resolves the failing int ID to its full resource name so the message shows the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than null means a caller never holds a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
