/*
 * Shows a fixed-width popup with a three-column grid of JcCoreCodeVo entries and reports the
 * tapped entry through EventBus. The constructor only stores the list and code. Views are built in
 * onCreate, which the first show call triggers, and show then sizes the window. Tapping a grid
 * item posts a ChannelSelectEvent for that entry and closes the dialog, while the cancel and
 * submit buttons only close it.
 */
package com.syririx.jiaanpei.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.model.carinfo.adapter.LipeiTypeAdapter;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;

import event.ChannelSelectEvent;
import org.greenrobot.eventbus.EventBus;


public class LipeiTypeDialog extends Dialog {
    public LipeiTypeAdapter adapter;
    private Activity context;
    public String code;
    public RecyclerView list;
    public Button cancel;
    public Button submit;
    private LayoutInflater inflater;
    public LinearLayout view;
    private List<JcCoreCodeVo> JcCoreCodeVos;

    /**
     * Back press closes the dialog because it is cancelable, and that path posts no event.
     */
    public LipeiTypeDialog(Activity context,List<JcCoreCodeVo> JcCoreCodeVos,String code) {
        super(context, R.style.WaitingDialog);
        this.setCancelable(true);
        this.context = context;
        this.JcCoreCodeVos=JcCoreCodeVos;
        this.code=code;
    }


    private void initView() {
        inflater = this.getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_lipeitypedialog_layout, null);

        list = (RecyclerView) view.findViewById(R.id.list);
        cancel = (Button) view.findViewById(R.id.cancel);
        submit = (Button) view.findViewById(R.id.submit);
        // code is handed to the adapter unchanged; the dialog itself never reads it.
        adapter = new LipeiTypeAdapter(context, JcCoreCodeVos,code);
        GridLayoutManager layoutManager = new GridLayoutManager(context,3);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        this.setContentView(view);
        adapter.setOnItemClickListener(myItemClickListener);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

    }

    /**
     * Built as a field initializer, so it already exists when initView registers it. It reads
     * JcCoreCodeVos at tap time, so position must index that list; for example, the third cell of
     * the first grid row is position 2.
     */
    public LipeiTypeAdapter.OnItemClickListener myItemClickListener =new LipeiTypeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            EventBus.getDefault().post(new ChannelSelectEvent(JcCoreCodeVos.get(position)));
            dismiss();
        }


    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is ScreenUtil.dp2px for 300 while height wraps the grid. It is applied after
        // super.show, which has already run onCreate and set the content view.
        lp.width = ScreenUtil.dp2px(context, 300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

    }


}
