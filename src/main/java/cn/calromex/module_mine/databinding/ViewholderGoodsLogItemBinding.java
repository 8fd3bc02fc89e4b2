/*
 * Binds the viewholder_goods_log_item layout: a LinearLayout root with a RoundImageView and a name
 * TextView. The inflate overloads create the tree and call bind. bind finds both children by id
 * and builds the instance, or throws, naming the first id it could not find.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ViewholderGoodsLogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the module's own RoundImageView, so the layout's goods_img view must be that class.
   */
  @NonNull
  public final RoundImageView goodsImg;

  @NonNull
  public final TextView goodsName;

  private ViewholderGoodsLogItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView goodsImg, @NonNull TextView goodsName) {
    this.rootView = rootView;
    this.goodsImg = goodsImg;
    this.goodsName = goodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGoodsLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, then adds the root to parent only when attachToParent is
   * true; that path requires parent to be non-null.
   */
  @NonNull
  public static ViewholderGoodsLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_goods_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGoodsLogItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The typed findViewById result is cast on assignment, so a goods_img of another class throws
    // ClassCastException rather than breaking out.
    missingId: {
      id = R.id.goods_img;
      RoundImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      return new ViewholderGoodsLogItemBinding((LinearLayout) rootView, goodsImg, goodsName);
    }
    // Reached only via break, with id naming whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
