/*
 * Binds the view_date_picker layout, a LinearLayout holding day, month and year wheel pickers, to
 * final fields. inflate loads the layout and passes it to bind. bind resolves the pickers by id in
 * day, month, year order and throws a NullPointerException naming the first absent id. The fields
 * are set once in the private constructor, so the references never change after bind returns.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;
import cn.calromex.yz_base.widget.wheel.date.DayPicker;
import cn.calromex.yz_base.widget.wheel.date.MonthPicker;
import cn.calromex.yz_base.widget.wheel.date.YearPicker;

public final class ViewDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DayPicker wheelPickerDay;

  @NonNull
  public final MonthPicker wheelPickerMonth;

  @NonNull
  public final YearPicker wheelPickerYear;

  private ViewDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DayPicker wheelPickerDay,
      @NonNull MonthPicker wheelPickerMonth, @NonNull YearPicker wheelPickerYear) {
    this.rootView = rootView;
    this.wheelPickerDay = wheelPickerDay;
    this.wheelPickerMonth = wheelPickerMonth;
    this.wheelPickerYear = wheelPickerYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is not added to
    // any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_date_picker, parent, false);
    // The flag is only usable with a parent: attachToParent true with a null parent fails on the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wheel_picker_day;
      // The generic findViewById result is cast to DayPicker on assignment, so a view of another
      // class under this id throws ClassCastException instead of reaching the null check.
      DayPicker wheelPickerDay = rootView.findViewById(id);
      if (wheelPickerDay == null) {
        break missingId;
      }

      id = R.id.wheel_picker_month;
      MonthPicker wheelPickerMonth = rootView.findViewById(id);
      if (wheelPickerMonth == null) {
        break missingId;
      }

      id = R.id.wheel_picker_year;
      YearPicker wheelPickerYear = rootView.findViewById(id);
      if (wheelPickerYear == null) {
        break missingId;
      }

      return new ViewDatePickerBinding((LinearLayout) rootView, wheelPickerDay, wheelPickerMonth,
          wheelPickerYear);
    }
    // getResourceName gives the package-qualified name, in the form package:id/entry, of the id
    // left by the break, which makes the message readable where a raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
