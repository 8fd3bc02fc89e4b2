/*
 * Binds the activity_store_main layout, which has a LinearLayout root and seven required children.
 * These are an ImageView focusStore, a MainHeadView headView, TextViews storeFansNum and
 * storeName, a RoundImageView storeImg, a TabLayout tb and a ViewPager viewpager. The inflate
 * overloads create the tree and pass it to bind, which finds each child by id and fills the final
 * fields through the private constructor. Every public field is therefore non-null once an
 * instance exists, and any missing child ends in a NullPointerException instead.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calromex.module_store.R;
import cn.calromex.yz_base.widget.MainHeadView;
import cn.calromex.yz_base.widget.RoundImageView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityStoreMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView focusStore;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView storeFansNum;

  @NonNull
  public final RoundImageView storeImg;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after all seven lookups have succeeded.
   */
  private ActivityStoreMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView focusStore,
      @NonNull MainHeadView headView, @NonNull TextView storeFansNum,
      @NonNull RoundImageView storeImg, @NonNull TextView storeName, @NonNull TabLayout tb,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.focusStore = focusStore;
    this.headView = headView;
    this.storeFansNum = storeFansNum;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.tb = tb;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater never adds the root itself; the parent only provides
    // layout params, and addView below attaches when requested.
    View root = inflater.inflate(R.layout.activity_store_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // The lookups follow field order, and the first one that returns null breaks out, so the value
    // left in id is the one reported.
    missingId: {
      id = R.id.focusStore;
      ImageView focusStore = rootView.findViewById(id);
      if (focusStore == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.store_fans_num;
      TextView storeFansNum = rootView.findViewById(id);
      if (storeFansNum == null) {
        break missingId;
      }

      id = R.id.store_img;
      RoundImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tb;
      TabLayout tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type fails here with
      // ClassCastException.
      return new ActivityStoreMainBinding((LinearLayout) rootView, focusStore, headView,
          storeFansNum, storeImg, storeName, tb, viewpager);
    }
    // Turns the recorded id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
