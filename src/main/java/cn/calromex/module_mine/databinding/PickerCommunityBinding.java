/*
 * Holds typed references to the root LinearLayout of the picker_community layout and to its three
 * CommunityWheel views, so callers can reach them without doing their own lookups. The only way to
 * get an instance is through the static methods. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds the wheels by id in area, city, province order, then calls
 * the private constructor. If any wheel is absent, bind throws instead of returning a partial
 * object, so every public field is non-null once an instance exists.
 */
package cn.calromex.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.module_mine.R;
import cn.calromex.module_mine.widght.community.CommunityWheel;

public final class PickerCommunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommunityWheel wheelPickerArea;

    @NonNull
    public final CommunityWheel wheelPickerCity;

    @NonNull
    public final CommunityWheel wheelPickerProvince;

    /**
     * Private, so a binding exists only after bind has found all three wheels; the fields are
     * final and are set only here.
     */
    private PickerCommunityBinding(@NonNull LinearLayout rootView,
            @NonNull CommunityWheel wheelPickerArea, @NonNull CommunityWheel wheelPickerCity,
            @NonNull CommunityWheel wheelPickerProvince) {
        this.rootView = rootView;
        this.wheelPickerArea = wheelPickerArea;
        this.wheelPickerCity = wheelPickerCity;
        this.wheelPickerProvince = wheelPickerProvince;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerCommunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater uses it only to build the
        // root's layout parameters; attaching happens in the explicit addView below. If
        // attachToParent is true while parent is null, that addView call throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.picker_community, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PickerCommunityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before calling findViewById, so breaking out of this labelled
        // block leaves id naming the first missing view. For example, if the area wheel is found
        // but the city wheel is not, id holds R.id.wheel_picker_city and the province lookup never
        // runs.
        missingId:
        {
            id = R.id.wheel_picker_area;
            CommunityWheel wheelPickerArea = rootView.findViewById(id);
            if (wheelPickerArea == null) {
                break missingId;
            }

            id = R.id.wheel_picker_city;
            CommunityWheel wheelPickerCity = rootView.findViewById(id);
            if (wheelPickerCity == null) {
                break missingId;
            }

            id = R.id.wheel_picker_province;
            CommunityWheel wheelPickerProvince = rootView.findViewById(id);
            if (wheelPickerProvince == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when all three wheels were found.
            return new PickerCommunityBinding((LinearLayout) rootView, wheelPickerArea,
                    wheelPickerCity, wheelPickerProvince);
        }
        // getResourceName turns the int id into the resource's full package:type/entry name, and
        // that name is what the exception message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
