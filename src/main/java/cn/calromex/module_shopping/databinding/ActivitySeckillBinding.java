/*
 * Connects the activity_seckill layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up the header, the RecyclerView and the SmartRefreshLayout
 * by id. If all three are found, it returns a holder with them and the LinearLayout root;
 * otherwise it throws, naming the first id it could not find.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout sr;

  private ActivitySeckillBinding(@NonNull LinearLayout rootView, @NonNull MainHeadView headView,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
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
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent, which may be null, only supplies
    // layout parameters. This way bind receives the inflated root rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_seckill, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeckillBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the constructor call, and id still holds
    // the id just tried. For example, with headView present but rcv absent, the break leaves id
    // equal to R.id.rcv and sr is never looked up.
    missingId: {
      id = R.id.headView;
      MainHeadView headView = (MainHeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = (SmartRefreshLayout) rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new ActivitySeckillBinding((LinearLayout) rootView, headView, rcv, sr);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
