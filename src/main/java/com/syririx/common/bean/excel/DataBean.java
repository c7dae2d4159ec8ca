/*
 * Serializable model for one damage enquiry, holding order details, parts, suppliers and their
 * quotes, and building the parts-by-suppliers grid. getCellListList rebuilds that grid on each
 * call: one row per part and one PartsPrice per supplier. Each cell is stamped with the part's
 * quantities, lock state and business type, then the row is padded with blank cells to its tallest
 * column. It also sets statusData to "2" when a part has buyFlag "1". The filter getters turn
 * codeMap and supplierList into FilterBean lists.
 */
package com.syririx.common.bean.excel;

import android.text.TextUtils;

import com.syririx.common.bean.JcOriginalInfoSuppVo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataBean implements Serializable {
    private String totalPtPrice;//汽车坐席 原厂件总价

    private String damageId;//定损单的id

    private String damageNo;//订单号

    private String licenseNo;//车牌

    private String damagePerson;//定损人信息

    private String damageUserId;//申请定损人ID

    private String typeName;//事故类型（常见事故、非常见事故）

    private String statusData = "1";//为2时都不可以点击，默认1
    private String submitTime;//报价提交时间
    private String submitState;//1为未提交，2为已提交

    private String vin;

    private String remark;//询价时的备注信息

    private HashMap<String, String> codeMap;//配件类型代码和名称的map集合

    private List<String> photoIds;//图片id

    private List<String> suppliers;//供应商名字

    private List<PartBean> parts;//每个配件一行的详细信息

    private List<SupplierBean> supplierList;//供应商列表

    /**
     * Cleared and refilled in place by getCellListList; the setter replaces the list that later
     * calls will clear and refill.
     */
    private List<List<PartsPrice>> cellListList = new ArrayList<>();

    private List<FilterBean> filterSupplierList;//供应商筛选用

    /**
     * A public field, readable directly as well as through getSuppVos.
     */
    public List<JcOriginalInfoSuppVo> suppVos;//商家信息

    // 按配件、供应商组装表格数据，并用空格子补齐到每行最大高度
    public List<List<PartsPrice>> getCellListList() {
        // Clearing first stops repeated calls from appending duplicate rows; a null or empty
        // supplierList leaves the result empty.
        cellListList.clear();
        if (supplierList != null && supplierList.size() > 0) {
            // Once suppliers exist, parts must be non-null, and each supplier's getPartsPrices
            // must have an entry at every part index i, or get(i) throws.
            for (int i = 0; i < parts.size(); i++) { // 计数全部的配件列表
                String buyFlag = parts.get(i).getBuyFlag(); // 获取当前配件是否选择的标识
                List<PartsPrice> prices = new ArrayList<>();
                for (int j = 0; j < supplierList.size(); j++) {
                    PartsPrice partsPrice = new PartsPrice();
                    List<Cell> cells = new ArrayList<>();
                    // A null entry for this part leaves the cell list empty, which is flagged as
                    // null below.
                    if (supplierList.get(j).getPartsPrices().get(i) != null) {
                        List<Cell> cs = supplierList.get(j).getPartsPrices().get(i).getPartsPrices();//取出当前点位当前配件下的询价结果
                        for (int k = 0; k < cs.size(); k++) {
                            if (cs.get(k) != null) {
                                // A code missing from codeMap sets the type name to null, so
                                // getPartTypeName then falls back to the vendor or "".
                                if (codeMap != null)
                                    cs.get(k).setPartTypeName(codeMap.get(cs.get(k).getPartType())); //通过ID配置选择的配件类型名称
                                // A part with buyFlag "1" locks all its cells and switches
                                // statusData to "2". Nothing here sets it back to "1", so it stays
                                // "2" until setStatusData is called.
                                if ("1".equals(buyFlag)) {
                                    statusData = "2";
                                    cs.get(k).setClickEditable(false);
                                } else
                                    cs.get(k).setClickEditable(true);
                                // These are the supplier's own Cell objects, so the quantities and
                                // lock and click state written here also remain on supplierList.
                                cs.get(k).setOrderedNumber(parts.get(i).getOrderedNumber());
                                cs.get(k).setNumber(parts.get(i).getNumber());
                                // The business type comes from the supplier's entry for this part,
                                // not from the cell.
                                cs.get(k).setBusinessType(supplierList.get(j).getPartsPrices().get(i).getBusinessType());
                                // comfigStatus为1时设为选中
                                if ("1".equals(cs.get(k).getComfigStatus()))
                                    cs.get(k).setClick(true);
                                else
                                    cs.get(k).setClick(false);
                                cells.add(cs.get(k));
                            }
                        }
                    }
                    partsPrice.setBuyFlag(buyFlag);//给当前点位当前配件设置是否被点击
                    partsPrice.setPartsPrices(cells);//给当前点位当前配件设置集合数据
                    // An empty cell list marks this supplier's slot as having no quote.
                    if (cells.size() == 0)
                        partsPrice.setNull(true);
                    else
                        partsPrice.setNull(false);
                    prices.add(partsPrice);
                    // Height only grows: it ends as the largest cell count across suppliers, and a
                    // height left from an earlier call is not lowered.
                    if (parts.get(i).getHeight() < cells.size())
                        parts.get(i).setHeight(cells.size());//获得最大高度
                }
                cellListList.add(prices);
            }
            // Padding pass. For example, if supplier A has 3 cells and supplier B has 1 for the
            // same part, height is 3, so B gets two Cell(true) blanks and both columns line up.
            for (int i = 0; i < cellListList.size(); i++) {
                int height = parts.get(i).getHeight();
                for (int j = 0; j < cellListList.get(i).size(); j++) {
                    int size = cellListList.get(i).get(j).getPartsPrices().size();
                    if (size < height) {
                        for (int k = size; k < height; k++) {
                            cellListList.get(i).get(j).getPartsPrices().add(new Cell(true));
                        }
                    }
                }
            }
        }
        return cellListList;
    }

    public void setCellListList(List<List<PartsPrice>> cellListList) {
        this.cellListList = cellListList;
    }

    public String getTotalPtPrice() {
        return totalPtPrice;
    }

    public void setTotalPtPrice(String totalPtPrice) {
        this.totalPtPrice = totalPtPrice;
    }

    public HashMap<String, String> getCodeMap() {
        return codeMap;
    }

    public String getDamageId() {
        return damageId;
    }

    public String getDamageNo() {
        // A null damage number becomes "" for display.
        return TextUtils.isEmpty(damageNo) ? "" : damageNo;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public String getDamageUserId() {
        return damageUserId;
    }

    /**
     * Builds a new list on each call, with one FilterBean per codeMap code and name. An entry is
     * selected when iddataList contains its code, entries follow HashMap iteration order, and a
     * null codeMap gives an empty list.
     */
    public List<FilterBean> getFilterPartTypeList(List<String> iddataList) {
        List<FilterBean> partTypeNameFilters = new ArrayList<>();
        FilterBean bean = null;
        if (codeMap != null) {
            Set<Map.Entry<String, String>> entrys = codeMap.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                String idkey = entry.getKey();
                String nameKey = entry.getValue();
                bean = new FilterBean(idkey, nameKey, (iddataList != null && idkey != null && iddataList.contains(idkey)));
                partTypeNameFilters.add(bean);
            }
        }
        return partTypeNameFilters;
    }

    /**
     * Built only once: after a non-empty list exists, later calls return it unchanged and ignore
     * the iddataList passed in. Each entry pairs a supplier's syid and suppname and is selected
     * when iddataList holds that syid.
     */
    public List<FilterBean> getFilterSupplierList(List<String> iddataList) {
        if (filterSupplierList == null || filterSupplierList.isEmpty()) {
            filterSupplierList = new ArrayList<>();
            FilterBean bean = null;
            if (supplierList != null) {
                for (SupplierBean supplier : supplierList) {
                    String idKey = supplier.getSyid();
                    String nameKey = supplier.getSuppname();
                    bean = new FilterBean(idKey, nameKey, (iddataList != null && idKey != null && iddataList.contains(idKey)));
                    filterSupplierList.add(bean);
                }
            }
        }
        return filterSupplierList;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public List<PartBean> getParts() {
        return parts;
    }

    public List<String> getPhotoIds() {
        return photoIds;
    }

    public String getRegistNo() {
        return registNo;
    }

    /**
     * Declared after its getter; null until set.
     */
    private String registNo;

    public String getRemark() {
        return remark;
    }

    public String getStatusData() {
        // A null or empty status reads as "1".
        return TextUtils.isEmpty(statusData) ? "1" : statusData;
    }

    public String getSubmitState() {
        return submitState;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public List<JcOriginalInfoSuppVo> getSuppVos() {
        return suppVos;
    }

    public List<SupplierBean> getSupplierList() {
        return supplierList;
    }

    public List<String> getSuppliers() {
        return suppliers;
    }

    public String getTypeName() {
        return TextUtils.isEmpty(typeName) ? "" : typeName;
    }

    public String getVin() {
        return vin;
    }

    public void setCodeMap(HashMap<String, String> codeMap) {
        this.codeMap = codeMap;
    }

    public void setDamageId(String damageId) {
        this.damageId = damageId;
    }

    public void setDamageNo(String damageNo) {
        this.damageNo = damageNo;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public void setDamageUserId(String damageUserId) {
        this.damageUserId = damageUserId;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public void setParts(List<PartBean> parts) {
        this.parts = parts;
    }

    public void setPhotoIds(List<String> photoIds) {
        this.photoIds = photoIds;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatusData(String statusData) {
        this.statusData = statusData;
    }

    public void setSubmitState(String submitState) {
        this.submitState = submitState;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public void setSuppVos(List<JcOriginalInfoSuppVo> suppVos) {
        this.suppVos = suppVos;
    }

    public void setSupplierList(List<SupplierBean> supplierList) {
        this.supplierList = supplierList;
    }

    public void setSuppliers(List<String> suppliers) {
        this.suppliers = suppliers;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
