/*
 * Holds typed references to the views of the viewholder_goods_evaluate layout, whose root is a
 * LinearLayout. Both inflate overloads lead to the three-argument one, which inflates the layout
 * and passes its root to bind. bind finds each of the seven child views by id and only then calls
 * the private constructor, so an instance never exists with an empty field. bind can also be
 * called on a view inflated elsewhere, as long as it is a LinearLayout that contains all seven
 * ids.
 */
package cn.calromex.module_shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_shopping.R;
import cn.calromex.yz_base.widget.RatingBar;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText evaluateContext;

  @NonNull
  public final RoundImageView goodsCover;

  @NonNull
  public final RatingBar goodsEvaluate;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final RecyclerView imgRcv;

  @NonNull
  public final CheckBox isOpen;

  @NonNull
  public final TextView skuName;

  private ViewholderGoodsEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText evaluateContext, @NonNull RoundImageView goodsCover,
      @NonNull RatingBar goodsEvaluate, @NonNull TextView goodsName,
      @NonNull RecyclerView imgRcv, @NonNull CheckBox isOpen, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.evaluateContext = evaluateContext;
    this.goodsCover = goodsCover;
    this.goodsEvaluate = goodsEvaluate;
    this.goodsName = goodsName;
    this.imgRcv = imgRcv;
    this.isOpen = isOpen;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here because, with true, LayoutInflater returns the parent
    // rather than the inflated root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.viewholder_goods_evaluate, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGoodsEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this fixed order and the block exits at the first null. If both
      // goods_cover and sku_name are absent, the message names only goods_cover.
      id = R.id.evaluate_context;
      EditText evaluateContext = rootView.findViewById(id);
      if (evaluateContext == null) {
        break missingId;
      }

      id = R.id.goods_cover;
      RoundImageView goodsCover = rootView.findViewById(id);
      if (goodsCover == null) {
        break missingId;
      }

      id = R.id.goods_evaluate;
      RatingBar goodsEvaluate = rootView.findViewById(id);
      if (goodsEvaluate == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img_rcv;
      RecyclerView imgRcv = rootView.findViewById(id);
      if (imgRcv == null) {
        break missingId;
      }

      id = R.id.isOpen;
      CheckBox isOpen = rootView.findViewById(id);
      if (isOpen == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewholderGoodsEvaluateBinding((LinearLayout) rootView, evaluateContext,
          goodsCover, goodsEvaluate, goodsName, imgRcv, isOpen, skuName);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
