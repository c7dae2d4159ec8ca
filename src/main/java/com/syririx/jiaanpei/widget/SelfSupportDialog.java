/*
 * Shows a dialog for picking one of three groups of parts, each given as a map from a key to a
 * part list, and posts the pick as a SelectEvent. onCreate inflates the layout, binds views
 * through ButterKnife, hides rows whose map is null or empty, preselects one box and fills in each
 * group's part count. black keeps the three CheckBoxes mutually exclusive and updates curSelect,
 * which submit posts before dismissing. dismiss unbinds the views and show rebinds them, so the
 * bound fields are null between a dismiss and the next show.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.bean.PartBean;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import event.SelectEvent;
import org.greenrobot.eventbus.EventBus;


public class SelfSupportDialog extends Dialog {

    public Unbinder mUnBinder;
    /**
     * 自营配件数据
     */
    public Map<String, List<PartBean>> zchilds;
    /**
     * 非自营配件数据
     */
    public Map<String, List<PartBean>> fzchilds;
    /**
     * 错合配件数据
     */
    public Map<String, List<PartBean>> cuohechilds;

    /**
     * 当前选中状态
     */
    public int curSelect = 1; //1自营 2非自营  3错和，直营时分别为4、5、6

    /**
     * 直营标识
     */
    public String directType;

    /**
     * 直营时 directType 的取值
     */
    private final String ISDIRECT = "1";

    private Activity context;


    @BindView(R.id.cancel)
    public Button cancel;
    @BindView(R.id.submit)
    public Button submit;
    @BindView(R.id.self)
    public CheckBox self;
    @BindView(R.id.noself)
    public CheckBox noself;
    @BindView(R.id.cuohe)
    public CheckBox cuohe;
    @BindView(R.id.selfno)
    public TextView selfno;
    @BindView(R.id.noselfno)
    public TextView noselfno;
    @BindView(R.id.cuoheno)
    public TextView cuoheno;
    @BindView(R.id.selfll)
    public LinearLayout selfll;
    @BindView(R.id.noselfll)
    public LinearLayout noselfll;
    @BindView(R.id.cuohell)
    public LinearLayout cuohell;


    /**
     * Views do not exist yet, so all view work waits for onCreate. Any map may be null and is then
     * handled like an empty one. directType must be non-null, because every selection branch calls
     * equals on it.
     */
    public SelfSupportDialog(Activity context, Map<String, List<PartBean>> zchilds, Map<String, List<PartBean>> cuohechilds, Map<String, List<PartBean>> fzchilds,String directType) {

        // Because the dialog is cancelable, a back press closes it through dismiss, so it unbinds
        // without posting a SelectEvent.
        super(context, R.style.WaitingDialog);
        setCancelable(true);
        this.context = context;
        this.zchilds = zchilds;
        this.fzchilds = fzchilds;
        this.cuohechilds = cuohechilds;
        this.directType = directType;
    }


    /**
     * The inflated root is kept so show can bind to it again after a dismiss.
     */
    public LinearLayout view;
    private LayoutInflater inflater;

    /**
     * Preselection tries self, then cuohe, then noself. For example, with zchilds empty,
     * cuohechilds holding one key and fzchilds holding two, cuohe is checked and curSelect becomes
     * 3, or 6 when directType is "1". With all three maps empty, no setChecked call is made and
     * curSelect keeps its current value.
     */
    private void initView() {
        inflater = getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_selfsupport_layout, null);
        setContentView(view);
        mUnBinder = ButterKnife.bind(this, view);
        // With no self-run parts that row is hidden, and cuohe is preselected only if it has data.
        // Otherwise the non-self-run row is preselected when it has data.
        if(zchilds == null || zchilds.size() <= 0){

            //判断错合配件
            if(cuohechilds!=null&&cuohechilds.size()>0){
                self.setChecked(false);
                noself.setChecked(false);
                cuohe.setChecked(true);
                if(directType.equals(ISDIRECT)){
                    curSelect = 6;
                }else {
                    curSelect = 3;
                }
            }else if(fzchilds!=null&&fzchilds.size()>0){
                self.setChecked(false);
                noself.setChecked(true);
                cuohe.setChecked(false);
                if(directType.equals(ISDIRECT)){
                    curSelect = 5;
                }else {
                    curSelect = 2;
                }
            }
            selfll.setVisibility(View.GONE);
            selfno.setVisibility(View.GONE);


        }else{
            selfll.setVisibility(View.VISIBLE);
            selfno.setVisibility(View.VISIBLE);
            self.setChecked(true);
            noself.setChecked(false);
            cuohe.setChecked(false);
            if(directType.equals(ISDIRECT)){
                curSelect = 4;
            }else {
                curSelect = 1;
            }

        }
        // A row shows when its map has at least one key, even if every list is empty; its count
        // then reads 0.
        if(fzchilds == null || fzchilds.size() <= 0){
            noselfll.setVisibility(View.GONE);
            noselfno.setVisibility(View.GONE);
        }else{
            noselfll.setVisibility(View.VISIBLE);
            noselfno.setVisibility(View.VISIBLE);
        }
        if(cuohechilds == null || cuohechilds.size() <= 0){
            cuohell.setVisibility(View.GONE);
            cuoheno.setVisibility(View.GONE);
        }else{
            cuohell.setVisibility(View.VISIBLE);
            cuoheno.setVisibility(View.VISIBLE);
        }

        // Each label is the total number of parts across all keys, e.g. lists of 2 and 3 give
        // "5项".
        selfno.setText(getNum(zchilds)+"项");
        noselfno.setText(getNum(fzchilds)+"项");
        cuoheno.setText(getNum(cuohechilds)+"项");


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
        if (mUnBinder == null && view != null) {
            mUnBinder = ButterKnife.bind(this, view);
        }
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ScreenUtil.dp2px(context, 300);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // unbind throws IllegalStateException on a second call, so it runs only while bound;
        // show binds again when needed.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so tapping a checked box would
     * uncheck it; each case forces the tapped box on and the other two off. Example: with
     * directType "1", tapping noself sets curSelect to 5, and submit then posts SelectEvent(5).
     * Cancel posts nothing.
     */
    @OnClick({R.id.cancel, R.id.submit,R.id.self,R.id.noself,R.id.cuohe})
    public void black(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                //通过事件总线发送当前选择
                EventBus.getDefault().post(new SelectEvent(curSelect));
                dismiss();
                break;
            case R.id.self:
                self.setChecked(true);
                noself.setChecked(false);
                cuohe.setChecked(false);
                if(directType.equals(ISDIRECT)){
                    curSelect = 4;
                }else {
                    curSelect = 1;
                }

                break;
            case R.id.noself:
                noself.setChecked(true);
                self.setChecked(false);
                cuohe.setChecked(false);
                if(directType.equals(ISDIRECT)){
                    curSelect = 5;
                }else {
                    curSelect = 2;
                }

                break;

            case R.id.cuohe:
                noself.setChecked(false);
                self.setChecked(false);
                cuohe.setChecked(true);
                if(directType.equals(ISDIRECT)){
                    curSelect = 6;
                }else {
                    curSelect = 3;
                }

                break;
        }

    }
    /**
     * 遍历key值维度数据
     */
    public int getNum(Map<String,List<PartBean>> map){
        // A null map gives 0, null or empty lists add nothing, and the loop adds one per element,
        // so the total is the sum of the list sizes: {a:[p1,p2], b:null, c:[p3]} gives 3.
        int honor = 0;
        if (map == null) {
            return honor;
        }
        Iterator<Map.Entry<String, List<PartBean>>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, List<PartBean>> entry = iterator.next();
            List<PartBean> list = entry.getValue();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    honor++;
                }
            }
        }
        return honor;
    }

}
