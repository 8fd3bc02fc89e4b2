/*
 * Holds typed references to the views of the activity_zero_list layout, so callers can reach them
 * without their own lookups. An instance is built in one of two ways: inflate creates the layout
 * and passes its root to bind, or a caller that already has an inflated root calls bind directly.
 * bind resolves six child ids in a fixed order and either builds the instance or throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * an instance never holds a null view.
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

public final class ActivityZeroListBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the root it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLL;

  @NonNull
  public final RecyclerView bottomRcv;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final SmartRefreshLayout sr;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final RecyclerView topRcv;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private ActivityZeroListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLL,
      @NonNull RecyclerView bottomRcv, @NonNull MainHeadView headView,
      @NonNull SmartRefreshLayout sr, @NonNull LinearLayout topLL, @NonNull RecyclerView topRcv) {
    this.rootView = rootView;
    this.bottomLL = bottomLL;
    this.bottomRcv = bottomRcv;
    this.headView = headView;
    this.sr = sr;
    this.topLL = topLL;
    this.topRcv = topRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityZeroListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeroListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is deferred to the step below, which keeps the value handed to bind the layout root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_zero_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeroListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Each lookup overwrites id before searching, so after a break id names exactly the view that
    // was missing. For example, if bottomLL is found but bottomRcv is not, control jumps past the
    // return with id equal to R.id.bottomRcv, and headView onward are never searched.
    missingId: {
      id = R.id.bottomLL;
      LinearLayout bottomLL = rootView.findViewById(id);
      if (bottomLL == null) {
        break missingId;
      }

      id = R.id.bottomRcv;
      RecyclerView bottomRcv = rootView.findViewById(id);
      if (bottomRcv == null) {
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

      id = R.id.topLL;
      LinearLayout topLL = rootView.findViewById(id);
      if (topLL == null) {
        break missingId;
      }

      id = R.id.topRcv;
      RecyclerView topRcv = rootView.findViewById(id);
      if (topRcv == null) {
        break missingId;
      }

      return new ActivityZeroListBinding((LinearLayout) rootView, bottomLL, bottomRcv, headView, sr,
          topLL, topRcv);
    }
    // Turns the numeric id into its full resource name for the message. An id the resources cannot
    // name would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
