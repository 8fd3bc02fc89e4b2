/*
 * Holds three wheels for province, city and area choices, inflated from one layout, and passes
 * each wheel's selection to a single registered listener. Callers fill each wheel with
 * setProvinceDate, setCityData and setAreaData. The picker never refills a lower wheel by itself,
 * so a listener that reacts to onProvinceSelected must push the matching cities on its own.
 * hideCity also sets the area wheel's visibility through hideCountry, so the two lower wheels
 * change together.
 */
package cn.calromex.module_mine.widght.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.calromex.module_mine.R;
import cn.calromex.yz_base.bean.address.LocationBean;
import cn.calromex.yz_base.widget.wheel.WheelPicker;

import java.util.ArrayList;

/**
 * 选择器
 */
public class CommunityPicker extends LinearLayout {
    private CommunityWheel provinceWheel;
    private CommunityWheel cityWheel;
    private CommunityWheel areaWheel;
    /**
     * This one receiver gets the selections from all three wheels. It is null until set, and any
     * selection made while it is null is dropped, not queued.
     */
    private OnAddressSelectListener onAddressSelectListener;
    private String province;
    private String city;
    private String area;


    public CommunityPicker(Context context) {
        this(context, null);
    }

    public CommunityPicker(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CommunityPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's wheels as children, which
        // initChild then finds by id. The wheel listeners below need those lookups done first, or
        // the calls would hit null.
        LayoutInflater.from(context).inflate(R.layout.picker_community, this);
        initChild();

        provinceWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<LocationBean>() {
            @Override
            public void onWheelSelected(LocationBean item, int position) {
                provinceChanged(item);
            }
        });

        cityWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<LocationBean>() {
            @Override
            public void onWheelSelected(LocationBean item, int position) {
                cityChanged(item);
            }
        });
        areaWheel.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener<LocationBean>() {
            @Override
            public void onWheelSelected(LocationBean item, int position) {
                areaChanged(item);
            }
        });
    }

    /**
     * Only forwards the chosen item; the city wheel's data is left unchanged here.
     */
    private void provinceChanged(LocationBean item) {
        if (onAddressSelectListener != null) {
            onAddressSelectListener.onProvinceSelected(item);
        }
    }

    private void cityChanged(LocationBean item) {
        if (onAddressSelectListener != null) {
            onAddressSelectListener.onCitySelected(item);
        }
    }
    private void areaChanged(LocationBean item) {
        if (onAddressSelectListener != null) {
            onAddressSelectListener.onAreaSelected(item);
        }
    }

    /**
     * Replaces only the province wheel's list. The city and area wheels keep their current data
     * until their own setters are called.
     */
    public void setProvinceDate(ArrayList<LocationBean> provinces) {
        provinceWheel.setDataList(provinces);
    }

    public void setCityData(ArrayList<LocationBean> citys) {
        cityWheel.setDataList(citys);
    }
    public void setAreaData(ArrayList<LocationBean> areas) {
        areaWheel.setDataList(areas);
    }

    /**
     * The casts require the layout to declare these ids as CommunityWheel views; any other view
     * type fails here with ClassCastException.
     */
    private void initChild() {
        provinceWheel = (CommunityWheel) findViewById(R.id.wheel_picker_province);
        cityWheel = (CommunityWheel) findViewById(R.id.wheel_picker_city);
        areaWheel = (CommunityWheel) findViewById(R.id.wheel_picker_area);
    }

    /**
     * Only the area wheel is touched. GONE removes it from layout entirely, so it takes no space,
     * rather than leaving a blank gap.
     */
    public void hideCountry(boolean isHide) {
        if (isHide) {
            areaWheel.setVisibility(VISIBLE);
        } else {
            areaWheel.setVisibility(GONE);
        }
    }

    /**
     * Applies the same flag to the city wheel and then, through hideCountry, to the area wheel, so
     * one call sets both.
     */
    public void hideCity(boolean isHide) {
        if (isHide) {
            cityWheel.setVisibility(VISIBLE);
        } else {
            cityWheel.setVisibility(GONE);
        }
        hideCountry(isHide);
    }

    /**
     * Replaces any earlier listener; passing null stops further notifications.
     */
    public void setOnAddressSelectListener(OnAddressSelectListener onAddressSelectListener) {
        this.onAddressSelectListener = onAddressSelectListener;
    }

    public interface OnAddressSelectListener {
        void onProvinceSelected(LocationBean item);
        void onCitySelected(LocationBean item);
        void onAreaSelected(LocationBean item);
    }

}
