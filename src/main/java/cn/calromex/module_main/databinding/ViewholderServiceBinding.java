/*
 * Binds the service message row: a LinearLayout root with a CircleImageView, an ImageView and two
 * TextViews for message description and store name. The inflate overloads build the tree and pass
 * it to bind. bind resolves is_view, message_desc, service_img and store_name in that order,
 * sharing one id variable so a failure names the ID that was not found.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewholderServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView isView;

  @NonNull
  public final TextView messageDesc;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView storeName;

  private ViewholderServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView isView, @NonNull TextView messageDesc,
      @NonNull ImageView serviceImg, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.isView = isView;
    this.messageDesc = messageDesc;
    this.serviceImg = serviceImg;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.is_view;
      // isView is declared as CircleImageView. A view with this ID of another type throws
      // ClassCastException at the assignment rather than reaching the missing-ID message.
      CircleImageView isView = rootView.findViewById(id);
      if (isView == null) {
        break missingId;
      }

      id = R.id.message_desc;
      TextView messageDesc = rootView.findViewById(id);
      if (messageDesc == null) {
        break missingId;
      }

      id = R.id.service_img;
      ImageView serviceImg = rootView.findViewById(id);
      if (serviceImg == null) {
        break missingId;
      }

      // store_name is the same ID used by the logistics message binding. The search is limited to
      // this row's rootView, so each binding finds its own view.
      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      return new ViewholderServiceBinding((LinearLayout) rootView, isView, messageDesc, serviceImg,
          storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
