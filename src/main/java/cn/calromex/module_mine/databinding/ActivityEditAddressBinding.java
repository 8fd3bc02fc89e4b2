/*
 * Binds the edit-address layout: its header, text and edit fields, a Switch, three RadioButtons
 * and two text actions, each held as a final field. The inflate overloads produce the view tree
 * and hand it to bind, which looks up all eleven required ids in turn. bind leaves through the
 * labelled block on the first null and reports that view's resource name; otherwise it builds an
 * instance with every reference non-null. No other state is kept, so one instance belongs to one
 * inflated tree.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivityEditAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final MainHeadView headView;

  /**
   * Uses the framework Switch type, so the view with this id in the layout must be a Switch or a
   * subclass of it. A different type causes ClassCastException in bind when the lookup result is
   * assigned.
   */
  @NonNull
  public final Switch isDefaultAddress;

  @NonNull
  public final TextView location;

  @NonNull
  public final EditText locationDetail;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  /**
   * rb1, rb2 and rb3 are bound as three separate fields, and nothing in this class links them to
   * one another.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final TextView submit;

  private ActivityEditAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull MainHeadView headView, @NonNull Switch isDefaultAddress, @NonNull TextView location,
      @NonNull EditText locationDetail, @NonNull EditText name, @NonNull EditText phone,
      @NonNull RadioButton rb1, @NonNull RadioButton rb2, @NonNull RadioButton rb3,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.delete = delete;
    this.headView = headView;
    this.isDefaultAddress = isDefaultAddress;
    this.location = location;
    this.locationDetail = locationDetail;
    this.name = name;
    this.phone = phone;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below by hand, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.is_default_address;
      Switch isDefaultAddress = rootView.findViewById(id);
      if (isDefaultAddress == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_detail;
      EditText locationDetail = rootView.findViewById(id);
      if (locationDetail == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The resource ids are rb_1 to rb_3, while the fields are rb1 to rb3; the field names drop
      // the underscore.
      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // All eleven children have been found by this point, so the constructor never receives null;
      // the cast still requires the root to be a LinearLayout.
      return new ActivityEditAddressBinding((LinearLayout) rootView, delete, headView,
          isDefaultAddress, location, locationDetail, name, phone, rb1, rb2, rb3, submit);
    }
    // For example, if name and phone are both absent, the block exits at name, since it is checked
    // first, and only that view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
