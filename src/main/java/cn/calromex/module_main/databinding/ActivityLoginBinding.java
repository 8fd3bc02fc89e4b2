/*
 * Binds the login screen layout: a LinearLayout root holding three EditTexts (authCode, password,
 * phone), a LinearLayout group, five TextViews and one ImageView, all exposed as public final
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * ten children by ID in alphabetical order of the field names and builds the binding only when
 * every one is found; otherwise it throws an exception naming the first missing ID. The binding
 * only holds references and attaches no listeners or input handling.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;

/**
 * A view binding for {@link LinearLayout}
 * @see ActivityLoginBinding#inflate(LayoutInflater)
 * @see ActivityLoginBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityLoginBinding#bind(View)
 */
public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText authCode;
    /**
     * authCodeGroup and authCode are found under separate IDs; the binding does not check that one
     * lies inside the other.
     */
    public final LinearLayout authCodeGroup;
    public final TextView changeLoginMode;
    public final TextView forgetPwd;
    public final TextView getAuthCode;
    public final TextView login;
    public final ImageView loginWithWechat;
    public final EditText password;
    public final EditText phone;
    public final TextView register;

    private ActivityLoginBinding(LinearLayout rootView, EditText authCode, LinearLayout authCodeGroup, TextView changeLoginMode, TextView forgetPwd, TextView getAuthCode, TextView login, ImageView loginWithWechat, EditText password, EditText phone, TextView register) {
        this.rootView = rootView;
        this.authCode = authCode;
        this.authCodeGroup = authCodeGroup;
        this.changeLoginMode = changeLoginMode;
        this.forgetPwd = forgetPwd;
        this.getAuthCode = getAuthCode;
        this.login = login;
        this.loginWithWechat = loginWithWechat;
        this.password = password;
        this.phone = phone;
        this.register = register;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached and
        // without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; with attachToParent true it must be
        // non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so a null result leaves the nested ifs
        // with id naming that view. For example, if the first six views through login are found
        // but login_with_wechat is not, the exception names login_with_wechat, and password, phone
        // and register are never looked up.
        int id = R.id.auth_code;
        // findViewById searches the root and all its descendants and casts the result to the
        // declared type, so a view with this ID that is not an EditText throws ClassCastException.
        EditText authCode = rootView.findViewById(id);
        if (authCode != null) {
            id = R.id.auth_code_group;
            // The group is typed as LinearLayout, so a layout that uses another container class
            // under this ID fails the cast.
            LinearLayout authCodeGroup = rootView.findViewById(id);
            if (authCodeGroup != null) {
                id = R.id.change_login_mode;
                TextView changeLoginMode = rootView.findViewById(id);
                if (changeLoginMode != null) {
                    id = R.id.forget_pwd;
                    TextView forgetPwd = rootView.findViewById(id);
                    if (forgetPwd != null) {
                        id = R.id.get_auth_code;
                        TextView getAuthCode = rootView.findViewById(id);
                        if (getAuthCode != null) {
                            id = R.id.login;
                            TextView login = rootView.findViewById(id);
                            if (login != null) {
                                id = R.id.login_with_wechat;
                                // This lookup expects an ImageView; a TextView or other
                                // non-ImageView under this ID throws ClassCastException rather
                                // than producing null.
                                ImageView loginWithWechat = rootView.findViewById(id);
                                if (loginWithWechat != null) {
                                    id = R.id.password;
                                    EditText password = rootView.findViewById(id);
                                    if (password != null) {
                                        id = R.id.phone;
                                        EditText phone = rootView.findViewById(id);
                                        if (phone != null) {
                                            id = R.id.register;
                                            TextView register = rootView.findViewById(id);
                                            if (register != null) {
                                                // Reached only when all ten lookups are non-null;
                                                // the root must be a LinearLayout or the cast
                                                // throws.
                                                return new ActivityLoginBinding((LinearLayout) rootView, authCode, authCodeGroup, changeLoginMode, forgetPwd, getAuthCode, login, loginWithWechat, password, phone, register);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup; the ID is resolved to its resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
