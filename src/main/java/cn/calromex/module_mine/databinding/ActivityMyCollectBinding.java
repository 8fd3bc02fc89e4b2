/*
 * Holds typed references for the activity_my_collect layout, whose root must be a LinearLayout.
 * bind resolves six required children, among them a SmartRefreshLayout, a RecyclerView and two
 * RadioButtons. The private constructor stores them in final fields, so a binding exists only
 * after all six lookups succeed. inflate creates the view tree and defers to bind.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyCollect;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final RecyclerView myCollect;

  @NonNull
  public final RadioButton rbActicle;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final SmartRefreshLayout sr;

  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyCollect, @NonNull MainHeadView headView,
      @NonNull RecyclerView myCollect, @NonNull RadioButton rbActicle,
      @NonNull RadioButton rbGoods, @NonNull SmartRefreshLayout sr) {
    this.rootView = rootView;
    this.emptyCollect = emptyCollect;
    this.headView = headView;
    this.myCollect = myCollect;
    this.rbActicle = rbActicle;
    this.rbGoods = rbGoods;
    this.sr = sr;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches rootView and its descendants, so each id only has to be somewhere
    // under the root. A missing one jumps past the constructor call to the error path.
    missingId: {
      id = R.id.empty_collect;
      LinearLayout emptyCollect = rootView.findViewById(id);
      if (emptyCollect == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.my_collect;
      RecyclerView myCollect = rootView.findViewById(id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.rb_acticle;
      RadioButton rbActicle = rootView.findViewById(id);
      if (rbActicle == null) {
        break missingId;
      }

      id = R.id.rb_goods;
      RadioButton rbGoods = rootView.findViewById(id);
      if (rbGoods == null) {
        break missingId;
      }

      id = R.id.sr;
      SmartRefreshLayout sr = rootView.findViewById(id);
      if (sr == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, because rbActicle and rbGoods
      // share a type and a swap would still compile.
      return new ActivityMyCollectBinding((LinearLayout) rootView, emptyCollect, headView,
          myCollect, rbActicle, rbGoods, sr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
