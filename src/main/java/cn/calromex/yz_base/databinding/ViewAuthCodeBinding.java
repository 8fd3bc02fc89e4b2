/*
 * Binds the view_auth_code layout: a FrameLayout root holding a LinearLayout group and an
 * EditText. inflate creates the tree and delegates to bind, which finds both children inside a
 * labelled block and throws once with the id of the first one missing. Callers read the two
 * children from the public final fields and reach the root through getRoot.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class ViewAuthCodeBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout authCodeGroup;

    @NonNull
    public final EditText goneEdit;

    /**
     * Private, so instances come only from bind, which has already checked both children.
     */
    private ViewAuthCodeBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout authCodeGroup,
            @NonNull EditText goneEdit) {
        this.rootView = rootView;
        this.authCodeGroup = authCodeGroup;
        this.goneEdit = goneEdit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAuthCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAuthCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. A true attachToParent triggers addView on the next
        // lines and requires a non-null parent.
        View root = inflater.inflate(R.layout.view_auth_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAuthCodeBinding bind(@NonNull View rootView) {
        // auth_code_group is checked before gone_edit, and id keeps whichever lookup ran last, so
        // after a break it names the missing view.
        int id;
        missingId: {
            id = R.id.auth_code_group;
            LinearLayout authCodeGroup = rootView.findViewById(id);
            if (authCodeGroup == null) {
                break missingId;
            }

            id = R.id.gone_edit;
            EditText goneEdit = rootView.findViewById(id);
            if (goneEdit == null) {
                break missingId;
            }

            return new ViewAuthCodeBinding((FrameLayout) rootView, authCodeGroup, goneEdit);
        }
        // Only a break reaches this point. If gone_edit is absent, the message carries its
        // resource name, and the FrameLayout cast above is never evaluated.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
