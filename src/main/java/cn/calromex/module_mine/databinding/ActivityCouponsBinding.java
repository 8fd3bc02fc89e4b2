/*
 * Binds the coupons layout and exposes four children as final fields: a LinearLayout, a header
 * view, a RecyclerView and a SmartRefreshLayout. Callers get an instance from inflate, or from
 * bind on a tree that already exists. bind checks the four ids in a fixed order and throws on the
 * first one it cannot find, so any instance that is returned has every field set.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyCoupon;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout sr;

  private ActivityCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCoupon, @NonNull MainHeadView headView,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.emptyCoupon = emptyCoupon;
    this.headView = headView;
    this.rcv = rcv;
    this.sr = sr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root in the XML are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      // Attaches only after inflation; a null parent combined with attachToParent true fails with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.empty_coupon;
      LinearLayout emptyCoupon = rootView.findViewById(id);
      if (emptyCoupon == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sr;
      // sr is looked up last, so if rcv and sr are both missing, the exception names rcv.
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and it is a separate reference from the
      // emptyCoupon child even though both have that type.
      return new ActivityCouponsBinding((LinearLayout) rootView, emptyCoupon, headView, rcv, sr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
