/*
 * Holds the state shared by the part-classification screens: the previous screen's condition,
 * brand code, series number, the part name just tapped, the working list of chosen parts and the
 * list received on entry. Each screen registers with the event bus on create and removes itself
 * from the activity stack on destroy, while subclasses supply the layout and setup.
 */
package com.syririx.jiaanpei.model.carinfo.classify;

import android.os.Bundle;

import activitystack.ActivityStack;

import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.base.BaseActivity;

import eventbushelper.EventBusHelper;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.Nullable;

public abstract class BaseClassifyManager extends BaseActivity {

    public String condition;//上一个页面的名称
    public String brandCode;//品牌代码
    public String seriesNo;//车系号
    public String selectedPartName;//当前已经选择的商品mc
    public List<PartBean> checkedParts = new ArrayList<>();//已经选择的数据库实体


    //进入页面时传入的已选配件，返回时原样回传
    public List<PartBean> initialCheckedParts = new ArrayList<>();


    public BaseClassifyManager() {
    }

    //[0]：点击了删除配件(true)
    public boolean removeSelectedPart() {
        // Removes only the first entry whose parts name equals selectedPartName and returns true.
        // A null or empty list, or no match, returns false, and selectedPartName must be non-null.
        // Example: names [A, B, A] with A selected leave [B, A].
        if (checkedParts == null || checkedParts.size() <= 0)
            return false;
        PartBean entity;
        String name;
        for(int i=0;i<checkedParts.size();i++) {
            entity = checkedParts.get(i);
            name = entity.getPartsName();
            //点击了删除配件
            if (selectedPartName.equals(name)) {
                checkedParts.remove(i);
                return true;
            }
        }

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
    }


    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void initEventAndData() {

    }
}
