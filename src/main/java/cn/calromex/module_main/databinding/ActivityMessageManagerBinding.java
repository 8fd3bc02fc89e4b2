/*
 * Wraps the message-manager screen layout so callers reach its views through typed fields instead
 * of repeated lookups. A caller either inflates the layout with one of the inflate methods or
 * passes an already inflated view to bind. Both paths end in bind, which looks up every required
 * child once and builds the holder through the private constructor. The fields are final and are
 * set only there, so a holder, once built, has every view present.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

/**
 * Holds a LinearLayout root plus eight child views, among them two count TextViews and three
 * LinearLayout rows; getRoot hands back the same root that bind received.
 */
public final class ActivityMessageManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout couponCenter;

  @NonNull
  public final MainHeadView headView;

  @NonNull
  public final TextView logisticsCount;

  @NonNull
  public final LinearLayout logisticsMessage;

  @NonNull
  public final LinearLayout systemMessage;

  @NonNull
  public final TextView systemMessageCount;

  @NonNull
  public final ImageView topFl;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so no field is
   * ever left null.
   */
  private ActivityMessageManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout couponCenter,
      @NonNull MainHeadView headView, @NonNull TextView logisticsCount,
      @NonNull LinearLayout logisticsMessage, @NonNull LinearLayout systemMessage,
      @NonNull TextView systemMessageCount, @NonNull ImageView topFl) {
    this.rootView = rootView;
    this.container = container;
    this.couponCenter = couponCenter;
    this.headView = headView;
    this.logisticsCount = logisticsCount;
    this.logisticsMessage = logisticsMessage;
    this.systemMessage = systemMessage;
    this.systemMessageCount = systemMessageCount;
    this.topFl = topFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with no parent, no layout params from a parent are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for, then adds the view by
    // hand, while the parent still supplies the layout params. When attachToParent is true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageManagerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a failed lookup it still holds the id that
      // was not found. For example, if container is found but coupon_center is absent, id equals
      // R.id.coupon_center, and the six later lookups never run.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coupon_center;
      LinearLayout couponCenter = rootView.findViewById(id);
      if (couponCenter == null) {
        break missingId;
      }

      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.logistics_count;
      TextView logisticsCount = rootView.findViewById(id);
      if (logisticsCount == null) {
        break missingId;
      }

      id = R.id.logisticsMessage;
      LinearLayout logisticsMessage = rootView.findViewById(id);
      if (logisticsMessage == null) {
        break missingId;
      }

      id = R.id.system_message;
      LinearLayout systemMessage = rootView.findViewById(id);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.system_message_count;
      TextView systemMessageCount = rootView.findViewById(id);
      if (systemMessageCount == null) {
        break missingId;
      }

      id = R.id.top_fl;
      ImageView topFl = rootView.findViewById(id);
      if (topFl == null) {
        break missingId;
      }

      // The cast needs the given root itself to be a LinearLayout; any other root type throws
      // ClassCastException here, even when all eight children were found.
      return new ActivityMessageManagerBinding((LinearLayout) rootView, container, couponCenter,
          headView, logisticsCount, logisticsMessage, systemMessage, systemMessageCount, topFl);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
