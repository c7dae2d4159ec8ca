/*
 * Collects stateless static helpers used across the app. They cover a text span that resizes the
 * part of a string from its decimal point, list helpers, reflection-based activity translucency,
 * dp and permission checks, reading config.properties from assets, looking up the package version,
 * and SHA-1 hex digests. Three pairs of part checks repeat one algorithm over different part
 * types. The plain check matches a name against a list. The ForNet variant looks up the exclusion
 * entries for a part code and returns the name of the first listed part that conflicts with it.
 * Apart from getConfigMessage, which reads through AppApplication.instance, each method works only
 * from its arguments.
 */
package com.syririx.jiaanpei.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.jy.eval.bds.table.model.PartInfo;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean;

import androidx.core.content.ContextCompat;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class Utils {
    /**
     * Delegates with a size of 11 sp, so in "12.50" the ".50" is drawn at 11 sp.
     */
    public static SpannableStringBuilder Text2Size(Context context,String text){

        return text2Size(context,text,11);
    }
    /**
     * Appends the items in order; with no items the list is unchanged, and a null list throws.
     */
    public static <T> void addAll(List<T> list, T... items) {
        list.addAll(Arrays.asList(items));
    }

    /**
     * Chooses which hidden Activity signature to call: on API 21 and above, the two-argument
     * convertToTranslucent with the activity's options; below that, the one-argument form.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            convertActivityToTranslucentAfterL(activity);
        } else {
            convertActivityToTranslucentBeforeL(activity);
        }
    }

    /** Makes the activity translucent via reflection (API 21 and above). */
    private static void convertActivityToTranslucentAfterL(Activity activity) {
        try {
            // getActivityOptions is hidden, so it is looked up reflectively and made accessible.
            // Its result is passed back unchanged as the second argument below.
            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // The listener type is a nested class of Activity matched by simple name. If several
            // match, the last one wins; if none matches, the method lookup below fails and the
            // failure is swallowed.
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);
            convertToTranslucent.setAccessible(true);
            // null is passed for the listener, so no completion callback is requested. Any
            // exception from lookup or invocation is caught, and the activity stays as it was.
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable t) {
        }
    }

    /** Makes the activity translucent via reflection (below API 21). */
    public static void convertActivityToTranslucentBeforeL(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod(
                    "convertToTranslucent", translucentConversionListenerClazz);
            convertToTranslucent.setAccessible(true);
            // The null is wrapped in an Object array so that invoke receives one null argument
            // rather than a null varargs array.
            convertToTranslucent.invoke(activity, new Object[] { null });
        } catch (Throwable t) {
        }
    }

    public static int dp2px(int dp, Context context) {
        // Multiplies by the display density and truncates toward zero: 10 dp at density 2.75 gives
        // 27 px, not 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static String getConfigMessage(String key) {
        // Any failure, such as a missing config.properties or a null AppApplication.instance,
        // returns this empty string. A missing key returns null from getProperty instead.
        String msg = "";
        Properties props = new Properties();
        try {
            AssetManager am = AppApplication.instance.getAssets();
            // try-with-resources closes the asset stream even when load throws.
            try (InputStream inputStream = am.open("config.properties")) {
                props.load(inputStream);
                msg = props.getProperty(key);
            }

        } catch (Exception e) {
        }

        return msg;
    }

    public static String getPageName(Context context){
        String pageName = "";
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(),0);
            // Returns the versionName of the app's own package, or "" if the package lookup fails.
            pageName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pageName;
    }

    public static String getSha1(String str) {
        // Null or empty input returns null, while a digest or encoding failure returns "", so
        // callers must handle both outcomes.
        if (null == str || 0 == str.length()){
            return null;
        }
        char hexDigits[] = {'0', '1', '2', '3', '4',
                '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        try {
            MessageDigest mdTemp = MessageDigest.getInstance("SHA1");
            mdTemp.update(str.getBytes("UTF-8"));

            byte[] md = mdTemp.digest();
            int j = md.length;
            // Each digest byte becomes two lowercase hex digits, so the 20-byte SHA-1 digest
            // yields 40 characters.
            char buf[] = new char[j*2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte b = md[i];
                // b is sign-extended to int before the shift, and the mask keeps only the high
                // nibble. The byte 0xAB (-85) therefore yields 'a' and then 'b'.
                buf[k++] = hexDigits[b >>> 4 & 0xf];
                buf[k++] = hexDigits[b & 0xf];
            }
            return new String(buf);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String huchiToast(String oleStr, String newsStr) {
        // Builds a Chinese message saying the two bracketed names are mutually exclusive and only
        // one may be added.
        return "[" + oleStr + "]与[" + newsStr + "]存在互斥关系，只允许添加一个";
    }

    public static <T> boolean isEmpty(List<T> list) {
        return list == null || list.isEmpty();
    }

    /**
     * Returns true at the first part whose supPartName equals oldPartName. An empty oldPartName, a
     * null or empty list, or parts with empty names all give false.
     */
    public static Boolean isPICCCircleSamePartName(String oldPartName, List<PartInfo> list) {
        if (list != null && list.size() > 0) {
            for (PartInfo data : list) {
                if (!TextUtils.isEmpty(oldPartName) && !TextUtils.isEmpty(data.getSupPartName())) {
                    if (oldPartName.equals(data.getSupPartName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String isPICCCircleSamePartNameForNet(List<PartInfo> list, List<MutuallyExclusiveResponse> mutuallyExclusiveList, String oldPartCode) {
        String partName = "";
        // mutuallyExclusiveList must be non-null. For each entry whose standardCode equals
        // oldPartCode, the parent and child items are merged. Each item's stdPartCode is then
        // compared with every part's supPartCode. Example: oldPartCode "A", an entry with
        // standardCode "A" and parent item "B", and a part with supPartCode "B" named "hood"
        // together return "hood"; with no match the result is "".
        for (MutuallyExclusiveResponse mutuallyExclusiveResponse : mutuallyExclusiveList) {
            // Once partName is non-empty, the outer and item loops stop. A matched part whose
            // supPartName is empty leaves partName empty, so the search continues past it.
            if (TextUtils.isEmpty(partName)) {
                if (!TextUtils.isEmpty(mutuallyExclusiveResponse.standardCode) && mutuallyExclusiveResponse.standardCode.equals(oldPartCode)) {
                    List<MutuallyExclusiveResponse.Item> parentItem = mutuallyExclusiveResponse.parentItem;
                    List<MutuallyExclusiveResponse.Item> childrenItem = mutuallyExclusiveResponse.childrenItem;
                    // Parent items come before child items, so when both a parent code and a child
                    // code match parts in the list, the name found through the parent is returned.
                    List<MutuallyExclusiveResponse.Item> hcList = new ArrayList<>();
                    if (parentItem != null && parentItem.size() > 0) {
                        hcList.addAll(parentItem);
                    }
                    if (childrenItem != null && childrenItem.size() > 0) {
                        hcList.addAll(childrenItem);
                    }
                    if (hcList.size() > 0) {
                        for (MutuallyExclusiveResponse.Item item : hcList) {
                            if (TextUtils.isEmpty(partName)) {
                                if (list != null && list.size() > 0) {
                                    for (PartInfo data : list) {
                                        if (!TextUtils.isEmpty(item.stdPartCode) && item.stdPartCode.equals(data.getSupPartCode())) {
                                            partName = data.getSupPartName();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
        return partName;
    }

    /**
     * Same test as isPICCCircleSamePartName, applied to PartItemBean.PartList entries.
     */
    public static Boolean isPICCCollideSamePartName(String oldPartName, List<PartItemBean.PartList> list) {
        if (list != null && list.size() > 0) {
            for (PartItemBean.PartList data : list) {
                if (!TextUtils.isEmpty(oldPartName) && !TextUtils.isEmpty(data.getSupPartName())) {
                    if (oldPartName.equals(data.getSupPartName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same search as isPICCCircleSamePartNameForNet, matching supPartCode and returning
     * supPartName of PartItemBean.PartList entries; mutuallyExclusiveList must be non-null.
     */
    public static String isPICCCollideSamePartNameForNet(List<PartItemBean.PartList> list, List<MutuallyExclusiveResponse> mutuallyExclusiveList, String oldPartCode) {
        String partName = "";
        for (MutuallyExclusiveResponse mutuallyExclusiveResponse : mutuallyExclusiveList) {
            if (TextUtils.isEmpty(partName)) {
                if (!TextUtils.isEmpty(mutuallyExclusiveResponse.standardCode) && mutuallyExclusiveResponse.standardCode.equals(oldPartCode)) {
                    List<MutuallyExclusiveResponse.Item> parentItem = mutuallyExclusiveResponse.parentItem;
                    List<MutuallyExclusiveResponse.Item> childrenItem = mutuallyExclusiveResponse.childrenItem;
                    List<MutuallyExclusiveResponse.Item> hcList = new ArrayList<>();
                    if (parentItem != null && parentItem.size() > 0) {
                        hcList.addAll(parentItem);
                    }
                    if (childrenItem != null && childrenItem.size() > 0) {
                        hcList.addAll(childrenItem);
                    }
                    if (hcList.size() > 0) {
                        for (MutuallyExclusiveResponse.Item item : hcList) {
                            if (TextUtils.isEmpty(partName)) {
                                if (list != null && list.size() > 0) {
                                    for (PartItemBean.PartList data : list) {
                                        if (!TextUtils.isEmpty(item.stdPartCode) && item.stdPartCode.equals(data.getSupPartCode())) {
                                            partName = data.getSupPartName();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
        return partName;
    }

    /**
     * Same test, compared against each PartBean's getPartsName.
     */
    public static Boolean isSamePartName(String oldPartName, List<PartBean> list) {
        if (list != null && list.size() > 0) {
            for (PartBean data : list) {
                if (!TextUtils.isEmpty(oldPartName) && !TextUtils.isEmpty(data.getPartsName())) {
                    if (oldPartName.equals(data.getPartsName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same search, matching item codes against getSupPartCode but returning the matched part's
     * getPartsName rather than a sup name.
     */
    public static String isSamePartNameForNet(List<PartBean> list, List<MutuallyExclusiveResponse> mutuallyExclusiveList, String oldPartCode) {
        String partName = "";
        for (MutuallyExclusiveResponse mutuallyExclusiveResponse : mutuallyExclusiveList) {
            if (TextUtils.isEmpty(partName)) {
                if (!TextUtils.isEmpty(mutuallyExclusiveResponse.standardCode) && mutuallyExclusiveResponse.standardCode.equals(oldPartCode)) {
                    List<MutuallyExclusiveResponse.Item> parentItem = mutuallyExclusiveResponse.parentItem;
                    List<MutuallyExclusiveResponse.Item> childrenItem = mutuallyExclusiveResponse.childrenItem;
                    List<MutuallyExclusiveResponse.Item> hcList = new ArrayList<>();
                    if (parentItem != null && parentItem.size() > 0) {
                        hcList.addAll(parentItem);
                    }
                    if (childrenItem != null && childrenItem.size() > 0) {
                        hcList.addAll(childrenItem);
                    }
                    if (hcList.size() > 0) {
                        for (MutuallyExclusiveResponse.Item item : hcList) {
                            if (TextUtils.isEmpty(partName)) {
                                if (list != null && list.size() > 0) {
                                    for (PartBean data : list) {
                                        if (!TextUtils.isEmpty(item.stdPartCode) && item.stdPartCode.equals(data.getSupPartCode())) {
                                            partName = data.getPartsName();
                                            break;
                                        }
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            } else {
                break;
            }
        }
        return partName;
    }

    private static boolean lacksPermission(Context m_context, String permission) {
        // -1 is PackageManager.PERMISSION_DENIED, so only a denied permission counts as lacking.
        return ContextCompat.checkSelfPermission(m_context, permission) == -1;
    }

    public static boolean lacksPermissions(Context m_context,String[] permissions) {
        // Returns true at the first denied permission. An empty array gives false; a null array
        // throws.
        for (String permission : permissions) {
            if (lacksPermission(m_context, permission)) {
                return true;
            }
        }
        return false;
    }

    public static <T> int size(List<T> list) {
        // Null and empty lists both give 0.
        return !isEmpty(list) ? list.size() : 0;
    }
    public static SpannableStringBuilder text2Size(Context context,String text, int fcolor) {
        // text must be non-null. Only the text from the first "." to the end is resized: "3.14"
        // resizes ".14", and text without a dot is returned unstyled. The third argument is used
        // as a size in sp and converted to pixels by ScreenUtil.sp2px.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        int start = text.indexOf(".");
        int end = text.length();
        if (start >= 0) {
            stringBuilder.setSpan(new AbsoluteSizeSpan(ScreenUtil.sp2px(context,fcolor)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stringBuilder;
    }
}
