/*
 * Static dictionaries for evaluation screens. List builders return a new ArrayList of TypeItem
 * code/value pairs in a fixed order. Name lookups map a code string to its Chinese label and
 * return an empty string when no branch matches. No state is kept, so every call builds fresh
 * objects that callers may change freely. getConfigItemCode and getConfigCategoryName chain: a
 * configuration item code gives a two-digit category, which gives a category name. The same code
 * strings recur across tables with different meanings, so a code only has meaning together with
 * the method it came from.
 */
package unnamed;

import android.text.TextUtils;

import com.jy.eval.corelib.bean.TypeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; nothing is cached between calls.
 */
public class EvalDictionary {

    //是否乘用
    public static List<TypeItem> getUseTypes() {
        // The two entries come in a fixed order: index 0 holds code "1" and index 1 holds code
        // "0". A list position therefore never equals its code.
        TypeItem item1 = new TypeItem();
        item1.setCode("1");
        item1.setValue("乘用");
        TypeItem item2 = new TypeItem();
        item2.setCode("0");
        item2.setValue("商用");
        List<TypeItem> typeItems = new ArrayList<>();
        typeItems.add(item1);
        typeItems.add(item2);
        return typeItems;
    }

    //价格来源
    public static List<TypeItem> getPriceTypes(String priceNO) {
        // Returns the given price source plus every source after it, in the fixed order
        // MS_RETAIL_PRICE, MARKET_PRICE, MARKET_BRANK_PRICE, MARKET_RECYCLE_PRICE. For example,
        // "MARKET_BRANK_PRICE" yields two items: itself, then MARKET_RECYCLE_PRICE.
        List<TypeItem> typeItems = new ArrayList<>();
        // A null or empty priceNO takes the else branch and gets all four sources, the same list
        // that "MS_RETAIL_PRICE" produces.
        if (!TextUtils.isEmpty(priceNO)) {
            // The comparisons are exact and case-sensitive, so "market_price" matches no branch.
            if (priceNO.equals("MS_RETAIL_PRICE")) {
                TypeItem item1 = new TypeItem();
                item1.setCode("MS_RETAIL_PRICE");
                item1.setValue("4S原厂价");
                typeItems.add(item1);
                TypeItem item2 = new TypeItem();
                item2.setCode("MARKET_PRICE");
                item2.setValue("市场原厂价");
                typeItems.add(item2);
                TypeItem item3 = new TypeItem();
                item3.setCode("MARKET_BRANK_PRICE");
                item3.setValue("市场品牌价");
                typeItems.add(item3);
                TypeItem item4 = new TypeItem();
                item4.setCode("MARKET_RECYCLE_PRICE");
                item4.setValue("再制造价");
                typeItems.add(item4);
            } else if (priceNO.equals("MARKET_PRICE")) {

                TypeItem item2 = new TypeItem();
                item2.setCode("MARKET_PRICE");
                item2.setValue("市场原厂价");
                typeItems.add(item2);
                TypeItem item3 = new TypeItem();
                item3.setCode("MARKET_BRANK_PRICE");
                item3.setValue("市场品牌价");
                typeItems.add(item3);
                TypeItem item4 = new TypeItem();
                item4.setCode("MARKET_RECYCLE_PRICE");
                item4.setValue("再制造价");
                typeItems.add(item4);
            } else if (priceNO.equals("MARKET_BRANK_PRICE")) {
                TypeItem item3 = new TypeItem();
                item3.setCode("MARKET_BRANK_PRICE");
                item3.setValue("市场品牌价");
                typeItems.add(item3);
                TypeItem item4 = new TypeItem();
                item4.setCode("MARKET_RECYCLE_PRICE");
                item4.setValue("再制造价");
                typeItems.add(item4);
            } else if (priceNO.equals("MARKET_RECYCLE_PRICE")) {
                // "MARKET_RECYCLE_PRICE" is last in the order, so it yields a single-item list.
                TypeItem item4 = new TypeItem();
                item4.setCode("MARKET_RECYCLE_PRICE");
                item4.setValue("再制造价");
                typeItems.add(item4);

            }
        }else{
            TypeItem item1 = new TypeItem();
            item1.setCode("MS_RETAIL_PRICE");
            item1.setValue("4S原厂价");
            typeItems.add(item1);
            TypeItem item2 = new TypeItem();
            item2.setCode("MARKET_PRICE");
            item2.setValue("市场原厂价");
            typeItems.add(item2);
            TypeItem item3 = new TypeItem();
            item3.setCode("MARKET_BRANK_PRICE");
            item3.setValue("市场品牌价");
            typeItems.add(item3);
            TypeItem item4 = new TypeItem();
            item4.setCode("MARKET_RECYCLE_PRICE");
            item4.setValue("再制造价");
            typeItems.add(item4);
        }
        // A non-empty priceNO that matches none of the four codes arrives here with an empty list,
        // not the full one.
        return typeItems;
    }

    //材质名称
    public static String getMaterialName(String code) {
        // Null and empty codes skip the switch. Switching on a null String would throw
        // NullPointerException.
        if (!TextUtils.isEmpty(code)) {
            // These labels match the code/label pairs built by getMaterialTypes, so a code chosen
            // from that list resolves back to the same text here.
            switch (code) {
                case "M1":
                    return "非金属";
                case "M2":
                    return "铝合金";
                case "M3":
                    return "电子元件";
                case "M4":
                    return "橡胶";
                case "M5":
                    return "内饰件";
                case "M6":
                    return "灯具";
                case "M7":
                    return "玻璃";
                case "M8":
                    return "其他";
                case "M9":
                    return "金属";
                case "M10":
                    return "棉质";
                case "M11":
                    return "皮革";
                // Codes outside M1–M11, such as "M12", fall through to the empty string, as do
                // null and empty input.
                default:
                    break;
            }
        }
        return "";
    }


    //车型类别
    public static List<TypeItem> getVehicleModelTypes() {
        // Builds nine entries in fixed order: five H codes (H1–H5), three K codes (K1–K3), then
        // T1. Each variable suffix is one less than its code digit; for example, item0 holds H1.
        List<TypeItem> typeItems = new ArrayList<>();
        TypeItem item0 = new TypeItem();
        item0.setCode("H1");
        item0.setValue("农用车");
        typeItems.add(item0);
        TypeItem item1 = new TypeItem();
        item1.setCode("H2");
        item1.setValue("微型货车");
        typeItems.add(item1);
        TypeItem item2 = new TypeItem();
        item2.setCode("H3");
        item2.setValue("轻型货车");
        typeItems.add(item2);
        TypeItem item3 = new TypeItem();
        item3.setCode("H4");
        item3.setValue("中型货车");
        typeItems.add(item3);
        TypeItem item4 = new TypeItem();
        item4.setCode("H5");
        item4.setValue("重型货车");
        typeItems.add(item4);

        TypeItem item5 = new TypeItem();
        item5.setCode("K1");
        item5.setValue("轻型客车");
        typeItems.add(item5);
        TypeItem item6 = new TypeItem();
        item6.setCode("K2");
        item6.setValue("中型客车");
        typeItems.add(item6);
        TypeItem item7 = new TypeItem();
        item7.setCode("K3");
        item7.setValue("大型客车");
        typeItems.add(item7);

        TypeItem item8 = new TypeItem();
        item8.setCode("T1");
        item8.setValue("特种车");
        typeItems.add(item8);

        return typeItems;
    }

    //车辆类型
    public static List<TypeItem> getVehicleClassTypes() {
        // Builds eleven entries: C1–C9 in ascending price bands, then P1 and M1. The M1 here is a
        // vehicle class and is unrelated to the material code M1 in getMaterialName.
        List<TypeItem> typeItems = new ArrayList<>();
        TypeItem item0 = new TypeItem();
        item0.setCode("C1");
        item0.setValue("乘用车6万以下");
        typeItems.add(item0);

        TypeItem item1 = new TypeItem();
        item1.setCode("C2");
        item1.setValue("乘用车6-10万");
        typeItems.add(item1);
        TypeItem item2 = new TypeItem();
        item2.setCode("C3");
        item2.setValue("乘用车10-15万");
        typeItems.add(item2);
        TypeItem item3 = new TypeItem();
        item3.setCode("C4");
        item3.setValue("乘用车15-25万");
        typeItems.add(item3);
        TypeItem item4 = new TypeItem();
        item4.setCode("C5");
        item4.setValue("乘用车25-30万");
        typeItems.add(item4);
        TypeItem item5 = new TypeItem();
        item5.setCode("C6");
        item5.setValue("乘用车30-40万");
        typeItems.add(item5);

        TypeItem item6 = new TypeItem();
        item6.setCode("C7");
        item6.setValue("乘用车40-50万");
        typeItems.add(item6);
        TypeItem item7 = new TypeItem();
        item7.setCode("C8");
        item7.setValue("乘用车50-60万");
        typeItems.add(item7);

        TypeItem item8 = new TypeItem();
        item8.setCode("C9");
        item8.setValue("乘用车60万以上");
        typeItems.add(item8);


        TypeItem item9 = new TypeItem();
        item9.setCode("P1");
        item9.setValue("皮卡");
        typeItems.add(item9);

        TypeItem item10 = new TypeItem();
        item10.setCode("M1");
        item10.setValue("摩托车");
        typeItems.add(item10);


        return typeItems;
    }


    public static List<TypeItem> getCheckResultOptions(String parttype) {
        // Parttype "1", "3" and "4" produce the same three options, with codes "0", "1" and "3".
        // Parttype "2" produces only "0" and "3". Any other value, including null, returns an
        // empty list. The constant is on the left of equals, so a null parttype does not throw.
        List<TypeItem> activityResultBOList = new ArrayList<>();

        if ("1".equals(parttype)) {
            TypeItem item = new TypeItem();
            item.setCode("0");
            item.setValue("通过");
            activityResultBOList.add(item);

            // Code "2" is never produced, so option codes skip from "1" to "3"; callers cannot
            // rely on codes being consecutive.
            TypeItem item2 = new TypeItem();
            item2.setCode("1");
            item2.setValue("异议");
            // Only the code-"1" option gets an ID, set to "1"; the other options leave ID unset.
            item2.setID("1");
            activityResultBOList.add(item2);

            TypeItem item3 = new TypeItem();
            item3.setCode("3");
            item3.setValue("建议剔除");
            activityResultBOList.add(item3);
        } else if ("2".equals(parttype)) {
            // This branch omits the code-"1" option, so the list has two entries and code "3" sits
            // at index 1 instead of 2.
            TypeItem item = new TypeItem();
            item.setCode("0");
            item.setValue("通过");
            activityResultBOList.add(item);
            TypeItem item3 = new TypeItem();
            item3.setCode("3");
            item3.setValue("建议剔除");
            activityResultBOList.add(item3);
        } else if ("3".equals(parttype)) {
            TypeItem item = new TypeItem();
            item.setCode("0");
            item.setValue("通过");
            activityResultBOList.add(item);

            TypeItem item2 = new TypeItem();
            item2.setCode("1");
            item2.setValue("异议");
            item2.setID("1");
            activityResultBOList.add(item2);
            TypeItem item3 = new TypeItem();
            item3.setCode("3");
            item3.setValue("建议剔除");
            activityResultBOList.add(item3);
        } else if ("4".equals(parttype)) {
            TypeItem item = new TypeItem();
            item.setCode("0");
            item.setValue("通过");
            activityResultBOList.add(item);

            TypeItem item2 = new TypeItem();
            item2.setCode("1");
            item2.setValue("异议");
            item2.setID("1");
            activityResultBOList.add(item2);
            TypeItem item3 = new TypeItem();
            item3.setCode("3");
            item3.setValue("建议剔除");
            activityResultBOList.add(item3);
        }
        return activityResultBOList;
    }

    public static String getProvinceName(String province) {
        // Maps six-digit region codes to a one-character label, e.g. "440000" returns "粤". Only
        // exact matches count: "440100" matches nothing and returns "". Every comparison calls
        // equals on the constant, so a null province also returns "" without throwing.
        String value = "";
        if ("110000".equals(province)) {
            value = "京";
        } else if ("120000".equals(province)) {
            value = "津";
        } else if ("130000".equals(province)) {
            value = "冀";
        } else if ("140000".equals(province)) {
            value = "晋";

        } else if ("150000".equals(province)) {
            value = "蒙";

        } else if ("210000".equals(province)) {
            value = "辽";

        } else if ("220000".equals(province)) {
            value = "吉";

        } else if ("230000".equals(province)) {
            value = "黑";

        } else if ("310000".equals(province)) {
            value = "沪";

        } else if ("320000".equals(province)) {
            value = "苏";

        } else if ("330000".equals(province)) {
            value = "浙";

        } else if ("340000".equals(province)) {
            value = "皖";

        } else if ("350000".equals(province)) {
            value = "闽";

        } else if ("360000".equals(province)) {
            value = "赣";

        } else if ("370000".equals(province)) {
            value = "鲁";

        } else if ("410000".equals(province)) {
            value = "豫";

        } else if ("420000".equals(province)) {
            value = "鄂";

        } else if ("430000".equals(province)) {
            value = "湘";

        } else if ("440000".equals(province)) {
            value = "粤";

        } else if ("450000".equals(province)) {
            value = "桂";

        } else if ("460000".equals(province)) {
            value = "琼";

        } else if ("500000".equals(province)) {
            value = "渝";

        } else if ("510000".equals(province)) {
            value = "川";

        } else if ("520000".equals(province)) {
            value = "贵";

        } else if ("530000".equals(province)) {
            value = "云";

        } else if ("540000".equals(province)) {
            value = "藏";

        } else if ("610000".equals(province)) {
            value = "陕";

        } else if ("620000".equals(province)) {
            value = "甘";

        } else if ("630000".equals(province)) {
            value = "青";

        } else if ("640000".equals(province)) {
            value = "宁";

        } else if ("650000".equals(province)) {
            value = "新";

        } else if ("810000".equals(province)) {
            value = "港";

        } else if ("820000".equals(province)) {
            value = "澳";

        } else if ("990000".equals(province)) {
            value = "测";
        }

        return value;
    }

    /**
     * 回收方式
     */
    public static List<TypeItem> getRecycleTypes() {
        // Builds three entries in the fixed order A, B, N. Codes are letters here, not digits.
        List<TypeItem> recycleTypes = new ArrayList<>();
        TypeItem typeItem1 = new TypeItem();
        typeItem1.setCode("A");
        typeItem1.setValue("单个回收");
        recycleTypes.add(typeItem1);
        TypeItem typeItem2 = new TypeItem();
        typeItem2.setCode("B");
        typeItem2.setValue("批量回收");
        recycleTypes.add(typeItem2);
        TypeItem typeItem3 = new TypeItem();
        typeItem3.setCode("N");
        typeItem3.setValue("不回收");
        recycleTypes.add(typeItem3);
        return recycleTypes;
    }

    public static List<TypeItem> getMaterialTypes() {
        // Builds the same M1–M11 code/label pairs that getMaterialName resolves, in ascending code
        // order. A picked item's code therefore maps back to the same label.
        List<TypeItem> materialTypes = new ArrayList<>();
        TypeItem typeItem1 = new TypeItem();
        typeItem1.setCode("M1");
        typeItem1.setValue("非金属");
        materialTypes.add(typeItem1);
        TypeItem typeItem2 = new TypeItem();
        typeItem2.setCode("M2");
        typeItem2.setValue("铝合金");
        materialTypes.add(typeItem2);
        TypeItem typeItem3 = new TypeItem();
        typeItem3.setCode("M3");
        typeItem3.setValue("电子元件");
        materialTypes.add(typeItem3);
        TypeItem typeItem4 = new TypeItem();
        typeItem4.setCode("M4");
        typeItem4.setValue("橡胶");
        materialTypes.add(typeItem4);
        TypeItem typeItem5 = new TypeItem();
        typeItem5.setCode("M5");
        typeItem5.setValue("内饰件");
        materialTypes.add(typeItem5);
        TypeItem typeItem6 = new TypeItem();
        typeItem6.setCode("M6");
        typeItem6.setValue("灯具");
        materialTypes.add(typeItem6);
        TypeItem typeItem7 = new TypeItem();
        typeItem7.setCode("M7");
        typeItem7.setValue("玻璃");
        materialTypes.add(typeItem7);
        TypeItem typeItem8 = new TypeItem();
        typeItem8.setCode("M8");
        typeItem8.setValue("其他");
        materialTypes.add(typeItem8);
        TypeItem typeItem9 = new TypeItem();
        typeItem9.setCode("M9");
        typeItem9.setValue("金属");
        materialTypes.add(typeItem9);
        TypeItem typeItem10 = new TypeItem();
        typeItem10.setCode("M10");
        typeItem10.setValue("棉质");
        materialTypes.add(typeItem10);
        TypeItem typeItem11 = new TypeItem();
        typeItem11.setCode("M11");
        typeItem11.setValue("皮革");
        materialTypes.add(typeItem11);

        return materialTypes;
    }


    /**
     * Maps each item code PTS001–PTS031 to a category "01"–"04", for use with
     * getConfigCategoryName. For example, "PTS031" gives "04", and getConfigCategoryName("04")
     * gives "舒适性配置". An unknown code returns "". The code must be non-null, because code.equals is
     * called on the argument and a null would throw NullPointerException.
     */
    public static String getConfigItemCode(String code) {
        String category = "";
        if (code.equals("PTS031")) {
            category = "04";
        } else if (code.equals("PTS030")) {
            category = "02";
        } else if (code.equals("PTS006")) {
            category = "02";
        } else if (code.equals("PTS005")) {
            category = "02";
        } else if (code.equals("PTS001")) {
            category = "01";
        } else if (code.equals("PTS004")) {
            category = "02";
        } else if (code.equals("PTS007")) {
            category = "01";
        } else if (code.equals("PTS008")) {
            category = "02";
        } else if (code.equals("PTS009")) {
            category = "02";
        } else if (code.equals("PTS003")) {
            category = "01";
        } else if (code.equals("PTS010")) {
            category = "02";
        } else if (code.equals("PTS002")) {
            category = "01";
        } else if (code.equals("PTS011")) {
            category = "03";
        } else if (code.equals("PTS012")) {
            category = "04";
        } else if (code.equals("PTS013")) {
            category = "03";
        } else if (code.equals("PTS014")) {
            category = "01";
        } else if (code.equals("PTS015")) {
            category = "04";
        } else if (code.equals("PTS016")) {
            category = "04";
        } else if (code.equals("PTS017")) {
            category = "01";
        } else if (code.equals("PTS018")) {
            category = "03";
        } else if (code.equals("PTS019")) {
            category = "01";
        } else if (code.equals("PTS020")) {
            category = "04";
        } else if (code.equals("PTS021")) {
            category = "04";
        } else if (code.equals("PTS022")) {
            category = "03";
        } else if (code.equals("PTS023")) {
            category = "01";
        } else if (code.equals("PTS024")) {
            // PTS024 and PTS025 map explicitly to "", the same result as an unknown code. Callers
            // cannot tell these two items from an unmatched code by the category alone.
            category = "";
        } else if (code.equals("PTS025")) {
            category = "";
        } else if (code.equals("PTS026")) {
            category = "03";
        } else if (code.equals("PTS027")) {
            category = "04";
        } else if (code.equals("PTS028")) {
            category = "02";
        } else if (code.equals("PTS029")) {
            category = "01";
        }
        return category;
    }

    public static String getConfigItemName(String code) {
        // Covers the same 31 PTS codes as getConfigItemCode and has the same non-null
        // precondition. Calling both on one code gives its name and its category; for example,
        // "PTS001" gives "前雷达" and category "01".
        String name = "";
        if (code.equals("PTS031")) {
            name = "自动变速器";
        } else if (code.equals("PTS030")) {
            name = "太阳能天窗";
        } else if (code.equals("PTS006")) {
            name = "全景天窗";
        } else if (code.equals("PTS005")) {
            name = "电动天窗";
        } else if (code.equals("PTS001")) {
            name = "前雷达";
        } else if (code.equals("PTS004")) {
            name = "前雾灯";
        } else if (code.equals("PTS007")) {
            name = "大灯清洗装置";
        } else if (code.equals("PTS008")) {
            name = "氙气大灯";
        } else if (code.equals("PTS009")) {
            name = "日间行车灯";
        } else if (code.equals("PTS003")) {
            name = "倒车视频影像";
        } else if (code.equals("PTS010")) {
            name = "铝合金轮毂";
        } else if (code.equals("PTS002")) {
            name = "后倒车雷达";
        } else if (code.equals("PTS011")) {
            name = "真皮仿皮座椅";
        } else if (code.equals("PTS012")) {
            name = "自动空调";
        } else if (code.equals("PTS013")) {
            name = "真皮方向盘";
        } else if (code.equals("PTS014")) {
            name = "定速巡航";
        } else if (code.equals("PTS015")) {
            name = "驾驶位电动调节";
        } else if (code.equals("PTS016")) {
            name = "副驾驶位电动调节";
        } else if (code.equals("PTS017")) {
            name = "GPS导航系统";
        } else if (code.equals("PTS018")) {
            name = "第三排座椅";
        } else if (code.equals("PTS019")) {
            name = "无钥匙启动系统";
        } else if (code.equals("PTS020")) {
            name = "电动座椅记忆";
        } else if (code.equals("PTS021")) {
            name = "前排座椅加热";
        } else if (code.equals("PTS022")) {
            name = "后排液晶屏";
        } else if (code.equals("PTS023")) {
            name = "全景摄像头";
        } else if (code.equals("PTS024")) {
            name = "轮胎规格";
        } else if (code.equals("PTS025")) {
            name = "VIN年份";
        } else if (code.equals("PTS026")) {
            name = "后视镜电动折叠";
        } else if (code.equals("PTS027")) {
            name = "多功能方向盘";
        } else if (code.equals("PTS028")) {
            name = "车顶行李架";
        } else if (code.equals("PTS029")) {
            name = "无钥匙进入系统";
        }
        return name;
    }


    public static List<TypeItem> getRepairTypes() {
        // Builds two entries. Index 0 holds code "0" and index 1 holds code "1", so here a list
        // position equals its code's numeric value.
        List<TypeItem> repairTypes = new ArrayList<>();

        TypeItem typeItem1 = new TypeItem();
        typeItem1.setCode("0");
        typeItem1.setValue("自修");
        repairTypes.add(typeItem1);

        TypeItem typeItem2 = new TypeItem();
        typeItem2.setCode("1");
        typeItem2.setValue("外修");
        repairTypes.add(typeItem2);

        return repairTypes;
    }


    public static String getConfigCategoryName(String category) {
        // Accepts the category strings that getConfigItemCode returns. An empty category, as
        // returned for PTS024 and PTS025, matches no branch and returns "". A null category throws
        // NullPointerException, because equals is called on the argument.
        String name = "";
        if (category.equals("01")) {
            name = "安全配置";
        } else if (category.equals("02")) {
            name = "外部配置";
        } else if (category.equals("03")) {
            name = "内部配置";
        } else if (category.equals("04")) {
            name = "舒适性配置";
        }

        return name;
    }




    public static List<TypeItem> getDamageLevels() {
        // Three entries with codes "01"–"03" in rising severity order.
        List<TypeItem> damageLevels = new ArrayList<>();

        TypeItem typeItem1 = new TypeItem();
        typeItem1.setCode("01");
        typeItem1.setValue("轻微");
        damageLevels.add(typeItem1);

        TypeItem typeItem2 = new TypeItem();
        typeItem2.setCode("02");
        typeItem2.setValue("一般");
        damageLevels.add(typeItem2);

        TypeItem typeItem3 = new TypeItem();
        typeItem3.setCode("03");
        typeItem3.setValue("较重");
        damageLevels.add(typeItem3);

        return damageLevels;
    }


    public static List<TypeItem> getDegreeTypes() {
        // Uses the same codes "01"–"03" as getDamageLevels but with different labels, so a stored
        // code must be read against the list it was chosen from.
        List<TypeItem> degreeTypes = new ArrayList<>();

        TypeItem item1 = new TypeItem();
        item1.setCode("01");
        item1.setValue("轻度");
        degreeTypes.add(item1);

        TypeItem item2 = new TypeItem();
        item2.setCode("02");
        item2.setValue("中度");
        degreeTypes.add(item2);

        TypeItem item3 = new TypeItem();
        item3.setCode("03");
        item3.setValue("重度");
        degreeTypes.add(item3);

        return degreeTypes;
    }

}
