/*
 * Holds typed references for a screen with a header, a tab strip, a refresh container and a
 * RecyclerView under a LinearLayout root. inflate creates the layout and hands it to bind. bind
 * checks four ids in order and either builds the instance or throws, naming the first missing id.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, so each field refers to a view that was present when binding
 * happened.
 */
public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView evaluateRcv;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final TabLayout tab;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView evaluateRcv, @NonNull MainHeadView headView,
      @NonNull SmartRefreshLayout sr, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.evaluateRcv = evaluateRcv;
    this.headView = headView;
    this.sr = sr;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens through addView, so
    // attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // The lookup order sets which id is reported: with both sr and tab missing, the chain stops
      // at sr and the message names it.
      id = R.id.evaluate_rcv;
      RecyclerView evaluateRcv = rootView.findViewById(id);
      if (evaluateRcv == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the four views found are passed in field
      // order.
      return new ActivityEvaluateBinding((LinearLayout) rootView, evaluateRcv, headView, sr, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
