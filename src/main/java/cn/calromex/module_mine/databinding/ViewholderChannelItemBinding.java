/*
 * Binds the viewholder_channel_item layout: a root LinearLayout with one ImageView and one
 * TextView, found by id. Both inflate overloads inflate the layout and pass the root to bind. bind
 * searches for img and then name, and builds the binding only when both are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;

public final class ViewholderChannelItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    /**
     * Private constructor, reached only from bind once both children are found, so img and name
     * are never null.
     */
    private ViewholderChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
            @NonNull TextView name) {
        this.rootView = rootView;
        this.img = img;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so that a parent contributes only layout parameters; the
        // following addView attaches on request and throws if parent is null.
        View root = inflater.inflate(R.layout.viewholder_channel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderChannelItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so the break leaves id on the missing view. For
        // example, with img present and name missing, the message is built from R.id.name.
        missingId:
        {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            return new ViewholderChannelItemBinding((LinearLayout) rootView, img, name);
        }
        // getResourceName maps the int id to its package:type/entry name, so the message shows the
        // id as written in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
