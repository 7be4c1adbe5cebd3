/*
 * Builds a dialog of three NumberPicker wheels laid side by side and fills them from the province
 * list passed in. Choosing a province refills the city wheel, and every city refill also refills
 * the area wheel, so the three stay consistent; deliver then reads the three wheel positions back
 * into the same lists and passes names and ids to the ResultHandler. The wheel fields are created
 * only inside show, so the fill and read methods depend on show having run first.
 */
package com.ixdelio.yogovi.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.ixdelio.yogovi.model.ProviceCityBean;

import java.util.List;

/**
 * Picks a province, city and area from the stored region tree, in a dialog of three wheels.
 */
public class CitySelector {
    private final Context context;
    private final ResultHandler handler;
    /**
     * Kept as passed in; wheel positions are used as indexes into this list and its nested lists,
     * so it must not change while the dialog is open.
     */
    private final List<ProviceCityBean.ProviceBean> provinces;
    /**
     * Null until show builds the dialog.
     */
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker areaPicker;

    public interface ResultHandler {
        void handle(String province, int provinceId, String city, int cityId, String area, int areaId);
    }

    public CitySelector(Context context, ResultHandler handler, List<ProviceCityBean.ProviceBean> provinces) {
        this.context = context;
        this.handler = handler;
        this.provinces = provinces;
    }

    /**
     * Opens the dialog; it does nothing while no region tree is stored.
     */
    public void show() {
        // Without provinces there is nothing to index, so no dialog is built and the handler is
        // never called.
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = addPicker(layout);
        cityPicker = addPicker(layout);
        areaPicker = addPicker(layout);
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = TextUtil.IsEmptyAndGetStr(provinces.get(i).getName());
        }
        setValues(provincePicker, names);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillAreas();
            }
        });
        // Fills the city and area wheels for province 0 before the dialog appears, because no
        // change listener fires for the initial value.
        fillCities();
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deliver();
                    }
                })
                .show();
    }

    private NumberPicker addPicker(LinearLayout layout) {
        NumberPicker picker = new NumberPicker(context);
        // Blocks focus on the wheel's inner text field, so values can only be scrolled, not typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // With wrapping off the wheel stops at its ends instead of looping.
        picker.setWrapSelectorWheel(false);
        // Width 0 with weight 1 gives each of the three wheels an equal third of the row.
        layout.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static void setValues(NumberPicker picker, String[] values) {
        // A wheel needs at least one entry, since maxValue is length − 1; an empty list becomes
        // one blank entry, which deliver never reads because it checks the real list.
        if (values.length == 0) {
            values = new String[]{""};
        }
        // Clearing the old labels first lets min and max change without the old array, sized for
        // the previous list, being checked against the new range, for example when going from 30
        // cities to 5.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        // Each refill returns the wheel to the first entry, so a new province always starts at its
        // first city and area.
        picker.setValue(0);
    }

    private List<ProviceCityBean.ProviceBean.CityBean> cities() {
        // Uses the province wheel position as an index, which holds because setValues gives that
        // wheel exactly one entry per province.
        return provinces.get(provincePicker.getValue()).getCityList();
    }

    private List<ProviceCityBean.ProviceBean.CityBean.AreaBean> areas() {
        List<ProviceCityBean.ProviceBean.CityBean> cities = cities();
        // A province without cities yields null, so the area wheel gets a single blank entry
        // rather than an index into an empty list.
        if (cities == null || cities.isEmpty()) {
            return null;
        }
        return cities.get(cityPicker.getValue()).getAreaList();
    }

    private void fillCities() {
        List<ProviceCityBean.ProviceBean.CityBean> cities = cities();
        // A null city list gives length 0, which setValues turns into one blank entry.
        String[] names = new String[cities == null ? 0 : cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = TextUtil.IsEmptyAndGetStr(cities.get(i).getName());
        }
        setValues(cityPicker, names);
        // Chained so that every province change also resets the areas to match the first city.
        fillAreas();
    }

    private void fillAreas() {
        List<ProviceCityBean.ProviceBean.CityBean.AreaBean> areas = areas();
        String[] names = new String[areas == null ? 0 : areas.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = TextUtil.IsEmptyAndGetStr(areas.get(i).getName());
        }
        setValues(areaPicker, names);
    }

    /**
     * Hands the choice to the handler; a level with nothing to choose gives "" and id 0.
     */
    private void deliver() {
        // Read back from the same lists the wheels were filled from, so each wheel position maps
        // to the element shown.
        ProviceCityBean.ProviceBean province = provinces.get(provincePicker.getValue());
        String cityName = "";
        int cityId = 0;
        String areaName = "";
        int areaId = 0;
        List<ProviceCityBean.ProviceBean.CityBean> cities = cities();
        // Only real lists are indexed; when a province has no cities, the blank placeholder wheel
        // is ignored and city and area go out as "" and 0.
        if (cities != null && !cities.isEmpty()) {
            ProviceCityBean.ProviceBean.CityBean city = cities.get(cityPicker.getValue());
            cityName = TextUtil.IsEmptyAndGetStr(city.getName());
            cityId = city.getId();
            List<ProviceCityBean.ProviceBean.CityBean.AreaBean> areas = areas();
            if (areas != null && !areas.isEmpty()) {
                ProviceCityBean.ProviceBean.CityBean.AreaBean area = areas.get(areaPicker.getValue());
                areaName = TextUtil.IsEmptyAndGetStr(area.getName());
                areaId = area.getId();
            }
        }
        // The province name is passed through IsEmptyAndGetStr like the others, while its id is
        // passed as stored.
        handler.handle(TextUtil.IsEmptyAndGetStr(province.getName()), province.getId(), cityName, cityId, areaName, areaId);
    }
}
