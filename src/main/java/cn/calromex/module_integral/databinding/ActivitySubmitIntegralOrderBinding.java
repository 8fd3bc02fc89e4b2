/*
 * Gives typed, non-null access to the eighteen views of the activity_submit_integral_order layout,
 * covering an address block, a goods block with a RoundImageView, a store block, a payment group
 * and action TextViews under a MainHeadView header. Instances come only from bind, reached
 * directly or through either inflate overload. bind resolves the ids one at a time and the
 * constructor just stores the results, so a layout edit that drops or retypes any of these views
 * fails at bind time rather than later.
 */
package cn.calromex.module_integral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_integral.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.RoundImageView;

public final class ActivitySubmitIntegralOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * addressInfo and nonAddress are both required, so the layout must contain both containers
   * whatever visibility they are given.
   */
  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView addressLocation;

  @NonNull
  public final LinearLayout addressManager;

  @NonNull
  public final TextView addressOrExpree;

  @NonNull
  public final TextView addressUser;

  @NonNull
  public final TextView btnSelectType;

  @NonNull
  public final TextView exchangeNow;

  /**
   * The view with id goods_image must be a RoundImageView or subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RoundImageView goodsImage;

  @NonNull
  public final LinearLayout goodsInfo;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final LinearLayout nonAddress;

  @NonNull
  public final LinearLayout payGroup;

  @NonNull
  public final LinearLayout store;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView willPay;

  /**
   * Private; the parameter order matches the single call in bind, so adding a field means changing
   * both together.
   */
  private ActivitySubmitIntegralOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView addressLocation,
      @NonNull LinearLayout addressManager, @NonNull TextView addressOrExpree,
      @NonNull TextView addressUser, @NonNull TextView btnSelectType,
      @NonNull TextView exchangeNow, @NonNull RoundImageView goodsImage,
      @NonNull LinearLayout goodsInfo, @NonNull TextView goodsName, @NonNull TextView goodsNum,
      @NonNull TextView goodsPrice, @NonNull MainHeadView headView,
      @NonNull LinearLayout nonAddress, @NonNull LinearLayout payGroup, @NonNull LinearLayout store,
      @NonNull TextView storeName, @NonNull TextView willPay) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressLocation = addressLocation;
    this.addressManager = addressManager;
    this.addressOrExpree = addressOrExpree;
    this.addressUser = addressUser;
    this.btnSelectType = btnSelectType;
    this.exchangeNow = exchangeNow;
    this.goodsImage = goodsImage;
    this.goodsInfo = goodsInfo;
    this.goodsName = goodsName;
    this.goodsNum = goodsNum;
    this.goodsPrice = goodsPrice;
    this.headView = headView;
    this.nonAddress = nonAddress;
    this.payGroup = payGroup;
    this.store = store;
    this.storeName = storeName;
    this.willPay = willPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitIntegralOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller receives a detached root and must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitIntegralOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attach stays false so the returned View is
    // the LinearLayout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_submit_integral_order, parent, false);
    // parent must be non-null whenever this is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitIntegralOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Each lookup overwrites id before calling findViewById, so at any break it names exactly
      // the view that came back null; findViewById checks the root itself first, then its
      // descendants.
      id = R.id.address_info;
      LinearLayout addressInfo = rootView.findViewById(id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.address_location;
      TextView addressLocation = rootView.findViewById(id);
      if (addressLocation == null) {
        break missingId;
      }

      id = R.id.address_manager;
      LinearLayout addressManager = rootView.findViewById(id);
      if (addressManager == null) {
        break missingId;
      }

      id = R.id.address_or_expree;
      TextView addressOrExpree = rootView.findViewById(id);
      if (addressOrExpree == null) {
        break missingId;
      }

      id = R.id.address_user;
      TextView addressUser = rootView.findViewById(id);
      if (addressUser == null) {
        break missingId;
      }

      id = R.id.btn_select_type;
      TextView btnSelectType = rootView.findViewById(id);
      if (btnSelectType == null) {
        break missingId;
      }

      id = R.id.exchange_now;
      TextView exchangeNow = rootView.findViewById(id);
      if (exchangeNow == null) {
        break missingId;
      }

      id = R.id.goods_image;
      RoundImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_info;
      LinearLayout goodsInfo = rootView.findViewById(id);
      if (goodsInfo == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      // This layout uses the id headView while fragment_integral_market uses head_view; they are
      // distinct ids, so the header here must carry headView.
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.non_address;
      LinearLayout nonAddress = rootView.findViewById(id);
      if (nonAddress == null) {
        break missingId;
      }

      id = R.id.pay_group;
      LinearLayout payGroup = rootView.findViewById(id);
      if (payGroup == null) {
        break missingId;
      }

      id = R.id.store;
      LinearLayout store = rootView.findViewById(id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.will_pay;
      TextView willPay = rootView.findViewById(id);
      if (willPay == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast requires the view passed to bind
      // to be a LinearLayout.
      return new ActivitySubmitIntegralOrderBinding((LinearLayout) rootView, addressInfo,
          addressLocation, addressManager, addressOrExpree, addressUser, btnSelectType, exchangeNow,
          goodsImage, goodsInfo, goodsName, goodsNum, goodsPrice, headView, nonAddress, payGroup,
          store, storeName, willPay);
    }
    // Turns the failed id into its full resource name, for example one ending in id/will_pay if
    // only the last view were absent, so the exception names the view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
