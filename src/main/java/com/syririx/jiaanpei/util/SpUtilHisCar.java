package com.syririx.jiaanpei.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand history lists ("hiscar", "hispcar"): a list of beans kept as JSON in its own
 * preferences file, together with the element class so the beans come back as that class.
 * The constructor opens the file the static methods then use.
 */
public class SpUtilHisCar {
    private static SharedPreferences preferences;
    private static final Gson gson = new Gson();

    public SpUtilHisCar(Context context, String name) {
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static <T> void setDataList(String tag, List<T> list) {
        if (preferences == null || list == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (list.isEmpty()) {
            editor.remove(tag).remove(tag + "_class");
        } else {
            editor.putString(tag, gson.toJson(list));
            editor.putString(tag + "_class", list.get(0).getClass().getName());
        }
        editor.apply();
    }

    public static List getDataList(String tag) {
        List list = new ArrayList();
        if (preferences == null) {
            return list;
        }
        String json = preferences.getString(tag, null);
        String cls = preferences.getString(tag + "_class", null);
        if (json == null || cls == null) {
            return list;
        }
        try {
            List read = gson.fromJson(json, TypeToken.getParameterized(List.class, Class.forName(cls)).getType());
            if (read != null) {
                list.addAll(read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
