/*
 * A data-binding mapper that holds no layouts of its own. Both getDataBinder overloads return
 * null, and getLayoutId resolves tags through an empty map, giving 0. convertBrIdToString reads a
 * static table that maps binding variable ids to names. collectDependencies returns the three
 * other mappers the data-binding runtime can turn to for layouts this one does not know. The tag
 * checks in getDataBinder read LAYOUT_ID_LOOKUP, which is empty, so they cannot throw.
 */
package com.syririx.jiaanpei;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Created empty and not filled anywhere in this class, so every lookup returns SparseIntArray's
   * default of 0.
   */
  private static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The lookup gives 0 for every layout id, so the condition is false and the method falls
    // through to null.
    if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // The null and length checks short-circuit before view[0] is read, so an empty array cannot
    // cause an index error.
    if (view != null && view.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The map holds no entries as shown, so this gives null and the method returns 0.
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 94, because SparseArray.get returns null for missing
    // keys.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jy.eval.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static table of binding variable ids 0 to 94 and their names, 95 entries in all, filled once
   * when the class loads.
   */
  public static class BrIdNames {
    /**
     * Initial capacity 95 matches the number of entries added, so it does not grow while the
     * static block runs.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(95);
    static {
      // Id 0, "_all", is the entry the static block puts in first.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "activity");
      brIdNames.put(2, "appType");
      brIdNames.put(3, "bds");
      brIdNames.put(4, "bean");
      brIdNames.put(5, "brandBean");
      brIdNames.put(6, "brandInfo");
      brIdNames.put(7, "checked");
      brIdNames.put(8, "count");
      brIdNames.put(9, "createNewOrderActivity");
      brIdNames.put(10, "customVehicleActivity");
      brIdNames.put(11, "defLossNo");
      brIdNames.put(12, "evalPartDetailActivity");
      brIdNames.put(13, "evalTranslateListener");
      brIdNames.put(14, "evalTranslationInfo");
      brIdNames.put(15, "factoryPriceSwitchFlag");
      brIdNames.put(16, "fastRepairListBean");
      brIdNames.put(17, "flag");
      brIdNames.put(18, "fragment");
      brIdNames.put(19, "groupList");
      brIdNames.put(20, "imageUploadTDO");
      brIdNames.put(21, "info");
      brIdNames.put(22, "isAddFlag");
      brIdNames.put(23, "isPart");
      brIdNames.put(24, "isReadOnly");
      brIdNames.put(25, "isVisiable");
      brIdNames.put(26, "itemClickListener");
      brIdNames.put(27, "itemClickListenerAct");
      brIdNames.put(28, "itemClickListenerPop");
      brIdNames.put(29, "itemPresenter");
      brIdNames.put(30, "loginActivity");
      brIdNames.put(31, "lossItemBean");
      brIdNames.put(32, "material");
      brIdNames.put(33, "materialDetailActivity");
      brIdNames.put(34, "materialFragment");
      brIdNames.put(35, "materialInfo");
      brIdNames.put(36, "materialSearchFragment");
      brIdNames.put(37, "mechanical");
      brIdNames.put(38, "mechanicalFragment");
      brIdNames.put(39, "onClick");
      brIdNames.put(40, "operateRepair");
      brIdNames.put(41, "orderInfo");
      brIdNames.put(42, "orderRiskFragment");
      brIdNames.put(43, "outPos");
      brIdNames.put(44, "outRepairDetailActivity");
      brIdNames.put(45, "outRepairFragment");
      brIdNames.put(46, "outRepairInfo");
      brIdNames.put(47, "outRepairObjectionActivity");
      brIdNames.put(48, "partChildTree");
      brIdNames.put(49, "partCustomFragment");
      brIdNames.put(50, "partDetailActivity");
      brIdNames.put(51, "partFragment");
      brIdNames.put(52, "partInfo");
      brIdNames.put(53, "partPopFragment");
      brIdNames.put(54, "partSearchFragment");
      brIdNames.put(55, "passWord");
      brIdNames.put(56, "position");
      brIdNames.put(57, "preActivity");
      brIdNames.put(58, "referencePrice");
      brIdNames.put(59, "repairChildTree");
      brIdNames.put(60, "repairCustomFragment");
      brIdNames.put(61, "repairFragment");
      brIdNames.put(62, "repairImageFragment");
      brIdNames.put(63, "repairInfo");
      brIdNames.put(64, "repairName");
      brIdNames.put(65, "repairOrderImageActivity");
      brIdNames.put(66, "repairOrderListActivity");
      brIdNames.put(67, "repairOrderMaterialFragment");
      brIdNames.put(68, "repairOrderOutRepairFragment");
      brIdNames.put(69, "repairOrderPartFragment");
      brIdNames.put(70, "repairOrderRepairFragment");
      brIdNames.put(71, "repairPopFragment");
      brIdNames.put(72, "repairSearchFragment");
      brIdNames.put(73, "repairinfo");
      brIdNames.put(74, "riskCommonBean");
      brIdNames.put(75, "riskCount");
      brIdNames.put(76, "riskNewBean");
      brIdNames.put(77, "searchHistoryInfo");
      brIdNames.put(78, "selectPosition");
      brIdNames.put(79, "seriesInfo");
      brIdNames.put(80, "shoppingFragment");
      brIdNames.put(81, "shoppingList");
      brIdNames.put(82, "string");
      brIdNames.put(83, "submitterActivity");
      brIdNames.put(84, "submitterBean");
      brIdNames.put(85, "taskActivity");
      brIdNames.put(86, "taskInfo");
      brIdNames.put(87, "taskQueryActivity");
      brIdNames.put(88, "topSpeedActivity");
      brIdNames.put(89, "translationActivity");
      brIdNames.put(90, "userInfo");
      brIdNames.put(91, "userName");
      brIdNames.put(92, "value");
      brIdNames.put(93, "vehicleInfo");
      brIdNames.put(94, "view");
    }

    /**
     * The private constructor stops instances; the table is reached only through the static field.
     */
    private BrIdNames() {
    }
  }

  /**
   * A holder for the map from layout tag to layout id that getLayoutId reads.
   */
  public static class LayoutIds {
    /**
     * Created with capacity 0 and given no entries in this class.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

    private LayoutIds() {
    }
  }
}
