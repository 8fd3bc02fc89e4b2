/*
 * Binds the PC login screen layout, whose root is a ConstraintLayout rather than a LinearLayout,
 * holding a MainHeadView, two TextViews and a CircleImageView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up the four children by ID in alphabetical order of
 * the field names and builds the binding only when all are present; otherwise it throws an
 * exception naming the first missing view.
 */
package cn.calromex.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_main.R;
import cn.calromex.yz_base.widget.MainHeadView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for {@link ConstraintLayout}
 * @see ActivityLoginPcBinding#inflate(LayoutInflater)
 * @see ActivityLoginPcBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ActivityLoginPcBinding#bind(View)
 */
public final class ActivityLoginPcBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot hands callers that type without any further cast.
     */
    private final ConstraintLayout rootView;
    public final MainHeadView headView;
    public final TextView loginPc;
    public final TextView loginPcCancel;
    public final CircleImageView userAvatar;

    private ActivityLoginPcBinding(ConstraintLayout rootView, MainHeadView headView, TextView loginPc, TextView loginPcCancel, CircleImageView userAvatar) {
        this.rootView = rootView;
        this.headView = headView;
        this.loginPc = loginPc;
        this.loginPcCancel = loginPcCancel;
        this.userAvatar = userAvatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginPcBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater; if attachToParent is true the parent must be
        // non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_login_pc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ActivityLoginPcBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it names the missing view. For
        // example, if headView and login_pc are found but login_pc_cancel is not, the message
        // names login_pc_cancel and user_avatar is never looked up.
        int id = R.id.headView;
        MainHeadView headView = rootView.findViewById(id);
        if (headView != null) {
            id = R.id.login_pc;
            TextView loginPc = rootView.findViewById(id);
            if (loginPc != null) {
                id = R.id.login_pc_cancel;
                TextView loginPcCancel = rootView.findViewById(id);
                if (loginPcCancel != null) {
                    id = R.id.user_avatar;
                    // The result is cast to CircleImageView from the de.hdodenhof library, so a
                    // plain ImageView under this ID throws ClassCastException.
                    CircleImageView userAvatar = rootView.findViewById(id);
                    if (userAvatar != null) {
                        // Reached only when all four lookups succeed; a root that is not a
                        // ConstraintLayout fails this cast.
                        return new ActivityLoginPcBinding((ConstraintLayout) rootView, headView, loginPc, loginPcCancel, userAvatar);
                    }
                }
            }
        }

        // Runs only after a failed lookup; the ID is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
