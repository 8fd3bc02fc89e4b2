/*
 * Gives typed access to the root LinearLayout of the view_user_info layout and to twelve child
 * views: TextViews, LinearLayouts and one CircleImageView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every one is found. The first missing id aborts binding with a
 * NullPointerException that names that id, so a constructed instance never holds a null field.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewUserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field's declared type must match the class of the view with the same id in the
     * layout. findViewById's result is assigned without a check, so a mismatch surfaces as
     * ClassCastException inside bind.
     */
    @NonNull
    public final TextView collectNum;

    @NonNull
    public final LinearLayout coupon;

    @NonNull
    public final TextView couponsNum;

    @NonNull
    public final LinearLayout favorite;

    @NonNull
    public final TextView footNum;

    @NonNull
    public final LinearLayout goodsLog;

    @NonNull
    public final LinearLayout stores;

    @NonNull
    public final TextView storesNum;

    /**
     * The view with id user_avatar must be a CircleImageView or a subclass of it for the lookup in
     * bind to succeed.
     */
    @NonNull
    public final CircleImageView userAvatar;

    @NonNull
    public final TextView userGrade;

    /**
     * Found by id like the others; findViewById also matches the view it is called on, so if the
     * root itself carries this id, this field and getRoot() are the same object.
     */
    @NonNull
    public final LinearLayout userInfo;

    @NonNull
    public final TextView userName;

    /**
     * Takes the root plus the twelve views in the order bind finds them; it is private so that no
     * instance can be created with a missing view.
     */
    private ViewUserInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView collectNum,
            @NonNull LinearLayout coupon, @NonNull TextView couponsNum,
            @NonNull LinearLayout favorite, @NonNull TextView footNum,
            @NonNull LinearLayout goodsLog, @NonNull LinearLayout stores,
            @NonNull TextView storesNum, @NonNull CircleImageView userAvatar,
            @NonNull TextView userGrade, @NonNull LinearLayout userInfo,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.collectNum = collectNum;
        this.coupon = coupon;
        this.couponsNum = couponsNum;
        this.favorite = favorite;
        this.footNum = footNum;
        this.goodsLog = goodsLog;
        this.stores = stores;
        this.storesNum = storesNum;
        this.userAvatar = userAvatar;
        this.userGrade = userGrade;
        this.userInfo = userInfo;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that a given parent contributes only layout parameters.
        // The explicit addView then attaches when asked, and it throws NullPointerException if
        // parent is null at that point.
        View root = inflater.inflate(R.layout.view_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewUserInfoBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is updated before every lookup, so when a break leaves this block it
        // identifies exactly the view that was not found. For example, a layout lacking stores_num
        // fails after seven successful lookups, with id set to R.id.stores_num.
        missingId:
        {
            id = R.id.collect_num;
            TextView collectNum = rootView.findViewById(id);
            if (collectNum == null) {
                break missingId;
            }

            id = R.id.coupon;
            LinearLayout coupon = rootView.findViewById(id);
            if (coupon == null) {
                break missingId;
            }

            // The id is spelled coupons_Num with an upper-case N, and resource names are
            // case-sensitive, so the layout's id must use that exact spelling.
            id = R.id.coupons_Num;
            TextView couponsNum = rootView.findViewById(id);
            if (couponsNum == null) {
                break missingId;
            }

            id = R.id.favorite;
            LinearLayout favorite = rootView.findViewById(id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.foot_num;
            TextView footNum = rootView.findViewById(id);
            if (footNum == null) {
                break missingId;
            }

            id = R.id.goods_log;
            LinearLayout goodsLog = rootView.findViewById(id);
            if (goodsLog == null) {
                break missingId;
            }

            id = R.id.stores;
            LinearLayout stores = rootView.findViewById(id);
            if (stores == null) {
                break missingId;
            }

            id = R.id.stores_num;
            TextView storesNum = rootView.findViewById(id);
            if (storesNum == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            CircleImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_grade;
            TextView userGrade = rootView.findViewById(id);
            if (userGrade == null) {
                break missingId;
            }

            id = R.id.user_info;
            LinearLayout userInfo = rootView.findViewById(id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException rather than the missing-view exception.
            return new ViewUserInfoBinding((LinearLayout) rootView, collectNum, coupon, couponsNum,
                    favorite, footNum, goodsLog, stores, storesNum, userAvatar, userGrade, userInfo,
                    userName);
        }
        // The numeric id is turned into its package:type/entry resource name, so the message reads
        // like the id written in the layout instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
