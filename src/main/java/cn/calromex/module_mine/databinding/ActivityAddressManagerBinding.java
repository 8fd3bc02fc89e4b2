/*
 * Binds the activity_address_manager layout: an addAddress LinearLayout, the addressRcv
 * RecyclerView and the header. inflate creates the tree and bind collects the three views, failing
 * with an exception if any is absent. The returned binding keeps the same view instances in final
 * fields for its whole life.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * 地址管理
 */
public final class ActivityAddressManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addAddress;

  /**
   * Only the view is bound. Its adapter and layout manager are not set here and must be supplied
   * by the caller before any items can appear.
   */
  @NonNull
  public final RecyclerView addressRcv;

  @NonNull
  public final MainHeadView headView;

  private ActivityAddressManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addAddress, @NonNull RecyclerView addressRcv,
      @NonNull MainHeadView headView) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressRcv = addressRcv;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters. Attaching happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control leaves this block with id naming that view and skips the
    // constructor.
    missingId: {
      id = R.id.add_address;
      LinearLayout addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.address_rcv;
      RecyclerView addressRcv = rootView.findViewById(id);
      if (addressRcv == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      return new ActivityAddressManagerBinding((LinearLayout) rootView, addAddress, addressRcv,
          headView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
