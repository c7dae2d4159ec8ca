/*
 * Shows one exploded parts diagram with its list of parts and lets the user pick parts into a
 * selection list. Startup reads the car, picture id, image url and any earlier selection from the
 * launching intent, then requests the picture's parts. The response fills partInfoList, from which
 * buildPartBeans derives the displayed partBeanList (one row per entry), and the diagram is drawn
 * with its hotspot locations. Row taps toggle parts in and out of checkList, diagram scroll events
 * highlight matching rows, and price taps fetch a guide price for one row. checkList is the one
 * selection state: taps, the dialog, events and returned results all edit it in place, and it is
 * finally handed back to the caller or passed on to EPCSelectPartActivity.
 */
package com.syririx.jiaanpei.model.epc;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.epcimage.BaseDragZoomImageView;
import com.dorlarex.epcimage.ImageLayout;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.app.AppApplication;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.EPCPartGroupTreeRequestBean;
import com.syririx.jiaanpei.model.bean.EPCPartInfoBean;
import com.syririx.jiaanpei.model.epc.adapter.FiveAdapter;
import com.syririx.jiaanpei.model.net.NetHelper;
import com.syririx.jiaanpei.util.DeviceUtils;
import com.syririx.jiaanpei.util.PackUtils;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.Utils;
import com.syririx.jiaanpei.widget.MyEPCDialog;

import epc.PartGroupNode;
import epc.ScrollEvent;

import app.chat3.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;

import event.PartSelectEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EPCFiveActivity extends BaseActivity {


    @BindView(R.id.back)
    public TextView back;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.tag)
    public TextView tag;
    @BindView(R.id.bottom)
    public RelativeLayout bottom;

    @BindView(R.id.next)
    public TextView next;
    @BindView(R.id.rl_open)
    public RelativeLayout rl_open;
    @BindView(R.id.open)
    public ImageView open;
    @BindView(R.id.layoutContent)
    public ImageLayout layoutContent;
    @BindView(R.id.loading)
    public ImageView loading;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.ll_check)
    public LinearLayout ll_check;
    @BindView(R.id.topnum)
    public TextView topnum;
    @BindView(R.id.toselectpart)
    public RelativeLayout toselectpart;

    @BindView(R.id.submit)
    public TextView submit;



    public FiveAdapter adapter;


    /**
     * Current selection. It may come from the intent and is never null once initData has run. Code
     * in this class only ever replaces its contents, never the list object, so the dialog and
     * adapter code that hold a reference to it keep seeing the live selection.
     */
    public List<PartBean> checkList;
    /**
     * Copy of the selection's entries as they arrived in the intent, taken once in initData.
     */
    public List<PartBean> initialCheckList = new ArrayList<>();
    public CarBean carBean;
    public String yearStyle;
    public String vin;
    public String modelType;
    public String vehicleId;
    public String partGroupId;
    public String origin;
    public String picId;
    public String url;
    /**
     * Raw parts for the picture, in server order. buildPartBeans rebuilds partBeanList from it
     * index by index, so position i in either list refers to the same part; onPriceClick relies on
     * this pairing.
     */
    public List<PartGroupNode.PartInfoItem> partInfoList = new ArrayList<>();
    public List<PartBean> partBeanList = new ArrayList<>();
    /**
     * Hotspot locations on the diagram. An empty list from the server is stored as null.
     */
    public List<PartGroupNode.PartLocItem> partLocList;
    public String brandName;
    public String seriesName;
    /**
     * Set to "delete" in initData when no origin was passed; otherwise it stays empty.
     */
    public String operation = "";
    /**
     * Static, so it is shared by every instance of this screen. It holds the row that
     * priceCallback writes the next price into.
     */
    public static int clickedPosition;
    public TextView clickedView;
    private boolean readOnly;

    @Override
    public int getLayout() {
        return R.layout.ac_epcfive;
    }
    /**
     * Applies the guide price to the row in clickedPosition. onPriceClick sets clickedPosition to
     * the requesting row just before each response is handed here.
     */
    public Callback<EPCPartInfoBean> priceCallback=new Callback<EPCPartInfoBean>() {
        @Override
        public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            stopLoading();
            EPCPartInfoBean body = response.body();
            if (body != null) {
                String msg = body.getMessage();
                String code = body.getCode();
                if (TextUtils.isEmpty(code) || !code.equals("200")) {
                    ToastUtils.show(EPCFiveActivity.this, msg);

                } else {
                    PartGroupNode data = body.getData();
                    if (data != null) {
                        // This index is valid because the row was built from the same partInfoList
                        // entry whose oe_id was sent in the request.
                        partBeanList.get(clickedPosition).setPrice(data.getGuide_price());
                        adapter.notifyDataSetChanged();
                    }

                }

            }
        }

        @Override
        public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
            stopLoading();
        }
    };
    public Callback<EPCPartInfoBean> partInfoCallback = new Callback<EPCPartInfoBean>() {
        @Override
        public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            stopLoading();
            // Stops work once the base activity has dropped its context, so no views are touched.
            if (mContext == null) {
                return;
            }
            EPCPartInfoBean body = response.body();
            if (body != null) {
                String msg = body.getMessage();
                String code = body.getCode();
                if (TextUtils.isEmpty(code) || !code.equals("200")) {
                    ToastUtils.show(EPCFiveActivity.this, msg);

                } else {
                    PartGroupNode data = body.getData();
                    if (data != null) {
                        List<PartGroupNode.PartInfoItem> part_list = data.getPart_list();
                        if (part_list != null && part_list.size() > 0) {
                            // The new parts are appended, and refreshPartList rebuilds the rows
                            // and marks those already selected before the diagram is drawn. If
                            // part_list is empty, the rows and the diagram stay as they were.
                            partInfoList.addAll(part_list);
                            refreshPartList();
                            partLocList = data.getPart_loc_list();
                            // After this step, a location list is either null or non-empty.
                            if(partLocList != null && partLocList.size() == 0) {
                                partLocList = null;
                            }
                            // With no image url the diagram area is hidden and only the list is
                            // shown.
                            if(TextUtils.isEmpty(url) == false) {
                                layoutContent.setImageData(url, 1, partLocList, false, loading);
                            }else {
                                layoutContent.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }
        }

        @Override
        public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
            stopLoading();
        }
    };
    public FiveAdapter.OnFiveItemListener adapterListener = new FiveAdapter.OnFiveItemListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The diagram is focused first. For each location whose order number equals this
            // row's, the loaded bitmap and row position are stored on that location, and the view
            // focuses on it using a mutable ARGB_8888 copy. This step is skipped when either order
            // number is empty or no bitmap loads for url.
            String orderNo = partBeanList.get(position).getOrder_no();
            Bitmap bitmap = BaseDragZoomImageView.loadBitmap(url);

            if(bitmap != null) {
                Bitmap copyBitmap = bitmap.copy(Bitmap.Config.ARGB_8888,true);
                if(partLocList != null && partLocList.size() > 0) {
                    for(int i = 0;i < partLocList.size();i++) {
                        PartGroupNode.PartLocItem item = partLocList.get(i);
                        String itemOrderNo = item.getOrder_no();
                        if(TextUtils.isEmpty(orderNo) == false && TextUtils.isEmpty(itemOrderNo) == false && orderNo.equals(itemOrderNo)) {
                            item.setBitmap(bitmap);
                            item.setPosition(position);
                            layoutContent.imageView.focusOnPart(copyBitmap, item, 1,i);
                        }
                    }
                }
            }
            if (partBeanList.get(position) != null) {
                if (partBeanList.get(position).isEPCClick()) {
                    // Deselecting removes only the first selected entry with the same part name
                    // and then clears the row's flag. refreshCountOnly keeps the existing row
                    // objects, so the flag just cleared is what the list shows.
                    for (PartBean bean : checkList) {
                        if (bean.getPartsName().equals(partBeanList.get(position).getPartsName())) {
                            checkList.remove(bean);
                            break;
                        }
                    }

                    partBeanList.get(position).setEPCClick(false);
                    refreshCountOnly();

                } else {
                    //判断是否重复
                    if (Utils.isSamePartName(partBeanList.get(position).getPartsName(), checkList)) {
                        // A part whose name is already in the selection is refused, and the row
                        // stays unselected.
                        ToastUtils.show(mContext, getResources().getString(R.string.nosamepartname));
                        return;
                    }
                    // The row's own PartBean object goes into the selection, so the selection
                    // entry and the displayed row are the same object until the next rebuild.
                    checkList.add(partBeanList.get(position));
                    partBeanList.get(position).setEPCClick(true);
                    refreshCountOnly();


                }

            }

        }

        @Override
        public void onAddClick(View view, int position) {


        }

        @Override
        public void onCopyClick(View view, int position, String text) {
            // Puts the adapter-supplied text on the system clipboard and confirms with a toast.
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cm.setText(text);
            ToastUtils.show(EPCFiveActivity.this, "复制成功");
        }

        @Override
        public void onPriceClick(View view, int position) {
            clickedPosition = position;
            clickedView = (TextView) view;
            // The oe_id comes from partInfoList at the tapped index, which lines up with the row
            // in partBeanList.
            String oeId = partInfoList.get(position).getOe_id();
            EPCPartGroupTreeRequestBean requestBean = new EPCPartGroupTreeRequestBean();
            requestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
            Application application = AppApplication.instance;
            // The version id is sent as empty when the application instance is not available.
            requestBean.version_id = application == null ? "" : PackUtils.getAppVersionName(application,application.getPackageName());
            requestBean.operat_system = "01";
            requestBean.app_name = "01";
            requestBean.oe_id = oeId;
            // This index is captured per request because another price tap can change
            // clickedPosition while the request is pending. For example, tap row 2 and then row 5:
            // when row 2's response arrives, clickedPosition is set back to 2 just before
            // priceCallback writes the price, and row 5's response later sets it to 5.
            final int requestPosition = position;
            NetHelper.getInstance().getEPCPrice(requestBean, new Callback<EPCPartInfoBean>() {
                @Override
                public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
                    clickedPosition = requestPosition;
                    priceCallback.onResponse(call, response);
                }

                @Override
                public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
                    priceCallback.onFailure(call, t);
                }
            });
        }
    };
    @Override
    public String getCenterTitle() {
        return "EPC五级页面";
    }


    @Override
    public void initEventAndData() {
        // Data is read before the views are set up. initView builds the adapter over partBeanList,
        // which the part request later refills in place.
        setStateHighL(rl);
        initData();
        initView();


    }

    private void initData() {
        Intent intent = getIntent();
        modelType = intent.getStringExtra("modelType");
        carBean = (CarBean) intent.getSerializableExtra("carBean");
        vehicleId = intent.getStringExtra("vehicleid");
        partGroupId = getIntent().getStringExtra("part_group_id");
        // Unchecked cast of the serialized selection; a missing extra becomes an empty list.
        checkList = (List<PartBean>) getIntent().getSerializableExtra("mCheckList");
        readOnly = getIntent().getBooleanExtra("readOnly", false);
        if (checkList == null) {
            checkList = new ArrayList<>();
        }
        origin = getIntent().getStringExtra("origin");
        initialCheckList.addAll(checkList);
        picId = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        tag.setVisibility(View.GONE);
        loadCarInfo(carBean);
        // Without an origin, goToSelectPart opens EPCSelectPartActivity instead of returning the
        // selection to the caller.
        if(TextUtils.isEmpty(origin)) {
            operation  = "delete";
        }
        // This request asks for the picture's part list by pic_id. Its app_name value differs from
        // the one in the price request.
        EPCPartGroupTreeRequestBean requestBean = new EPCPartGroupTreeRequestBean();
        requestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        Application application = AppApplication.instance;
        requestBean.version_id = application == null ? "" : PackUtils.getAppVersionName(application,application.getPackageName());
        requestBean.operat_system = "01";
        requestBean.app_name = "02";
        requestBean.pic_id = picId;
        NetHelper.getInstance().getEPCPartInfo(requestBean,partInfoCallback);

    }

    private void initView() {
        // Read-only mode hides the bottom bar and is also passed to the adapter.
        bottom.setVisibility(readOnly ? View.GONE: View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new CustomItemAnimator());
        adapter = new FiveAdapter(this, partBeanList, "epc", readOnly);
        partlist.setAdapter(adapter);
        adapter.setListener(adapterListener);
    }

    private void buildPartBeans() {
        // The old rows are kept only to carry prices that were already fetched. A price is copied
        // by index, so it stays with the right part only while partInfoList keeps the same order
        // between rebuilds.
        List<PartBean> oldBeans = new ArrayList<>(partBeanList);
        partBeanList.clear();
        for(int i = 0;i < partInfoList.size();i++) {
            PartBean bean =  new PartBean();
            bean.setPartsName(partInfoList.get(i).getPart_name());
            bean.setPartsOe(partInfoList.get(i).getOe());
            bean.setRemark(partInfoList.get(i).getPart_remark());
            bean.setOrder_no(partInfoList.get(i).getOrder_no());
            bean.setPart_num(partInfoList.get(i).getPart_num());
            bean.setOe_id(partInfoList.get(i).getOe_id());
            bean.setPart_group_id(partInfoList.get(i).getPart_group_id());
            bean.setPic_id(partInfoList.get(i).getPic_id());
            bean.setPic_url(url);
            // Defaults for an unselected part: quantity "1", state 1, reference type "3" and
            // hand-add flag "02".
            bean.setNumber("1");
            bean.setState(1);
            bean.setReferenceType("3");
            bean.setEPCClick(false);
            bean.setHandAddFlag("02");
            // Selection is matched by OE number, and the first matching selection entry wins.
            // Example: if partInfoList holds A, B and C and checkList has an entry whose partsOe
            // equals B's oe, row 1 is marked selected and takes that entry's id, name, quantity,
            // state and other fields. Rows 0 and 2 keep server values and stay unselected.
            if(checkList != null && checkList.size() > 0) {
                for(int j = 0;j < checkList.size();j++) {
                    if(partInfoList.get(i).getOe().equals(checkList.get(j).getPartsOe())) {
                        bean.setEPCClick(true);
                        bean.setId(checkList.get(j).getId());
                        bean.setPartsName(checkList.get(j).getPartsName());
                        bean.setPartsOe(checkList.get(j).getPartsOe());
                        bean.setRemark(checkList.get(j).getRemark());
                        bean.setOrder_no(checkList.get(j).getOrder_no());
                        bean.setPart_num(checkList.get(j).getPart_num());
                        bean.setOe_id(checkList.get(j).getOe_id());
                        bean.setPart_group_id(checkList.get(j).getPart_group_id());
                        bean.setPic_id(checkList.get(j).getPic_id());
                        bean.setPic_url(checkList.get(j).getPic_url());
                        bean.setNumber(checkList.get(j).getNumber());
                        bean.setState(checkList.get(j).getState());
                        bean.setReferenceType(checkList.get(j).getReferenceType());
                        break;
                    }
                }
            }

            if (i < oldBeans.size()) {
                bean.setPrice(oldBeans.get(i).getPrice());
            }
            partBeanList.add(bean);
        }
        // Rows are fresh objects after a rebuild, so a selection entry added by a row tap is no
        // longer the object shown in the list.
        adapter.notifyDataSetChanged();

    }
    /**
     * Updates both selection counters and then rebuilds every row from partInfoList and checkList.
     * This runs after the part list loads, on every resume, and when the selection dialog is
     * dismissed.
     */
    private void refreshPartList() {
        num.setText(checkList.size() + "");
        topnum.setText(checkList.size() + "");
        buildPartBeans();

    }
    /**
     * Updates the counters and redraws without rebuilding, so flags that were changed directly on
     * row objects stay in place.
     */
    private void refreshCountOnly() {
        num.setText(checkList.size() + "");
        topnum.setText(checkList.size() + "");
        adapter.notifyDataSetChanged();
    }
    private void loadCarInfo(CarBean mCar) {

        brandName = mCar.getBrandName();
        seriesName = mCar.getSeriesName();
        yearStyle = mCar.getYearStyle();
        vin = mCar.getVin();
        //车辆基本信息
    }


    @OnClick(R.id.back)
    public void back() {

        beck();

    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one used by goToSelectPart. The returned list replaces the
        // selection's contents in place. Android calls onResume after onActivityResult, and
        // refreshPartList there re-derives which rows are selected.
        if(requestCode == 1000 && resultCode == RESULT_OK) {
            if(data != null) {
                List<PartBean> checkList = (List<PartBean>) data.getSerializableExtra("mCheckList");
                if(checkList != null) {
                    this.checkList.clear();
                    this.checkList.addAll(checkList);
                    adapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Returns the current selection under "mCheckList", with "beck" set to 1 and RESULT_OK, then
     * closes. The back button and the hardware back key both end here.
     */
    public void beck(){
        Intent intent=new Intent();
        Bundle bundle=new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) checkList);
        intent.putExtras(bundle);
        intent.putExtra("beck",1);
        setResult(RESULT_OK,intent);
        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back key-down is taken over. Auto-repeat events go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0)) {
            beck();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ScrollEvent event) {
        event.getPosition();
        String partOrderNo = event.getOrderNo();
        if(partBeanList != null && partBeanList.size() > 0) {
            for(int i = 0;i < partBeanList.size();i++) {
                PartBean partBean =  partBeanList.get(i);
                String orderNo = partBean.getOrder_no();
                if(TextUtils.isEmpty(partOrderNo) == false && TextUtils.isEmpty(orderNo) == false && partOrderNo.equals(orderNo)) {
                    partlist.smoothScrollToPosition(i);
                    partBean.setClick(true);
                }else {
                    partBean.setClick(false);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPartList();
    }

    @OnClick(R.id.ll_check)
    public void ll_check() {
        // The dialog receives the live selection list. On dismiss, the rows and counters are
        // rebuilt from it so they show any change made in the dialog.
        MyEPCDialog dialog = new MyEPCDialog(mContext,checkList);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                refreshPartList();
            }
        });
    }
    /**
     * Tracks whether the diagram is expanded: false means 280dp tall, true means 420dp. The arrow
     * icon is swapped to match.
     */
    public boolean layoutOpened = false;

    @OnClick(R.id.rl_open)
    public void rl_open() {
        if (layoutOpened) {
            layoutOpened = false;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(mContext, 280f));

            layoutContent.setLayoutParams(params);
            open.setImageDrawable(getDrawable(R.drawable.epcopen));
        } else {
            layoutOpened = true;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(mContext, 420f));

            layoutContent.setLayoutParams(params);
            open.setImageDrawable(getDrawable(R.drawable.epcclose));
        }
    }



    @OnClick(R.id.submit)
    public void submit () {
        goToSelectPart();
    }
    @OnClick(R.id.toselectpart)
    public void toselectpart () {
        goToSelectPart();
    }

    /**
     * An empty or null selection only shows a toast. With an origin, the selection is returned to
     * the caller and the screen closes. Without one, EPCSelectPartActivity is opened with the car,
     * the selection and the vehicle and group ids, and its result comes back to onActivityResult
     * under request code 1000.
     */
    public void goToSelectPart() {
        if (checkList != null && checkList.size() > 0) {
                if(TextUtils.isEmpty(origin) == false) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mCheckList", (Serializable) checkList);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();

                }else {
                    Intent intent = new Intent(this, EPCSelectPartActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("carBean", carBean);

                    bundle.putSerializable("mCheckList", (Serializable) checkList);
                    intent.putExtras(bundle);
                    intent.putExtra("EnquiryType", "1");
                    intent.putExtra("tag", "submit");
                    intent.putExtra("vehicleid", vehicleId);
                    intent.putExtra("modelType", modelType);
                    intent.putExtra("part_group_id", partGroupId);
                    intent.putExtra("origin", "epc");
                    // The seriesNo extra carries the same value as vehicleid.
                    intent.putExtra("seriesNo", vehicleId);
                    startActivityForResult(intent, 1000);
                }
        }else {
            ToastUtils.show(EPCFiveActivity.this, "请选择配件");
        }
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final PartSelectEvent event) {
        if(event != null) {
            int type = event.getType();
            if(type == 1) {
                List<PartBean> selectedParts = event.getList();
                if(selectedParts != null) {
                    checkList.clear();
                    checkList.addAll(selectedParts);
                }
                goToSelectPart();

            }else if ( type == 2) {
                List<PartBean> selectedParts = event.getList();
                if(selectedParts != null) {
                    checkList.clear();
                    checkList.addAll(selectedParts);
                    adapter.notifyDataSetChanged();

                }
            }

        }


    }



}
