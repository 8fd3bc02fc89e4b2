/*
 * Inflates or binds the activity_set_new_password layout and keeps its root LinearLayout plus four
 * child views in final fields. Both inflate overloads lead into bind, which looks up each child by
 * ID and either returns a filled instance or throws. The constructor is private and called only
 * from bind after every check passes, so an instance never holds a null view field.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.widget.MainHeadView;

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MainHeadView headView;

  public final EditText password;

  public final EditText passwordAgain;

  public final TextView userAccount;

  private ActivitySetNewPasswordBinding(LinearLayout rootView, MainHeadView headView,
      EditText password, EditText passwordAgain, TextView userAccount) {
    this.rootView = rootView;
    this.headView = headView;
    this.password = password;
    this.passwordAgain = passwordAgain;
    this.userAccount = userAccount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySetNewPasswordBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivitySetNewPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so parent only supplies layout parameters; the attaching
    // happens below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySetNewPasswordBinding bind(View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headView;
      MainHeadView headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_again;
      EditText passwordAgain = rootView.findViewById(id);
      if (passwordAgain == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = rootView.findViewById(id);
      if (userAccount == null) {
        break missingId;
      }

      return new ActivitySetNewPasswordBinding((LinearLayout) rootView, headView, password,
          passwordAgain, userAccount);
    }
    // Reached only through a break; for example, with password_again absent, id still holds that
    // ID and the message ends with its resource name, such as id/password_again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
