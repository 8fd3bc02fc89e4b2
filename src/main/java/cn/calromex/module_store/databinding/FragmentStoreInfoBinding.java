/*
 * Binds the fragment_store_info layout, a LinearLayout root holding four TextViews: businessScope,
 * contactService, createTime and storeDesc. The inflate overloads create the tree and route it to
 * bind, which resolves the four views by id in that order and builds the binding through the
 * private constructor. A binding is produced only when every view is found; a missing one raises a
 * NullPointerException with its resource name.
 */
package cn.calromex.module_store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_store.R;

public final class FragmentStoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessScope;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView storeDesc;

  /**
   * Private; bind is the only caller, and it passes views already checked for null.
   */
  private FragmentStoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessScope, @NonNull TextView contactService,
      @NonNull TextView createTime, @NonNull TextView storeDesc) {
    this.rootView = rootView;
    this.businessScope = businessScope;
    this.contactService = contactService;
    this.createTime = createTime;
    this.storeDesc = storeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root; attachment itself is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding that view's id; for example, if only
    // create_time is missing, the first two lookups succeed and the message names create_time.
    missingId: {
      id = R.id.business_scope;
      TextView businessScope = rootView.findViewById(id);
      if (businessScope == null) {
        break missingId;
      }

      id = R.id.contact_service;
      TextView contactService = rootView.findViewById(id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.store_desc;
      TextView storeDesc = rootView.findViewById(id);
      if (storeDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new FragmentStoreInfoBinding((LinearLayout) rootView, businessScope, contactService,
          createTime, storeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
