/*
 * Inflates or binds the activity_web layout and keeps its root LinearLayout and seven child views
 * in final fields: three LinearLayouts, two TextViews, a MainHeadView and a WebView. inflate hands
 * the new tree to bind. bind looks up each child by ID in order and builds the instance only when
 * all seven are found; otherwise it throws naming the first missing ID.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

import com.tencent.smtt.sdk.WebView;

public final class ActivityWebBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout addressInfo;

  public final TextView addressLocation;

  /**
   * Here address_manager is a LinearLayout, while ActivitySettingBinding reads the same ID as a
   * TextView; each layout's own declaration decides the type, and a mismatch throws
   * ClassCastException at assignment.
   */
  public final LinearLayout addressManager;

  public final TextView addressUser;

  public final MainHeadView headView;

  public final LinearLayout nonAddress;

  /**
   * The WebView type is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so the layout
   * must declare that class under the web ID.
   */
  public final WebView web;

  private ActivityWebBinding(LinearLayout rootView, LinearLayout addressInfo,
      TextView addressLocation, LinearLayout addressManager, TextView addressUser,
      MainHeadView headView, LinearLayout nonAddress, WebView web) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.addressLocation = addressLocation;
    this.addressManager = addressManager;
    this.addressUser = addressUser;
    this.headView = headView;
    this.nonAddress = nonAddress;
    this.web = web;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityWebBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; addView below attaches on request and fails with a null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.address_user;
      TextView addressUser = rootView.findViewById(id);
      if (addressUser == null) {
        break missingId;
      }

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

      id = R.id.web;
      WebView web = rootView.findViewById(id);
      if (web == null) {
        break missingId;
      }

      return new ActivityWebBinding((LinearLayout) rootView, addressInfo, addressLocation,
          addressManager, addressUser, headView, nonAddress, web);
    }
    // Reached only by a break; for example, with non_address missing, five lookups have passed and
    // the message names non_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
