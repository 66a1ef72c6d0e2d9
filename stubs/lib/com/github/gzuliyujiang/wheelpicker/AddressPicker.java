// Stand-in for AndroidPicker's AddressPicker: a LinkagePicker over provinces and their cities read
// from res/raw/province_city.json (two levels only, so the county passed on is always null).
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

public class AddressPicker extends LinkagePicker {
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) { super(activity, 0); }

    /** Accepted for the province-city mode (1); the data has no counties in any mode. */
    public void setAddressMode(int mode) {}

    public void setOnAddressPickedListener(OnAddressPickedListener listener) { onAddressPickedListener = listener; }

    @Override
    protected void initData() {
        super.initData();
        titleView.setText("选择地区");
        final List<ProvinceEntity> provinces = new ArrayList<>();
        final List<List<CityEntity>> cities = new ArrayList<>();
        // The whole file is read and parsed synchronously on the thread creating the dialog,
        // whereas AndroidPicker's AddressPicker reads its address asset through an address loader
        // in the background and shows a loading state meanwhile.
        try (InputStream in = activity.getResources().openRawResource(com.mk.lang.R.raw.province_city)) {
            JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                JSONArray c = p.getJSONArray("city");
                List<CityEntity> list = new ArrayList<>();
                for (int j = 0; j < c.length(); j++) list.add(new CityEntity(c.getString(j)));
                provinces.add(new ProvinceEntity(p.getString("name")));
                cities.add(list);
            }
        } catch (Exception e) {
            throw new IllegalStateException("province_city.json", e);
        }
        wheelLayout.setData(new LinkageProvider() {
            @Override public boolean firstLevelVisible() { return true; }
            @Override public boolean thirdLevelVisible() { return false; }
            @Override public List<?> provideFirstData() { return provinces; }
            @Override public List<?> linkageSecondData(int first) { return first < cities.size() ? cities.get(first) : Collections.emptyList(); }
            @Override public List<?> linkageThirdData(int first, int second) { return Collections.emptyList(); }
            @Override public int findFirstIndex(Object value) { return provinces.indexOf(value); }
            @Override public int findSecondIndex(int first, Object value) { return cities.get(first).indexOf(value); }
            @Override public int findThirdIndex(int first, int second, Object value) { return -1; }
        });
    }

    @Override
    protected void onOk() {
        super.onOk();
        if (onAddressPickedListener != null) onAddressPickedListener.onAddressPicked(
                (ProvinceEntity) wheelLayout.getFirstWheelItem(), (CityEntity) wheelLayout.getSecondWheelItem(), null);
    }
}
