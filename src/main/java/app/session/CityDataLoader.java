/*
 * Turns a JSON region table into a tree of provinces, cities and districts and passes the
 * provinces to AreaDialog.buildAreaMaps. The table maps each code to a map of child codes and
 * names. The entry under "86" lists the provinces. Each province code then looks up its cities,
 * and each city code looks up its districts. For example,
 * {"86":{"p1":"P"},"p1":{"c1":"C"},"c1":{"d1":"D"}} yields province P holding city C, which holds
 * district D.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.address.AreaDialog;
import app.region.City;
import app.region.District;
import app.region.Province;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CityDataLoader {
    public static void loadCityData(Context context, String cityData) {
        String className = CityDataLoader.class.getSimpleName();

        Gson gson = new Gson();

        // Every top-level value must be an object of string to string. Malformed JSON makes Gson
        // throw before any tree is built.
        Map<String, Map<String, String>> cityJsonMap =
                gson.fromJson(cityData, new TypeToken<Map<String, Map<String, String>>>(){}.getType());

        // There is no null check here. If the "86" entry is missing, the loop below throws a
        // NullPointerException.
        Map<String, String> provinceMap = cityJsonMap.get("86");

        List<Province> provinces = new ArrayList<Province>();

        for (Map.Entry<String, String> provinceEntry : provinceMap.entrySet()) {
            String provinceKey = provinceEntry.getKey();
            String provinceValue = provinceEntry.getValue();
            Log.w(className, "initCityDatas() provinceKey = " + provinceKey +
                    " provinceValue = " + provinceValue);
            Province province = new Province();
            province.setCode(provinceKey);
            province.setName(provinceValue);
            // Cities are appended to the list returned here and are never set back on the
            // province. The tree is therefore filled through this list.
            List<City> cities = province.getCities();

            // A province whose code has no entry of its own gets an empty city list.
            Map<String, String> cityMap = cityJsonMap.get(provinceKey);
            if (cityMap != null) {
                for (Map.Entry<String, String> cityMapEntry : cityMap.entrySet()) {
                    String cityEntryKey = cityMapEntry.getKey();
                    String cityEntryValue = cityMapEntry.getValue();
                    Log.w(className, "initCityDatas() cityEntryKey = " + cityEntryKey +
                            " cityEntryValue = " + cityEntryValue);
                    City city = new City();
                    city.setCode(cityEntryKey);
                    city.setName(cityEntryValue);
                    List<District> districts = city.getDistricts();

                    // A city code with no entry of its own leaves that city with no districts.
                    if (cityJsonMap.containsKey(cityEntryKey)) {
                        Map<String, String> districtMap = cityJsonMap.get(cityEntryKey);
                        for (Map.Entry<String, String> districtMapEntry : districtMap.entrySet()) {
                            String districtEntryKey = districtMapEntry.getKey();
                            String districtEntryValue = districtMapEntry.getValue();
                            Log.w(className, "initCityDatas() districtEntryKey = " + districtEntryKey +
                                    " districtEntryValue = " + districtEntryValue);
                            District district = new District();
                            district.setCode(districtEntryKey);
                            district.setName(districtEntryValue);
                            districts.add(district);
                        }
                    }

                    cities.add(city);
                }
            }

            // The province and its cities are built before this check. A province with an empty
            // code or the code "100000" is then dropped, with everything built under it.
            if (!TextUtils.isEmpty(provinceKey) && !provinceKey.equals("100000")) {
                provinces.add(province);
            }
        }

        AreaDialog.buildAreaMaps(provinces);
    }
}
