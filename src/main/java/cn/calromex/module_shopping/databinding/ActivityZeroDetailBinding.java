/*
 * Connects the activity_zero_detail layout to typed view references: six TextViews, an ImageView
 * and a MainHeadView under a LinearLayout root. inflate builds the tree and passes its root to
 * bind. bind looks up all seven child views in a fixed order and returns a holder only when each
 * one is found; otherwise it throws, naming the first missing id. The public final fields stay
 * fixed for the holder's lifetime.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * Each instance belongs to one inflated activity_zero_detail tree; calling inflate again yields a
 * separate holder with separate views.
 */
public final class ActivityZeroDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView applyNow;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final MainHeadView headView;

  /**
   * A plain ImageView, unlike the RoundImageView and CircleImageView types used in other bindings
   * of this module; the cast in bind must match the layout's element.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView time;

  /**
   * Private, so the non-null guarantee on every field comes from bind having checked each view
   * before calling this constructor.
   */
  private ActivityZeroDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView applyNow,
      @NonNull TextView goodsNum, @NonNull MainHeadView headView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView time) {
    this.rootView = rootView;
    this.applyNow = applyNow;
    this.goodsNum = goodsNum;
    this.headView = headView;
    this.image = image;
    this.name = name;
    this.oldPrice = oldPrice;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZeroDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeroDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step, so the inflater returns the layout's own root
    // instead of the parent.
    View root = inflater.inflate(R.layout.activity_zero_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeroDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow this order and stop at the first null. For instance, if apply_now and
    // goods_num exist but headView does not, id stays R.id.headView and the remaining four lookups
    // are skipped.
    missingId: {
      id = R.id.apply_now;
      TextView applyNow = (TextView) rootView.findViewById(id);
      if (applyNow == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = (TextView) rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = (MainHeadView) rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      // The ids image, name and time are looked up the same way as the rest; findViewById returns
      // the first match in the root's subtree.
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = (TextView) rootView.findViewById(id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Runs only after all seven views were found; casting the root to LinearLayout throws
      // ClassCastException if the layout's root has another type.
      return new ActivityZeroDetailBinding((LinearLayout) rootView, applyNow, goodsNum, headView,
          image, name, oldPrice, time);
    }
    // Turns the id of the first missing view into its resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
