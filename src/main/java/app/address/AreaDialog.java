/*
 * Holds the data and selection logic for a three-level region picker. parseAreaJson turns a JSON
 * string into a tree of Province, City and District objects. buildAreaMaps flattens that tree into
 * static lookups: cities are keyed by province name and districts by city code. updateCityWheel
 * and updateDistrictWheel then refill the city and district wheels from those lookups and track
 * the current selection. The lookups must be built before a picker reads them. setContentView and
 * applyWindowStyle act on the static currentDialog rather than on the receiver, so that field must
 * be set first.
 */
package app.address;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.dorlarex.jiaanpei.usermodule.view.address.wheel.WheelView;

import app.region.AreaItem;
import app.region.City;
import app.region.District;
import app.region.Province;
import app.wheeladapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the province, city and district picker. The lookup data is static and shared by every
 * instance; buildAreaMaps replaces it, so it holds one copy of the regions however often they load.
 */
public class AreaDialog extends Dialog {

    /**
     * The dialog that setContentView and applyWindowStyle act on. CommonDialog.create assigns it,
     * and the latest assignment is seen by every instance.
     */
    public static CommonDialog currentDialog;
    //省
    public static List<AreaItem> provinces = new ArrayList<AreaItem>();
    //市
    public static Map<String, List<AreaItem>> cities = new HashMap<String, List<AreaItem>>();
    //区
    public static Map<String, List<AreaItem>> districts = new HashMap<String, List<AreaItem>>();
    private View rootView;//整个弹出框的根View
    public LayoutInflater inflater = null;
    /**
     * The current picks, updated as the wheels move. Each starts as an empty AreaItem, and
     * updateDistrictWheel replaces the city and district picks with items whose code and name are
     * empty when it has nothing to select.
     */
    public AreaItem selectedProvince = new AreaItem();
    public AreaItem selectedCity = new AreaItem();
    public AreaItem selectedDistrict = new AreaItem();
    /**
     * The context used to build wheel adapters. Each CommonDialog constructor sets it to the
     * context it was given.
     */
    private Context pickerContext = null;

    public AreaDialog(Context context, int theme) {
        super(context, theme);
    }

    public AreaDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public AreaDialog(Context context) {
        super(context);
    }


    //解析省市区的json数据格式
    public static List<Province> parseAreaJson(Context context, String cityJson) {
        List<Province> jsonBeanList = new ArrayList<Province>();
        if (jsonBeanList.size() > 0) {
            jsonBeanList.clear();
        }
        try {
            // Expects an object whose result array holds provinces, each with area_id, area_name
            // and a children array of cities. A missing key or malformed text throws
            // JSONException, which is caught below.
            JSONObject jsonObject = new JSONObject(cityJson);
            JSONArray region_list = jsonObject.getJSONArray("result");
            //所有省
            for (int i = 0; i < region_list.length(); i++) {
                JSONObject cityObject = region_list.getJSONObject(i);
                Province pro = new Province();
                pro.setCode(cityObject.getString("area_id"));
                pro.setName(cityObject.getString("area_name"));
                List<City> cityList = new ArrayList<City>();
                JSONArray children = cityObject.getJSONArray("children");
                //某省的所有市
                for (int j = 0; j < children.length(); j++) {
                    JSONObject regionArray = children.getJSONObject(j);
                    City ct = new City();
                    ct.setCode(regionArray.getString("area_id"));
                    ct.setName(regionArray.getString("area_name"));
                    List<District> districtList = new ArrayList<District>();
                    // A city may have no children key. It then gets a single district with empty
                    // code and name, so the district list is never empty.
                    if(regionArray.has("children")){
                        JSONArray cchild = regionArray.getJSONArray("children");
                        //某市的所有区县
                        for (int k = 0; k < cchild.length(); k++) {
                            JSONObject cchildArr = cchild.getJSONObject(k);
                            District di = new District();
                            di.setCode(cchildArr.getString("area_id"));
                            di.setName(cchildArr.getString("area_name"));
                            districtList.add(di);
                        }
                    }else{
                        District di = new District();
                        //没有区县时放一个空的区县
                        di.setCode("");
                        di.setName("");
                        districtList.add(di);
                    }

                    ct.setDistricts(districtList);
                    cityList.add(ct);
                }
                pro.setCities(cityList);
                // A province is added only after all its cities parse, so a failure partway
                // through a province drops that whole province.
                jsonBeanList.add(pro);
            }

        } catch (JSONException e) {
            // On a parse error the stack trace is printed and the provinces completed so far are
            // returned. The result is never null but can be partial or empty.
            e.printStackTrace();
        }
        return jsonBeanList;
    }

    /**
     * Flattens the parsed tree into the static lookups: provinces in order, cities keyed by
     * province name, and districts keyed by city code. For example, province "A" with cities 101
     * and 102 gives cities.get("A") two items and districts the keys "101" and "102". Null or
     * empty input leaves all three untouched; any other input replaces what they held.
     */
    public static void buildAreaMaps(List<Province> areaList) {
        if (areaList == null || areaList.isEmpty()) {
            return;
        }
        // All three lookups are cleared together, so entries from an earlier load never mix with
        // the new one.
        provinces.clear();
        cities.clear();
        districts.clear();
        //所有省
        for (int i = 0; i < areaList.size(); i++) {
            AreaItem areaItem = new AreaItem();
            areaItem.setCode(areaList.get(i).getCode());
            areaItem.setName(areaList.get(i).getName());
            provinces.add(areaItem);
            //某省的所有市
            List<City> cityList = areaList.get(i).getCities();
            List<AreaItem> areaItemCities = new ArrayList<AreaItem>();
            for (int j = 0; j < cityList.size(); j++) {
                AreaItem areaItemCity = new AreaItem();
                areaItemCity.setCode(cityList.get(j).getCode());
                areaItemCity.setName(cityList.get(j).getName());
                areaItemCities.add(areaItemCity);
                //某市的所有区县
                List<District> list = cityList.get(j).getDistricts();
                List<AreaItem> areaItemDistricts = new ArrayList<AreaItem>();
                District[] district = new District[list.size()];
                for (int k = 0; k < list.size(); k++) {
                    District districtModel = new District(list.get(k).getCode(), list.get(k).getName());
                    district[k] = districtModel;
                    AreaItem areaItemDistrict = new AreaItem();
                    areaItemDistrict.setCode(districtModel.getCode());
                    areaItemDistrict.setName(districtModel.getName());
                    areaItemDistricts.add(areaItemDistrict);
                }
                // Keyed by city code. Two cities sharing a code overwrite each other's entry, and
                // the city parsed last wins.
                districts.put(areaItemCities.get(j).getCode(), areaItemDistricts);
            }
            // Keyed by province name. Two provinces with the same name keep only the later one's
            // cities here, while provinces still lists both.
            cities.put(areaList.get(i).getName(), areaItemCities);
        }
    }

    public Context getPickerContext() {
        return pickerContext;
    }

    /**
     * 整个弹出框的根View
     *
     * @return
     */
    public View getRootView() {
        return rootView;
    }

    /**
     * 设置窗口的基本属性
     * Gravity: 对齐方式, 如Gravity.CENTER_HORIZONTAL
     * 例如底部显示: Gravity.BOTTOM
     * 顶部显示: Gravity.TOP
     *
     * @param gravity
     * @param width   指窗口的width
     * @param height  窗口的height
     */
    public void applyWindowStyle(int gravity, int width, int height, int style) {
        // Styles the window of currentDialog, whichever dialog create made most recently, not
        // necessarily this one. Width and height go straight to Window.setLayout, so LayoutParams
        // constants such as MATCH_PARENT work.
        Window window = currentDialog.getWindow();
        window.setGravity(gravity);
        window.setLayout(width, height);//这2条语句可以设置窗体的对齐方式和大小
        // 设置窗口的动画
        window.setWindowAnimations(style);
    }

    public void setPickerContext(Context pickerContext) {
        this.pickerContext = pickerContext;
    }

    /**
     * 三级联动中市滚动时触发。
     *
     * @param context
     * @param wvCity
     * @param wvDistrict
     */
    public void updateDistrictWheel(Context context, WheelView wvCity, WheelView wvDistrict) {
        // The city wheel's position indexes the list of cities found by the selected province's
        // name. If that name has no entry in cities, the method returns and changes nothing.
        int pCurrent = wvCity.getCurrentItem();
        List<AreaItem> cs = cities.get(selectedProvince.getName());

        if (cs == null) {
            return;
        }
        // A position past the end falls to the else branch. For example, position 3 with 2 cities
        // clears both the city and the district picks.
        if (pCurrent < cs.size()) {
            selectedCity = cs.get(pCurrent);
            List<AreaItem> ds = districts.get(selectedCity.getCode());
            if (ds != null && ds.size() > 0) {
                // Picks the first district so the selection matches the wheel, which is reset to
                // position 0 just below.
                selectedDistrict = ds.get(0);//默认为第一个区
                ArrayWheelAdapter areaAdapter = new ArrayWheelAdapter<AreaItem>(context, ds);
                wvDistrict.setViewAdapter(areaAdapter);
                wvDistrict.setCurrentItem(0);
            } else {
                // When no districts are stored for this city code, the district becomes an empty
                // item and the wheel gets an empty adapter.
                selectedDistrict = new AreaItem();//置空
                selectedDistrict.setName("");
                selectedDistrict.setCode("");

                List<AreaItem> emptyArea = new ArrayList<AreaItem>();
                ArrayWheelAdapter areaAdapter = new ArrayWheelAdapter(context, emptyArea);
                wvDistrict.setViewAdapter(areaAdapter);
            }

        } else {
            //如果没有子城市，就要置空市和区县
            List<AreaItem> emptyDistrict = new ArrayList<AreaItem>();
            // Clears the city as well as the district, so a caller reading the selection sees
            // empty codes rather than a stale city.
            selectedCity = new AreaItem();//置空
            selectedCity.setCode("");
            selectedCity.setName("");

            selectedDistrict = new AreaItem();//置空
            selectedDistrict.setName("");
            selectedDistrict.setCode("");

            ArrayWheelAdapter cityAdapter = new ArrayWheelAdapter(context, emptyDistrict);
            wvDistrict.setViewAdapter(cityAdapter);
        }
    }

    /**
     * 三级联动中省滚动时触发。
     *
     * @param context
     * @param wvProvince
     * @param wvCity
     * @param wvDistrict
     */
    public void updateCityWheel(Context context, WheelView wvProvince, WheelView wvCity, WheelView wvDistrict) {
        // A position beyond provinces, including any position when provinces is empty, leaves the
        // selection and all the wheels untouched.
        int pCurrent = wvProvince.getCurrentItem();
        if (pCurrent < provinces.size()) {
            selectedProvince = provinces.get(pCurrent);
            List<AreaItem> ccs = cities.get(selectedProvince.getName());
            //当滚动省之后，马上需要设置包含的市为第一个市
            wvCity.setViewAdapter(new ArrayWheelAdapter<AreaItem>(context, ccs));
            wvCity.setCurrentItem(0);
            // The city wheel was just reset to 0, so this selects that province's first city and
            // that city's first district.
            updateDistrictWheel(context, wvCity, wvDistrict);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates with no parent, using the inflater that a subclass constructor must set first.
        // It keeps the view for getRootView and installs it on currentDialog.
        rootView = inflater.inflate(layoutResID, null);
        currentDialog.setContentView(rootView);
    }

}
