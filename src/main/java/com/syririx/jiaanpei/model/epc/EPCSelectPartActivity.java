/*
 * Runs the part-selection screen of an enquiry. It shows the chosen vehicle and keeps one shared
 * working list, checkedParts, which the row adapters, dialogs and child picker screens all read or
 * replace. That list is then sent as a background or manual draft, as a fully validated enquiry
 * submission, or as an append to an existing record. A vehicle is found by one of two VIN lookups
 * (chosen by channel source), a question flow, the manual model picker or a sticky EventBus
 * vehicle event. Most of these end in finishCheck or applyCarBeanToRequest, which copy the vehicle
 * into informationRequest and, through updateCarInfo, into the per-field vehicle state and the
 * visible entry rows. Child pickers hand back the whole list in onActivityResult, which replaces
 * checkedParts rather than merging. SelectMode, read from the launch intent, decides whether
 * submit returns the list to the caller, appends parts, or validates and submits; only normal mode
 * saves drafts.
 */
package com.syririx.jiaanpei.model.epc;

import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jy.eval.bds.table.model.PartInfo;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.enquirymodule.bean.AppendPartsRequest;
import com.dorlarex.jiaanpei.enquirymodule.bean.request.NewInformationRequest;
import com.syririx.common.bean.JcCoreCodeVo;
import com.syririx.common.bean.JcOriginalInfoSuppVo;
import com.syririx.common.bean.VinRequestBean;
import com.syririx.common.bean.db.CarBean;
import com.syririx.common.bean.db.PartBean;
import com.syririx.common.net.exception.ApiException;
import com.syririx.common.view.AnalysysAgentEventsLL;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.PetResponseBean;
import com.syririx.jiaanpei.model.bean.VinBean;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameRequest;
import com.syririx.jiaanpei.model.bean.dmp.LowcarbonByNameResponse;
import com.syririx.jiaanpei.model.bean.dmp.VinResponse;
import com.syririx.jiaanpei.model.bean.request.PartByNameOrOERequest;
import com.syririx.jiaanpei.model.bean.request.PropRequest;
import com.syririx.jiaanpei.model.bean.response.EstimateReponse;
import com.syririx.jiaanpei.model.bean.response.NewInformationBean;
import com.syririx.jiaanpei.model.carinfo.ClaimAddCustomPartActivity;
import com.syririx.jiaanpei.model.carinfo.EndActivity;
import com.syririx.jiaanpei.model.carinfo.EstimateSheetActivity;
import com.syririx.jiaanpei.model.carinfo.PerfectCaseActivity;
import com.syririx.jiaanpei.model.carinfo.SupplierActivity;
import com.syririx.jiaanpei.model.carinfo.ThirteenPartActivity;
import com.syririx.jiaanpei.model.carinfo.adapter.CarPhotoAdapter;
import com.syririx.jiaanpei.model.carinfo.adapter.NormalPartAdapter;
import com.syririx.jiaanpei.model.carinfo.adapter.PartAdaper;
import com.syririx.jiaanpei.model.circle.CircleActivity;
import com.syririx.jiaanpei.model.circle.CirclePartActivity;
import com.syririx.jiaanpei.navigate.Navigate;
import com.syririx.jiaanpei.ui.activity.EnquirySaveListActivity;
import com.syririx.jiaanpei.ui.activity.SearchVinActivity;
import com.syririx.jiaanpei.ui.adapter.QuestionAdaper;
import com.syririx.jiaanpei.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.jiaanpei.util.AppInfo;
import com.syririx.jiaanpei.util.ImageUtils;
import com.syririx.jiaanpei.util.RecyclerViewDivider;
import com.syririx.jiaanpei.util.ScreenUtil;
import com.syririx.jiaanpei.util.SpUtil;
import com.syririx.jiaanpei.util.UserManager;
import com.syririx.jiaanpei.widget.AutoLinearLayoutManager;
import com.syririx.jiaanpei.widget.CheckOEDialog;
import com.syririx.jiaanpei.widget.CheckOEShowDialog;
import com.syririx.jiaanpei.widget.FlowLayoutManager;
import com.syririx.jiaanpei.widget.MyPinzhiCLAIMSelectDialog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import repository.CarBrandRepository;
import keyboard.InputChecker;
import app.common2.Constants;
import decoration.SpaceItemDecoration;
import event.CustomPartEvent;
import event.PartSaveEvent;
import event.ReferenceTypeEvent;
import app.net.ProgressSubscriber;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import app.picture.PictureHelper;
import report.StatisticsReporter;
import rx.Subscription;
import activitystack.ActivityStack;
import app.chat3.Analytics;
import app.chat3.ToastUtils;

@Route(path = "/appmodule/epcselectpart")
public class EPCSelectPartActivity extends BaseActivity {
    /**
     * Request code for the external evaluation picker launched by openBdsSelectPart. Its result
     * carries PartInfo objects rather than PartBean, so onActivityResult runs them through
     * convertToPartBeans before replacing checkedParts.
     */
    private static final int REQUEST_SELECT_PART_PICC = 1010;
    /*新建客户资料接口*/
    private static final int REQUEST_NEW_INFORMATION = 1001;
    /*搜索品牌车型*/
    private static final int REQUEST_SELECT_CAR = 3000;
    /**
     * Request code for SupplierActivity; its result replaces suppliers and rewrites the
     * selected-count label.
     */
    private static final int REQUEST_SUPPLIER = 4000;
    private static final String VOICE_BUTTON = "VoiceButton";
    /**
     * Shared request code for every in-app picker started here: EPC, DDS, one-select, collision,
     * circle, fifty-part, structure tree, custom part and other-parts screens. Each returns the
     * complete list under "mCheckList", so one onActivityResult branch serves them all.
     */
    private static final int REQUEST_SELECT_PART = 1000;
    /**
     * The vehicle fields from here down (brandCode, seriesNo, vehicleCode, supCode, isEpc,
     * enquiryType and the rest) are overwritten together by updateCarInfo from a CarBean.
     * submitRequest builds its request from these fields, while saveInformation reads carBean
     * directly.
     */
    private String brandCode;
    private String seriesNo;
    private String brandName;
    private String supCode;
    private String seriesName;
    private String vehicleCode;
    private String yearStyle;
    private String carKind;
    private String origin;
    private String powerType;
    /**
     * Drives the entry rows. A value of "1" gives the layout with circle, collision and structure
     * rows plus the EPC rules. Any other non-empty value gives the fifty-part layout. An empty
     * value leaves the rows untouched in updateCarInfo and makes circle() and epc() do nothing.
     */
    private String enquiryType;
    private String isExact;
    private String brandNo;
    private String carLevelCode;
    private String picUrl;
    private String carLevelName;
    private String picId;
    /**
     * In updateCarInfo, "1" or "2" (or an empty value) lets the EPC row show, provided supCode is
     * non-empty and differs from Constants.SUP_CODE_NO_EPC; any other value hides it.
     */
    private String isEpc;
    private String partGroupId;
    private String standardBrandCode;
    private String standardBrandName;
    private String standardVehseriCode;
    /**
     * Taken from the launch intent; when present it is passed to both photo adapters in initData
     * and forwarded to the custom-part editor.
     */
    private String photoFlag;
    private String standardVehseriName;
    private String photoType;
    private String infoId;
    /**
     * Read from the EPCOPEN preference. Outside the special channel, "1" is required before the
     * EPC entry opens EPCOneActivity, and updateCarInfo hides the EPC label otherwise.
     */
    private String epcOpen;
    /**
     * checkAndSubmit re-reads this from the report-number view at submit time.
     * fillFromInformationRequest restores it from the saved request only when the channel resolves
     * to the special channel source.
     */
    private String registNo;
    private String licenseNo;
    /**
     * Restored from informationRequest, filled from a CarBean only while still empty, and re-read
     * from the VIN view by checkAndSubmit. The VIN lookups, the manual picker and the clipboard
     * copy all use whatever value it holds at that moment.
     */
    private String vin;
    private String spareCode;
    private String spareCodeTwo;
    /**
     * Written by updateCarInfo and by saveInformation, and sent by submitRequest as the enquiry's
     * car type.
     */
    private String carType;
    /**
     * Renders checkedParts itself (the same list instance, passed in initView). In-place changes
     * to the list therefore need only notifyDataSetChanged, and replacing the list must be done by
     * clear and addAll, never by reassignment.
     */
    public PartAdaper partAdapter;
    @BindView(R.id.allselect)
    public CheckBox allselect;
    /**
     * Draws the common-part chips from normalList and receives checkedParts so it can reflect
     * which chips are already chosen.
     */
    public NormalPartAdapter normalPartAdapter;
    /**
     * Required together with damagePerson by CLAIM and YANZHAO validation, but only when
     * UserManager.isNeedDamagePeople returns true.
     */
    private String damagePeopleId;
    @BindView(R.id.carlist)
    public RecyclerView carlist;
    @BindView(R.id.cartype)
    public TextView cartype;
    @BindView(R.id.cartypepic)
    public ImageView cartypepic;
    @BindView(R.id.changecar)
    public TextView changecar;
    @BindView(R.id.circle)
    public TextView circle;
    @BindView(R.id.circleicon)
    public ImageView circleicon;
    @BindView(R.id.copy)
    public ImageView copy;
    private String damagePerson;
    @BindView(R.id.delete)
    public TextView delete;
    private String drivingLicenseId;
    @BindView(R.id.epc)
    public TextView epc;
    @BindView(R.id.epcicon)
    public ImageView epcicon;
    @BindView(R.id.epcpartcarinfo)
    public LinearLayout epcpartcarinfo;
    @BindView(R.id.estimate)
    public Button estimate;
    //号牌号
    @BindView(R.id.et_plateNumber)
    public TextView et_plateNumber;
    //报案号
    @BindView(R.id.et_report)
    public TextView et_report;
    /**
     * The part that choice toggles. openType 2 sets it from commonList; openType 4 expects a
     * caller (the add-row listener or CustomPartEvent) to have set it just before.
     */
    public PartBean selectedPart;
    private String registerDate;
    /**
     * partName and partOe form the matching key in choice and the content of the new row in
     * onePartChecked. partOe is written only on the openType 4 path.
     */
    public String partName;
    private String issueDate;
    public String partOe;
    private String useCharacter;
    public String retailPrice;
    private String claimTypeCode;
    /**
     * Suppliers picked for the enquiry. They come from the SupplierActivity result, the
     * REQUEST_NEW_INFORMATION result or the saved request, and are sent with both saves and
     * submits.
     */
    public List<JcOriginalInfoSuppVo> suppliers;
    /**
     * Set only in fillFromInformationRequest, and only when the saved source matches a code in
     * coreCodeList; otherwise it stays null. Checks written as a literal equals(channelSource)
     * treat null as the ordinary channel. In updateCarInfo, though, the ordinary branch needs a
     * non-empty value, so null takes the special-channel layout there.
     */
    private String channelSource;
    @BindView(R.id.jiegou)
    public TextView jiegou;
    public CarPhotoAdapter carPhotoAdapter;
    /**
     * The current vehicle. It is replaced by finishCheck, by the REQUEST_SELECT_CAR result or by
     * fillFromInformationRequest. The picker launchers, saveInformation and peizhi read its
     * getters.
     */
    public CarBean carBean;
    /**
     * Draft id returned by the save service. It is sent back with each later save and with the
     * final submit, and saveType 2 returns it to the caller inside the request.
     */
    public String tempId;
    @BindView(R.id.lipei_type)
    public TextView lipei_type;
    @BindView(R.id.ll_allselect)
    public LinearLayout ll_allselect;
    @BindView(R.id.ll_registration)
    public LinearLayout ll_registration;
    @BindView(R.id.ll_report)
    public LinearLayout ll_report;
    @BindView(R.id.ll_select_loss)
    public LinearLayout ll_select_loss;
    @BindView(R.id.ll_supplier)
    public LinearLayout ll_supplier;
    @BindView(R.id.llcircle)
    public AnalysysAgentEventsLL llcircle;
    @BindView(R.id.llepc)
    public AnalysysAgentEventsLL llepc;
    @BindView(R.id.lljiegou)
    public AnalysysAgentEventsLL lljiegou;
    @BindView(R.id.llpengzhuang)
    public AnalysysAgentEventsLL llpengzhuang;
    public String registDate;
    @BindView(R.id.morepart)
    public TextView morepart;
    /**
     * Read from the isAppoint preference. The claim layout shows the supplier row for values 2 or
     * 3, and the no-claim layout for 1 or 3, so with 3 the row appears in both.
     */
    public int appointFlag;
    public String provinceCode;
    @BindView(R.id.nextall)
    public LinearLayout nextall;
    @BindView(R.id.normalview)
    public RecyclerView normalview;
    @BindView(R.id.num)
    public TextView num;
    public CarPhotoAdapter registrationPhotoAdapter;
    @BindView(R.id.open)
    public TextView open;
    @BindView(R.id.opencarinfo)
    public ImageView opencarinfo;
    @BindView(R.id.option)
    public LinearLayout option;
    @BindView(R.id.partlist)
    public RecyclerView partlist;
    @BindView(R.id.partoptionnum)
    public TextView partoptionnum;
    @BindView(R.id.peizhi)
    public RelativeLayout peizhi;
    @BindView(R.id.pengzhuang)
    public TextView pengzhuang;
    @BindView(R.id.picarea)
    public LinearLayout picarea;
    @BindView(R.id.pinzhi)
    public TextView pinzhi;
    /**
     * Built once by initVinAlertDialog during initView. It is shown whenever a VIN lookup fails,
     * returns nothing or returns a null vehicle, and both of its buttons lead to the manual model
     * picker through tv_cartype.
     */
    public AlertDialog vinAlertDialog;
    @BindView(R.id.question_ll)
    public LinearLayout question_ll;
    @BindView(R.id.questions)
    public RecyclerView questions;
    @BindView(R.id.questiontv)
    public TextView questiontv;
    /**
     * Mirrors whether the extra car-info panel is open; expandCarInfo and collapseCarInfo keep it
     * in step with the panel's visibility and icon.
     */
    private boolean carInfoExpanded;
    /**
     * Set by goToEnd before the screen finishes, so the onStop draft save is skipped once the
     * enquiry is submitted.
     */
    private boolean enquirySubmitted;
    public AlertDialog.Builder vinAlertBuilder;
    @BindView(R.id.registrationlist)
    public RecyclerView registrationlist;
    @BindView(R.id.rlpartlist)
    public RelativeLayout rlpartlist;
    public MyPinzhiCLAIMSelectDialog oeSelectDialog;
    /**
     * Set to "1" by the passenger-car button and "0" by the commercial button of vinAlertDialog.
     * tv_cartype reads it and sends the opposite value as the carType extra.
     */
    public String cartypeFlag;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.search_area)
    public LinearLayout search_area;
    @BindView(R.id.selectall)
    public LinearLayout selectall;
    @BindView(R.id.submit)
    public Button submit;
    /**
     * The enquiry record this screen edits. It comes from the launch intent or the
     * REQUEST_NEW_INFORMATION result, or is created by applyCarBeanToRequest. submitRequest,
     * saveInformation, queryPartsListByKey and the list event handler call methods on it directly.
     */
    public NewInformationRequest informationRequest;
    @BindView(R.id.tv_loss)
    public TextView tv_loss;
    @BindView(R.id.tv_photo_hint)
    public TextView tv_photo_hint;
    @BindView(R.id.tv_supplier)
    public TextView tv_supplier;
    /**
     * Row last opened by onItemRLClick; openCustomPart reads its image, custom flag and the bean
     * itself.
     */
    public PartBean clickedPart;
    public String partNum;
    /**
     * Rebuilt on each fillFromInformationRequest. For the special channel it is given the fixed
     * yes/no values and dmpQuestionListener; otherwise it gets keys and values and
     * questionListener.
     */
    public QuestionAdaper questionAdapter;
    @BindView(R.id.vin)
    public TextView vinview;
    /**
     * Cancel dialog of the running batch OE verification. Every response callback of the two
     * verification queries dismisses it.
     */
    public AlertDialog loadingDialog;
    public List<PartBean> saveList = new ArrayList<>();
    /**
     * choice(position, 2) reads the tapped part from this list by index.
     */
    public List<PartBean> commonList = new ArrayList<>();
    public List<PartBean> normalList = new ArrayList<>();
    /**
     * Car photo ids shown by carPhotoAdapter. CLAIM and YANZHAO submission require at least one,
     * and the list is sent as carPhotoIds.
     */
    public List<String> carPhotoList = new ArrayList<>();
    /**
     * Channel code table parsed from the coreCodeVoList preference in initData.
     * fillFromInformationRequest matches the saved channel source against each entry's code to
     * choose channelSource, the label and the layout.
     */
    public List<JcCoreCodeVo> coreCodeList = new ArrayList<>();
    /**
     * Backs registrationPhotoAdapter; fillFromInformationRequest puts the single drivingLicenseId
     * into it, and the province-specific claim check requires it to be non-empty.
     */
    public List<String> drivingLicenseList = new ArrayList<>();
    /**
     * Picks the validation rule set in checkAndSubmit. It starts as CLAIM and is switched by
     * applyClaimLayout, applyNoClaimLayout and applyYanzhaoLayout.
     */
    private Constants.ClaimType claimType = Constants.ClaimType.CLAIM;
    /**
     * 1 is the normal list and 2 is batch mode entered by morepart. The value is stamped onto
     * every part by refreshState and onto each new part, and onItemRLClick opens the editor only
     * in state 1.
     */
    public int viewState = 1;
    /**
     * The central working list. Because the same instance is held by both adapters and handed to
     * informationRequest, the code empties and refills it instead of assigning a new list.
     */
    private List<PartBean> checkedParts = new ArrayList<>();
    /**
     * unmatchedParts and matchedParts hold the result of one OE verification.
     * queryCheckedPartsByOe clears both before each run, and the cancel button clears them again.
     */
    private List<PartBean> unmatchedParts = new ArrayList<>(); //配件没有被匹配
    private List<PartBean> matchedParts = new ArrayList<>(); //配件被匹配
    private String entryTag = "submit";
    private boolean optionsExpanded = false;
    private int pageNum = 1;
    private Handler handler = new Handler();
    /**
     * Decides submit behaviour and whether drafts, the back prompt and the estimate button apply;
     * set from the "type" launch extra in initData.
     */
    private SelectMode selectMode = SelectMode.normal;
    /**
     * A tap on a common-part chip toggles that part in or out of checkedParts through choice with
     * openType 2.
     */
    public NormalPartAdapter.OnPartClickListener normalPartClickListener = new NormalPartAdapter.OnPartClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            choice(position, 2);
        }
    };
    /**
     * Row callbacks of partAdapter. Most begin with syncPartRepairPrices so typed repair prices
     * are stored in the parts before the list is read, reordered or handed to another screen.
     */
    public PartAdaper.PartActionListener partAdapterListener = new PartAdaper.PartActionListener() {
        @Override
        public void onEditNum(View view, int position) {
            // Builds a small dialog in code: a label and a numeric field for the new 1-based
            // position, which reorderPart checks against the list size.
            TextView textView = new TextView(mContext);
            textView.setText("配件顺序");
            textView.setTextColor(getResources().getColor(R.color.textblack));
            textView.setTextSize(16.0F);
            textView.setPadding(ScreenUtil.dp2px(mContext, 10.0F), 0, 0, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            final EditText editText = new EditText(mContext);
            // Five digits at most (up to 99999), with a number-only input type, so Integer.valueOf
            // in reorderPart always gets digits that fit an int.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
            editText.setHint("请输入要调整到的位置");
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            editText.setBackgroundResource(R.drawable.green_line);
            editText.setPadding(ScreenUtil.dp2px(mContext, 10.0F), 0, ScreenUtil.dp2px(mContext, 10.0F), 0);
            LinearLayout ll = new LinearLayout(mContext);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearLayoutParams.leftMargin = ScreenUtil.dp2px(mContext, 10.0F);
            linearLayoutParams.rightMargin = ScreenUtil.dp2px(mContext, 10.0F);
            linearLayoutParams.topMargin = ScreenUtil.dp2px(mContext, 10.0F);
            linearLayoutParams.bottomMargin = ScreenUtil.dp2px(mContext, 10.0F);
            editText.setLayoutParams(linearLayoutParams);
            ll.addView(textView);
            ll.addView(editText);
            ll.setGravity(Gravity.CENTER_VERTICAL);
            new AlertDialog.Builder(mContext).setTitle("排序修改").setView(ll).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Blank input only shows a toast; any digits go to reorderPart, which rejects
                    // 0 or values past the list size with its own toast.
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                        reorderPart(position, editText);
                        dialogInterface.dismiss();
                    } else {
                        ToastUtils.show(mContext, "请输入序号");
                    }
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }

        //精品圈新增配件
        @Override
        public void onItemAddClick(View view, PartBean part) {
            // Treats the tapped row's part as the selected part and toggles it with openType 4.
            // That path also copies its OE and stamps handAddFlag "04" on the part it adds.
            syncPartRepairPrices();
            selectedPart = part;
            choice(0, 4);
        }

        @Override
        public void onItemDelete(View view, int position) {
            syncPartRepairPrices();
            Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
            recorder.trackPartDelete(getContext());
            recorder.trackEvent(getContext(), "选择配件", "点击删除item", "XLC_选择配件_添加配件", "暂存成功");
            // Removes by index, then refreshes the adapter, the count text and the button styling
            // through refeseCheckedAdapter.
            PartBean removePart = checkedParts.get(position);
            if (removePart != null) {
                checkedParts.remove(position);
                refeseCheckedAdapter();
            }
        }

        @Override
        public void onItemPhoto(View view, int position) {
            syncPartRepairPrices();
            // Opens the diagram screen EPCFiveActivity for the row's part with the whole list.
            // Rows whose part_group_id is "circle" return early and open nothing. The screen's
            // result comes back under REQUEST_SELECT_PART and replaces the list.
            String oeId = checkedParts.get(position).getOe_id();
            String part_group_id = checkedParts.get(position).getPart_group_id();
            partNum = checkedParts.get(position).getPart_num();
            String pic_id = checkedParts.get(position).getPic_id();
            String pic_url = checkedParts.get(position).getPic_url();
            String image_uri = checkedParts.get(position).getImage();
            if (!TextUtils.isEmpty(part_group_id) && part_group_id.equals("circle")) {
                return;
            }
            Intent intent = new Intent(EPCSelectPartActivity.this, EPCFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            bundle.putSerializable("mCheckList", (Serializable) checkedParts);
            intent.putExtras(bundle);
            intent.putExtra("id", pic_id);
            intent.putExtra("url", pic_url);
            intent.putExtra("vehicleid", carBean.getSeriesNo());
            intent.putExtra("part_group_id", part_group_id);
            intent.putExtra("origin", "forResult");
            startActivityForResult(intent, REQUEST_SELECT_PART);
        }

        @Override
        public void onItemRLClick(View view, int position) {
            // Only in normal state 1. A row with a null part or an empty name is ignored.
            // Otherwise its picture fields are stored for openCustomPart, which gets a one-item
            // list plus the row position.
            if (viewState == 1) {
                syncPartRepairPrices();
                Analytics.Tracker.entry.trackPartClick(getContext());
                clickedPart = checkedParts.get(position);
                if (clickedPart == null || TextUtils.isEmpty(clickedPart.getPartsName())) {
                    return;
                }
                picUrl = clickedPart.getPic_url();
                picId = clickedPart.getPic_id();
                partGroupId = clickedPart.getPart_group_id();
                List<PartBean> partBeenList = new ArrayList<>();
                partBeenList.add(clickedPart);
                openCustomPart(partBeenList, position);
            }
        }

        // Stores the row's tick and restyles the batch buttons: active while any part is ticked,
        // inactive when none is. Example: with two of three ticked, unticking one still finds a
        // tick, so selectpart keeps them active.
        @Override
        public void onItemSelect(View view, int position, boolean status) {
            syncPartRepairPrices();
            checkedParts.get(position).setClick(status);
            if (!status) {
                boolean isselect = false;
                for (int i = 0; i < checkedParts.size(); i++) {
                    if (checkedParts.get(i).isClick()) {
                        isselect = true;
                        break;
                    }
                }
                if (isselect) {
                    selectpart();
                } else {
                    unselectpart();
                }
            } else {
                selectpart();
            }
            // Waits 200 ms on the UI thread, then recomputes isAllselect and sets the header
            // select-all box from the result.
            allselect.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isselectall = isAllselect();
                    allselect.setChecked(isselectall);
                }
            }, 200L);
        }

        // Opens the other-parts picker with the full list, the vehicle fields and the tapped part;
        // its result returns under REQUEST_SELECT_PART.
        @Override
        public void onOtherPartsClick(View view, int position) {
            PartBean part = checkedParts.get(position);
            syncPartRepairPrices();
            Navigate.startDDSSelectOthersPartActivity(mContext, REQUEST_SELECT_PART, checkedParts, carBean.getSupCode(), carBean.getVehicleCode(), carBean.getVin(), carBean.getCarKind(), carBean.getPowerType(), registNo, carBean.getIsExact(), part);
        }

        @Override
        public void onItemClick(View view, int position) {
        }
    };
    /**
     * Sent as modelType. updateCarInfo overwrites it with the CarBean's value, which createCarBean
     * sets to "1" or "" depending on how the vehicle was found.
     */
    private String modelType = "4";
    private String spareText = "";
    /*电子减损问卷*/
    public QuestionAdaper.ItemClickListener dmpQuestionListener = new QuestionAdaper.ItemClickListener() {
        // Answer handler for the yes/no question flow of the special channel, whose questions come
        // from queryVinAnalysis. questiontag tells which level (1 to 3) is being answered.
        @Override
        public void onItemClick(View view, int position) {
            // A non-null result means another question follows. The next prompt uses that
            // question's second-level text when questiontag is 1 and its third-level text when it
            // is 2.
            VinResponse.Question dmpNextQuestion = getDMPNextQuestion(position);
            if (dmpNextQuestion != null) {
                if (questiontag == 1) {
                    dmprefreshQuestion(dmpNextQuestion, questiontv, dmpNextQuestion.questionTwoName);
                } else if (questiontag == 2) {
                    dmprefreshQuestion(dmpNextQuestion, questiontv, dmpNextQuestion.questionThrName);
                }
            } else {
                String answer;
                // The rows are the fixed values "是" then "否" set in fillFromInformationRequest, so
                // position 0 is yes and any other position is no.
                if (position == 0) {
                    answer = "是";
                } else {
                    answer = "否";
                }
                // Gathers the vehicle lists of every question whose answer at the current level
                // equals the chosen answer. The continue statements keep each pass to the one
                // field (answerOne, answerTwo or answerThr) that questiontag selects.
                vehiclesTemp.clear();
                if (dmpquestionList != null && dmpquestionList.size() > 0) {
                    for (VinResponse.Question question : dmpquestionList) {
                        if (questiontag == 1) {
                            if (!TextUtils.isEmpty(question.answerOne) && question.answerOne.equals(answer)) {
                                vehiclesTemp.addAll(question.vehicleList);
                            }
                            continue;
                        }
                        if (questiontag == 2) {
                            if (!TextUtils.isEmpty(question.answerTwo) && question.answerTwo.equals(answer)) {
                                vehiclesTemp.addAll(question.vehicleList);
                            }
                            continue;
                        }
                        if (questiontag == 3 && !TextUtils.isEmpty(question.answerThr) && question.answerThr.equals(answer)) {
                            vehiclesTemp.addAll(question.vehicleList);
                        }
                    }
                }
                // A vehicle listed under several matching questions would appear more than once,
                // so duplicates by vehicleCode are dropped before narrowing.
                vehiclesTemp = removeDuplicateVehicles(vehiclesTemp);
                if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                    // Keeps the entries of the full vehicles list whose code appears among the
                    // candidates. Those objects are the ones queryVinAnalysis stamped with
                    // supCode.
                    if (vehicles != null && vehicles.size() > 0) {
                        dmpvehiclesTemp.clear();
                        for (VinBean.VehicleBean vehicle : vehicles) {
                            for (VinBean.VehicleBean tempVehicle : vehiclesTemp) {
                                if (tempVehicle.getVehicleCode().equals(vehicle.getVehicleCode())) {
                                    dmpvehiclesTemp.add(vehicle);
                                }
                            }
                        }
                        // Exactly one match is applied at once with modelType "1". Two or more, or
                        // none at all, go to the vehicle picker dialog.
                        if (dmpvehiclesTemp.size() == 1) {
                            finishCheck(vin, dmpvehiclesTemp.get(0), "1");
                            if (vehicles != null) {
                                int total = vehicles.size();
                                trackCarSelect(total, createCarBean(dmpvehiclesTemp.get(0), vin, "1"));
                            }
                        } else {
                            showSelectVinDialog(mContext, dmpvehiclesTemp);
                        }
                    }
                }
                // Runs after any final answer, whether or not a vehicle was applied, ending the
                // question flow.
                dmpclean(question_ll);
            }
        }
    };
    /**
     * Answer handler for the ordinary-channel question flow. values holds the answer codes shown
     * in the rows.
     */
    public QuestionAdaper.ItemClickListener questionListener = new QuestionAdaper.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if (values != null && values.size() > 0) {
                // Each answer is appended to nextquestiontag and joined into conditions with "#".
                // Example: answering "A" then "B" from an empty conditions gives "A" and then
                // "A#B".
                nextquestiontag = nextquestiontag + values.get(position);
                if (TextUtils.isEmpty(conditions)) {
                    conditions = "" + values.get(position);
                } else {
                    conditions = conditions + "#" + values.get(position);
                }
                // fixVehiclesTemp and getNextQuestion are called only after the new answer has
                // been added to both strings.
                if (!TextUtils.isEmpty(nextquestiontag) && !TextUtils.isEmpty(conditions)) {
                    fixVehiclesTemp();
                    VinBean.Question nextQuestion = getNextQuestion();
                    // Even when another question exists, a single remaining candidate ends the
                    // flow and is applied with modelType "1".
                    if (nextQuestion != null) {
                        if (vehiclesTemp != null && vehiclesTemp.size() == 1) {
                            finishCheck(vin, vehiclesTemp.get(0), "1");
                            if (vehicles != null) {
                                int total = vehicles.size();
                                trackCarSelect(total, createCarBean(vehiclesTemp.get(0), vin, "1"));
                            }
                        } else {
                            refreshQuestion(nextQuestion, questiontv, questionAdapter);
                        }
                    } else {
                        // With no further question, one candidate is applied, several open the
                        // picker, and none just closes the question panel.
                        if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                            if (vehiclesTemp.size() == 1) {
                                finishCheck(vin, vehiclesTemp.get(0), "1");
                                if (vehicles != null) {
                                    int total = vehicles.size();
                                    trackCarSelect(total, createCarBean(vehiclesTemp.get(0), vin, "1"));
                                }
                            } else {
                                showSelectVinDialog(mContext, vehiclesTemp);
                            }
                        }
                        clean(question_ll);
                    }
                } else {
                    // Reached when the chosen value was empty, leaving a key string empty; any
                    // candidates gathered so far go to the picker.
                    if (vehiclesTemp != null && vehiclesTemp.size() > 0) {
                        showSelectVinDialog(mContext, vehiclesTemp);
                    }
                    clean(question_ll);
                }
            }
        }
    };
    /**
     * Stamped on each part created by onePartChecked; the openType 4 path of choice sets it to
     * "04" first.
     */
    public String handAddFlag = "";
    /**
     * Records the first time the list was replaced by a picker or a list event; set once and
     * passed to StatisticsReporter with each save or submit report.
     */
    public String lastEditTime = "";
    public CarBrandRepository apiClient = new CarBrandRepository();

    /**
     * Checks the listed parts' OE codes with the server, triggered by a PartSaveEvent of type 1.
     * Matched parts stay in the list and unmatched ones are shown in CheckOEDialog.
     */
    private void queryCheckedPartsByOe() {
        if (checkedParts != null && checkedParts.size() > 0) {
            // Joins the non-blank OE codes with commas, skipping parts without one. Example: OEs
            // "A1", "" and "B2" give "A1,B2".
            StringBuilder oes = new StringBuilder();
            for (int i = 0; i < checkedParts.size(); i++) {
                PartBean part = checkedParts.get(i);
                if (part != null && !TextUtils.isEmpty(part.getPartsOe())) {
                    if (oes.length() > 0) {
                        oes.append(",");
                    }
                    oes.append(part.getPartsOe());
                }
            }
            String oestring = oes.toString();
            unmatchedParts.clear();
            matchedParts.clear();
            if (oes.toString().length() > 0) {
                // The special channel sends the comma form to queryPartsListByKey. Other channels
                // get commas turned into spaces, so "A1,B2" becomes "A1 B2" for queryPartsByOe.
                if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                    queryPartsListByKey(oestring, false);
                } else {
                    String queryOes = oestring;
                    if (!TextUtils.isEmpty(oes.toString())) {
                        queryOes = oestring.replaceAll(",", " ");
                    }
                    queryPartsByOe(queryOes, false);
                }
            } else {
                // When no part has an OE, nothing is queried: every part is treated as unmatched,
                // the list is emptied and CheckOEDialog lists them all.
                unmatchedParts.addAll(checkedParts);
                checkedParts.clear();
                refeseCheckedAdapter();
                if (unmatchedParts != null && unmatchedParts.size() > 0) {
                    CheckOEDialog checkOEDialog = new CheckOEDialog(mContext, unmatchedParts);
                    checkOEDialog.show();
                }
            }
        }
    }

    //提交前校验
    private void checkAndSubmit() {
        // Records the page stay before any check runs, so it is logged even when validation stops
        // the submit.
        reportPageStay();
        // Re-reads VIN, report number and plate from the views, so typed edits replace values
        // restored earlier; licenseNo follows the plate field.
        vin = vinview.getText().toString().trim();
        registNo = et_report.getText().toString().trim();
        String plateNumber = et_plateNumber.getText().toString().trim();
        licenseNo = plateNumber;
        // CLAIM checks the plate, report number, VIN (exactly 17 characters and InputChecker's
        // rule), brand, the loss assessor where required and at least one car photo. Each failure
        // shows a toast and stops at the first problem.
        if (claimType == Constants.ClaimType.CLAIM) {
            if (!InputChecker.checkLicenseNo(this, plateNumber)) {
                return;
            }
            if (TextUtils.isEmpty(registNo)) {
                ToastUtils.showWarning(mContext, "请填写报案号");
                return;
            }
            if (TextUtils.isEmpty(vin)) {
                Toast.makeText(mContext, "请填写VIN码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (17 != vin.length()) {
                Toast.makeText(mContext, "VIN号长度错误", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!InputChecker.isVinValid(vin)) {
                Toast.makeText(mContext, "不符合VIN规则", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(brandName)) {
                ToastUtils.showWarning(mContext, "请填写品牌");
                return;
            }
            if ((TextUtils.isEmpty(damagePeopleId) || TextUtils.isEmpty(damagePerson)) && UserManager.isNeedDamagePeople(mContext)) {
                ToastUtils.showWarning(mContext, "请选择定损员");
                return;
            }
            if (carPhotoList == null || carPhotoList.size() == 0) {
                Toast.makeText(mContext, "请上传车辆图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // Extra items (licence photo, use, register and issue dates) apply only for the
            // special channel with provinceCode "350200", the same code for which applyClaimLayout
            // shows the registration row.
            if ("PICC".equals(channelSource) && !TextUtils.isEmpty(provinceCode) && provinceCode.equals("350200")) {
                if (drivingLicenseList.size() == 0) {
                    ToastUtils.showWarning(mContext, "请上传行驶证");
                    return;
                }
                if (TextUtils.isEmpty(useCharacter)) {
                    ToastUtils.showWarning(mContext, "请填写使用性质");
                    return;
                }
                if (TextUtils.isEmpty(registerDate)) {
                    ToastUtils.showWarning(mContext, "请选择注册日期");
                    return;
                }
                if (TextUtils.isEmpty(issueDate)) {
                    ToastUtils.showWarning(mContext, "请选择发证日期");
                    return;
                }
            }
        } else if (claimType == Constants.ClaimType.NOCLAIM) {
            if (TextUtils.isEmpty(vin)) {
                ToastUtils.showWarning(mContext, "请填写VIN");
                return;
            }
            if (!TextUtils.isEmpty(vin)) {
                if (17 != vin.length()) {
                    Toast.makeText(mContext, getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!InputChecker.isVinValid(vin)) {
                    Toast.makeText(mContext, getResources().getString(R.string.vinerror), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (TextUtils.isEmpty(brandName)) {
                ToastUtils.showWarning(mContext, "请填写品牌");
                return;
            }
        } else if (claimType == Constants.ClaimType.YANZHAO) {
            if (!InputChecker.checkLicenseNo(this, plateNumber)) {
                return;
            }
            if (TextUtils.isEmpty(vin)) {
                Toast.makeText(mContext, "请填写VIN码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (17 != vin.length()) {
                Toast.makeText(mContext, "VIN号长度错误", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!InputChecker.isVinValid(vin)) {
                Toast.makeText(mContext, "不符合VIN规则", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(brandName)) {
                ToastUtils.showWarning(mContext, "请填写品牌");
                return;
            }
            if ((TextUtils.isEmpty(damagePeopleId) || TextUtils.isEmpty(damagePerson)) && UserManager.isNeedDamagePeople(mContext)) {
                ToastUtils.showWarning(mContext, "请选择定损员");
                return;
            }
            if (carPhotoList == null || carPhotoList.size() == 0) {
                Toast.makeText(mContext, "请上传车辆图片", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        //每个配件都需要填写OE
        boolean allHaveOe = true;
        // Every mode needs an OE on every part. An empty list passes this loop, though submit()
        // has already refused an empty list.
        if (checkedParts != null && checkedParts.size() > 0) {
            for (PartBean partBean : checkedParts) {
                if (TextUtils.isEmpty(partBean.getPartsOe())) {
                    allHaveOe = false;
                    break;
                }
            }
        }
        if (!allHaveOe) {
            ToastUtils.showWarning(mContext, "请填写配件OE");
            return;
        }
        // Confirming sends checkImgFlag "1"; if the server then asks for photos,
        // showAddPhotoLaterDialog can resend with "0".
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("请确认填写完整并提交");
        builder.setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitRequest("1");
            }
        });
        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Moves one part to a 1-based position typed by the user.
     */
    private void reorderPart(int currentIndex, EditText editText) {
        if (checkedParts != null && checkedParts.size() > 0) {
            Integer currentPosition = Integer.valueOf(editText.getText().toString().trim());
            // Accepts 1 to size. Example: with four parts, entering 1 for the part at index 3
            // removes it and inserts it at index 0, so it becomes first. Entering 0 or 5 only
            // shows the range toast.
            if (currentPosition > checkedParts.size() || currentPosition == 0) {
                ToastUtils.show(mContext, "输入序号超出范围");
            } else {
                PartBean partBean = checkedParts.get(currentIndex);
                checkedParts.remove(partBean);
                checkedParts.add(currentPosition - 1, partBean);
                partAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Asks for a price estimate for the current vehicle and parts, sending each part's name and
     * OE. The channel_source field is fixed to the special channel value whatever channelSource
     * holds.
     */
    private void requestEstimate() {
        PropRequest propRequest = new PropRequest();
        propRequest.app_code = "01";
        propRequest.province_code = SpUtil.getString(getContext(), "provinceCode", "");
        propRequest.city_code = SpUtil.getString(getContext(), "cityCode", "");
        propRequest.channel_source = "PICC";
        propRequest.brand_name = carBean.getBrandName();
        propRequest.brand_code = carBean.getBrandCode();
        propRequest.brand_id = "";
        propRequest.category_name = carBean.getSeriesName();
        propRequest.vehicle_name = carBean.getYearStyle();
        if (checkedParts != null && checkedParts.size() > 0) {
            List<PropRequest.Part> parts = new ArrayList<>();
            for (int i = 0; i < checkedParts.size(); i++) {
                PropRequest.Part part = new PropRequest.Part();
                part.std_part_name = checkedParts.get(i).getPartsName();
                part.oe = checkedParts.get(i).getPartsOe();
                parts.add(part);
            }
            propRequest.part_list = parts;
        }
        addSubscription(apiClient.queryEstimate(new ProgressSubscriber<List<EstimateReponse.Part>>(this, true) {
            @Override
            public void onNetSuccess(List<EstimateReponse.Part> part) {
                // A non-empty estimate opens EstimateSheetActivity with a bottom slide-in; an
                // empty or null one only shows the no-estimate toast.
                if (part != null && part.size() > 0) {
                    Intent intent = new Intent(EPCSelectPartActivity.this.mContext, EstimateSheetActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("estimateReponse", (Serializable) part);
                    intent.putExtras(bundle);
                    EPCSelectPartActivity.this.startActivity(intent);
                    EPCSelectPartActivity.this.overridePendingTransition(R.anim.bottom_anim_dialog_in, R.anim.none);
                } else {
                    ToastUtils.show(EPCSelectPartActivity.this.mContext, "暂无预估单");
                }
            }
        }, propRequest));
    }

    /**
     * Ordinary-channel VIN lookup. Failure, a null response or no usable vehicle shows
     * vinAlertDialog for manual choice. The vehicle and question lists are kept in fields because
     * the question handlers read them later.
     */
    private void queryVinInfo() {
        addSubscription(new CarBrandRepository().analyzeVin(new ProgressSubscriber<VinBean>(mContext, true) {
            @Override
            public void onNetFailed(ApiException e) {
                vinAlertDialog.show();
            }

            @Override
            public void onNetSuccess(VinBean vinBean) {
                if (vinBean == null) {
                    vinAlertDialog.show();
                    return;
                }
                EPCSelectPartActivity.this.vehicles = vinBean.getVehicles();
                EPCSelectPartActivity.this.questionList = vinBean.getQuestionList();
                List<VinBean.VehicleBean> vehicles = EPCSelectPartActivity.this.vehicles;
                if (!TextUtils.isEmpty(vin)) {
                    if (vehicles != null && vehicles.size() > 0) {
                        // One vehicle is applied directly with modelType ""; the analytics label
                        // records the vehicle count, or "0" when the only entry is null.
                        if (vehicles.size() == 1) {
                            if (vehicles.get(0) != null) {
                                finishCheck(vin, vehicles.get(0), "");
                                Analytics.Tracker.entry.trackEvent(EPCSelectPartActivity.this.mContext, "选择配件", "车型解析结果", "XLC_完善案件", "1");
                                trackCarSelect(1, createCarBean(vehicles.get(0), vin, ""));
                            } else {
                                vinAlertDialog.show();
                                Analytics.Tracker.entry.trackEvent(EPCSelectPartActivity.this.mContext, "选择配件", "车型解析结果", "XLC_完善案件", "0");
                            }
                        } else {
                            Analytics.Tracker.entry.trackEvent(EPCSelectPartActivity.this.mContext, "选择配件", "车型解析结果", "XLC_完善案件", "" + vehicles.size());
                            List<VinBean.Question> questionList = EPCSelectPartActivity.this.questionList;
                            // Several vehicles start the question flow when questions came back;
                            // without questions the user picks from all vehicles in a dialog.
                            if (questionList != null && questionList.size() > 0) {
                                question_ll.setVisibility(View.VISIBLE);
                                VinBean.Question question = getOneQuestion();
                                refreshQuestion(question, questiontv, questionAdapter);
                            } else {
                                showSelectVinDialog(EPCSelectPartActivity.this.mContext, vehicles);
                            }
                        }
                    } else {
                        Analytics.Tracker.entry.trackEvent(EPCSelectPartActivity.this.mContext, "选择配件", "车型解析结果", "XLC_完善案件", "0");
                        vinAlertDialog.show();
                    }
                } else {
                    vinAlertDialog.show();
                }
            }
        }, new VinRequestBean(vin)));
    }

    /**
     * Shows the estimate button only when the server flag is "1" and the screen is in normal mode.
     * Nothing here hides it, so in every other case its layout visibility stays.
     */
    private void checkEstimateVisible() {
        PropRequest request = new PropRequest();
        request.app_code = "01";
        request.province_code = SpUtil.getString(getContext(), "provinceCode", "");
        request.city_code = SpUtil.getString(getContext(), "cityCode", "");
        addSubscription(apiClient.queryEstimateFlag(new ProgressSubscriber<EstimateReponse>(this, true) {
            @Override
            public void onNetSuccess(EstimateReponse userResponse) {
                if (userResponse != null && !TextUtils.isEmpty(userResponse.look_estimate_order_flag)
                        && userResponse.look_estimate_order_flag.equals("1")
                        && selectMode == SelectMode.normal) {
                    estimate.setVisibility(View.VISIBLE);
                }
            }
        }, request));
    }

    /**
     * Opens the DDS picker with the current list, vehicle fields and the visible model label; the
     * chosen list returns under REQUEST_SELECT_PART.
     */
    private void openDdsSelectPart() {
        Navigate.startDDSSelectPartActivity(mContext, REQUEST_SELECT_PART, checkedParts, carBean.getSupCode(), carBean.getVehicleCode(),
                cartype.getText().toString(), carBean.getVin(), carBean.getCarKind(), carBean.getPowerType(), registNo, carBean.getIsExact());
    }

    /**
     * Ticks every part and styles the batch buttons as active. With an empty list only the box and
     * the styling change.
     */
    private void allselect() {
        allselect.setChecked(true);
        selectpart();
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                checkedParts.get(i).setClick(true);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inverse of allselect: clears every tick, the box and the active styling.
     */
    private void allunselect() {
        allselect.setChecked(false);
        unselectpart();
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                checkedParts.get(i).setClick(false);
            }
            partAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns a lookup result into a CarBean.
     */
    private CarBean createCarBean(VinBean.VehicleBean vehicle, String vin, String modelType) {
        CarBean bean = new CarBean();
        bean.setBrandName(vehicle.getBrandName());
        bean.setSeriesName(vehicle.getFamilyName());
        bean.setYearStyle(vehicle.getVehicleName());
        bean.setBrandCode(vehicle.getBrandCode());
        bean.setBrandNo(vehicle.getBrandNo());
        bean.setCarKind(vehicle.getCarKind());
        bean.setPowerType(vehicle.getPowerType());
        bean.setSelectFlag(vehicle.getSelectFlag());
        bean.setVehicleCode(vehicle.getVehicleCode());
        bean.setStandardBrandCode(vehicle.getStandardBrandCode());
        bean.setStandardBrandName(vehicle.getStandardBrandName());
        bean.setStandardVehseriCode(vehicle.getStandardVehseriCode());
        bean.setStandardVehseriName(vehicle.getStandardVehseriName());
        bean.setCarLevelCode(vehicle.carLevelCode);
        bean.setCarLevelName(vehicle.carLevelName);
        bean.setIsEpc(vehicle.getIsEpc());
        // The special channel takes seriesNo from vehicleNo and leaves seriesCode unset. Other
        // channels take seriesNo from getVehicIeld and copy vehicleCode into seriesCode, which
        // applyCarBeanToRequest later sends as typeCode.
        if ("PICC".equals(channelSource)) {
            bean.setSeriesNo(vehicle.getVehicleNo());
        } else {
            bean.setSeriesNo(vehicle.getVehicIeld());
        }
        bean.setIsExact(vehicle.isExact);
        bean.setSupCode(vehicle.getSupCode());
        if (!"PICC".equals(channelSource)) {
            bean.setSeriesCode(vehicle.getVehicleCode());
        }
        // Only carType "1" becomes enquiryType "1". Null, empty or any other value becomes "0";
        // for example carType "2" gives "0", which selects the fifty-part layout.
        if (!TextUtils.isEmpty(vehicle.getCarType())) {
            if (vehicle.getCarType().equals("1")) {
                bean.setEnquiryType("1");
            } else {
                bean.setEnquiryType("0");
            }
        } else {
            bean.setEnquiryType("0");
        }
        bean.setVin(vin);
        bean.setModelType(modelType);
        return bean;
    }

    /**
     * Used when the server sets addImgFlag to "1". The only button leaves through onBackPressed,
     * which in normal mode saves a draft and returns it to the caller.
     */
    private void showAddPhotoDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setPositiveButton("补传照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        builder.create().show();
    }

    /**
     * Used for any other non-empty addImgFlag. Choosing to upload later resubmits with
     * checkImgFlag "0"; the other button leaves like showAddPhotoDialog.
     */
    private void showAddPhotoLaterDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegativeButton("稍后补传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                submitRequest("0");
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("补传照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBackPressed();
            }
        });
        builder.create().show();
    }

    /**
     * Runs after initView (see initEventAndData), so the adapters and views it fills already
     * exist.
     */
    private void initData() {
        provinceCode = SpUtil.getString(mContext, "provinceCode", "");
        appointFlag = SpUtil.getInt(mContext, "isAppoint", 0);
        epcOpen = SpUtil.getString(getContext(), "EPCOPEN", "");
        // These extras overwrite the field defaults: a missing "tag" leaves entryTag null, which
        // skips the back prompt in onBackButtonPress.
        entryTag = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        informationRequest = (NewInformationRequest) getIntent().getSerializableExtra("newInformationRequest");
        // The "type" extra is an ordinal of SelectMode: 0 normal, 1 select, 2 appendPart. Any
        // other index throws ArrayIndexOutOfBoundsException.
        selectMode = SelectMode.values()[getIntent().getIntExtra("type", 0)];
        infoId = getIntent().getStringExtra("infoId");
        photoType = getIntent().getStringExtra("photoType");
        photoFlag = getIntent().getStringExtra("photoFlag");
        if (photoFlag != null) {
            if (carPhotoAdapter != null) {
                carPhotoAdapter.setPhotoFlag(photoFlag);
            }
            if (partAdapter != null) {
                partAdapter.setImagePath(photoFlag);
            }
        }
        // The channel table must be parsed before fillFromInformationRequest, which resolves
        // channelSource from it. An empty list from the JSON leaves the current table unchanged.
        String coreCodes = SpUtil.getString(mContext, "coreCodeVoList", "");
        if (!TextUtils.isEmpty(coreCodes)) {
            Type type = new TypeToken<ArrayList<JcCoreCodeVo>>() {
            }.getType();
            List<JcCoreCodeVo> list = new Gson().fromJson(coreCodes, type);
            if (list != null && list.size() > 0) {
                coreCodeList.clear();
                coreCodeList.addAll(list);
            }
        }
        if (informationRequest != null) {
            fillFromInformationRequest();
        }
        checkEstimateVisible();
        // Only normal mode can save drafts, so the save button is hidden in select and appendPart
        // modes.
        if (selectMode != SelectMode.normal) {
            save.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the VIN dialog and every list adapter over the shared lists, then runs
     * refeseCheckedAdapter so the counts, visibility and button styling match the initial list.
     */
    private void initView() {
        initVinAlertDialog();
        AutoLinearLayoutManager layoutManager = new AutoLinearLayoutManager(this);
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partAdapter = new PartAdaper(getContext(), checkedParts, seriesNo, vin);
        partlist.setAdapter(partAdapter);
        partlist.setNestedScrollingEnabled(false);
        partAdapter.setOnItemListener(partAdapterListener);
        // Common-part chips wrap across lines, with 3 dp spacing between them.
        normalview.setLayoutManager(new FlowLayoutManager(this, true));
        normalPartAdapter = new NormalPartAdapter(mContext, normalList, checkedParts);
        normalview.setAdapter(normalPartAdapter);
        normalview.addItemDecoration(new SpaceItemDecoration(ScreenUtil.dp2px(mContext, 3.0F)));
        normalPartAdapter.setClickListener(normalPartClickListener);
        carPhotoAdapter = new CarPhotoAdapter(mContext, carPhotoList);
        LinearLayoutManager carLayoutManager = new LinearLayoutManager(mContext);
        carLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        carlist.setLayoutManager(carLayoutManager);
        carlist.setAdapter(carPhotoAdapter);
        carPhotoAdapter.setOnPhotoClickListener(new CarPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Converts every photo path with ImageUtils.getUrl so the external preview can
                // swipe through all photos, starting at the tapped one.
                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (String path : carPhotoList) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(ImageUtils.getUrl(mContext, path));
                    medias.add(media);
                }
                PictureHelper.previewExternal(mContext, medias, position);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
            }
        });
        registrationPhotoAdapter = new CarPhotoAdapter(mContext, drivingLicenseList);
        LinearLayoutManager registrationLayoutManager = new LinearLayoutManager(mContext);
        registrationLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        registrationlist.setLayoutManager(registrationLayoutManager);
        registrationlist.setAdapter(registrationPhotoAdapter);
        registrationPhotoAdapter.setOnPhotoClickListener(new CarPhotoAdapter.OnPhotoClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<LocalMedia> medias = new ArrayList<>();
                for (String path : drivingLicenseList) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(ImageUtils.getUrl(mContext, path));
                    medias.add(media);
                }
                PictureHelper.previewExternal(mContext, medias, position);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
            }
        });
        refeseCheckedAdapter();
    }

    /**
     * True when every part is ticked. An empty list also gives true, so onActivityResult styles
     * the batch buttons as active and ticks the box after an empty result.
     */
    private boolean isAllselect() {
        boolean isAll = true;
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                PartBean part = checkedParts.get(i);
                if (!part.isClick()) {
                    isAll = false;
                    break;
                }
            }
        }
        return isAll;
    }

    /*电子减损列表搜索接口*/
    private void queryVinAnalysis() {
        // Special-channel VIN lookup. The response's supCode is kept and written onto every
        // vehicle, so a CarBean built from any of them carries it.
        addSubscription(new CarBrandRepository().analyzeVinDmp(new ProgressSubscriber<VinResponse>(mContext, true) {
            @Override
            public void onNetSuccess(VinResponse vinResponse) {
                if (vinResponse == null) {
                    vinAlertDialog.show();
                    return;
                }
                EPCSelectPartActivity.this.vehicles = vinResponse.vehicleList;
                EPCSelectPartActivity.this.dmpquestionList = vinResponse.question;
                EPCSelectPartActivity.this.supCode = vinResponse.supCode;
                List<VinBean.VehicleBean> vehicles = EPCSelectPartActivity.this.vehicles;
                if (vehicles != null && vehicles.size() > 0) {
                    for (VinBean.VehicleBean vehicleBean : vehicles) {
                        vehicleBean.setSupCode(EPCSelectPartActivity.this.supCode);
                    }
                    // One vehicle is applied with modelType "1", though the analytics CarBean is
                    // built with "". A null single entry does nothing.
                    if (vehicles.size() == 1) {
                        if (vehicles.get(0) != null) {
                            finishCheck(vin, vehicles.get(0), "1");
                            trackCarSelect(1, createCarBean(vehicles.get(0), vin, ""));
                        }
                    } else if (dmpquestionList != null && dmpquestionList.size() > 0) {
                        // Several vehicles with questions start the yes/no flow at the first
                        // question's first-level text; without questions the picker dialog lists
                        // all vehicles.
                        question_ll.setVisibility(View.VISIBLE);
                        VinResponse.Question question = getDMPOneQuestion();
                        dmprefreshQuestion(question, questiontv, question.questionOneName);
                    } else {
                        showSelectVinDialog(EPCSelectPartActivity.this.mContext, vehicles);
                    }
                } else {
                    // No vehicles at all: the dialog sends the user to the manual model picker,
                    // whose result returns under REQUEST_SELECT_CAR.
                    AlertDialog.Builder builder = new AlertDialog.Builder(EPCSelectPartActivity.this.mContext);
                    builder.setTitle("提示");
                    builder.setMessage("VIN码未匹配到车型，请手动选择");
                    builder.setPositiveButton("去选择", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Navigate.startDSelectCayStyleActivityForResulr(EPCSelectPartActivity.this.mContext, REQUEST_SELECT_CAR, true);
                        }
                    });
                    builder.create().show();
                }
            }
        }, new VinRequestBean(vin)));
    }

    /**
     * Removes later entries whose vehicleCode equals an earlier one, in place, and returns the
     * same list. Scanning j downward means a removal never shifts an index still to be checked.
     * Example: codes A, B, A, C, B become A, B, C. Later entries with a null code are never
     * removed.
     */
    private List<VinBean.VehicleBean> removeDuplicateVehicles(List<VinBean.VehicleBean> list) {
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getVehicleCode() != null && list.get(j).getVehicleCode().equals(list.get(i).getVehicleCode())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * Adds the part described by partName, partOe and handAddFlag at the top of the list, with
     * reference type "3", quantity "1" and the current view state, then unticks the header box.
     */
    private void onePartChecked() {
        PartBean part = new PartBean();
        part.setReferenceType("3");
        part.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        part.setPartsOe(!TextUtils.isEmpty(partOe) ? partOe : "");
        part.setNumber("1");
        part.setState(viewState);
        part.setOtherClick(false);
        part.setHandAddFlag(handAddFlag);
        part.setMsRetailPrice(retailPrice);
        checkedParts.add(0, part);
        refeseCheckedAdapter();
        allselect.setChecked(false);
    }

    /**
     * Append mode. It applies the same all-parts-need-an-OE rule, sends the whole list with infoId
     * and channelSource, and closes the screen on success.
     */
    private void submitAppendParts() {
        boolean allHaveOe = true;
        if (checkedParts != null && checkedParts.size() > 0) {
            for (PartBean partBean : checkedParts) {
                if (TextUtils.isEmpty(partBean.getPartsOe())) {
                    allHaveOe = false;
                    break;
                }
            }
        }
        if (!allHaveOe) {
            ToastUtils.showWarning(mContext, "请填写配件OE");
            return;
        }
        AppendPartsRequest request = new AppendPartsRequest();
        request.setParts(checkedParts);
        request.setInfoId(infoId);
        request.setChannelSource(channelSource);
        addSubscription(apiClient.appendParts(new ProgressSubscriber<NewInformationBean>(this, true) {
            @Override
            public void onNetSuccess(NewInformationBean bean) {
                ToastUtils.show(EPCSelectPartActivity.this, "追加配件成功");
                EPCSelectPartActivity.this.finish();
            }
        }, request));
    }

    //提交询价
    private void submitRequest(String checkImgFlag) {
        // Unless the isNeedPartType preference is true, every part's reference type is blanked
        // before sending. This changes the shared list, so the rows lose it too.
        if (!SpUtil.getBoolean(mContext, "isNeedPartType", false)) {
            if (checkedParts != null && checkedParts.size() > 0) {
                for (PartBean part : checkedParts) {
                    part.setReferenceType("");
                }
            }
        }
        NewInformationRequest request = new NewInformationRequest();
        request.userName = SpUtil.getString(mContext, "userName", "");
        request.accessToken = SpUtil.getString(mContext, "accessToken", "");
        // Vehicle values come from the per-field state kept by updateCarInfo, not from carBean as
        // in saveInformation.
        request.tempId = tempId;
        request.registNo = registNo;
        request.registDate = registDate;
        request.damagePeopleId = damagePeopleId;
        request.channelSource = channelSource;
        request.carType = carType;
        request.licenseNo = licenseNo;
        request.modelType = modelType;
        request.vin = vin;
        request.brandName = brandName;
        request.trainName = seriesName;
        request.typeName = yearStyle;
        request.brandCode = brandCode;
        request.typeCode = vehicleCode;
        request.standardBrandCode = standardBrandCode;
        request.standardBrandName = standardBrandName;
        request.standardVehseriCode = standardVehseriCode;
        request.standardVehseriName = standardVehseriName;
        request.supCode = supCode;
        request.isEpc = isEpc;
        request.modelGradeId = carLevelCode;
        request.levelDamage = carLevelName;
        request.operateType = "2";
        request.carPhotoIds = carPhotoList;
        request.drivingLicenseId = drivingLicenseId;
        request.registerDate = registerDate;
        request.issueDate = issueDate;
        request.useCharacter = useCharacter;
        request.parts = checkedParts;
        request.suppVos = suppliers;
        request.checkImgFlag = checkImgFlag;
        // The VIN analysis block is attached only for the special channel.
        if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
            NewInformationRequest.VinAnalysisVo vinAnalysisVo = new NewInformationRequest.VinAnalysisVo();
            vinAnalysisVo.vin = vin;
            vinAnalysisVo.carKind = carKind;
            vinAnalysisVo.supCode = supCode;
            vinAnalysisVo.supportExact = isExact;
            vinAnalysisVo.vehicleCode = vehicleCode;
            vinAnalysisVo.vehicleId = seriesNo;
            request.vinAnalysis = vinAnalysisVo;
        }
        // informationRequest must be set at this point; it comes from the launch intent, a result,
        // or applyCarBeanToRequest.
        request.setNeedInvoiceFlag(informationRequest.getNeedInvoiceFlag());
        // The request is built first, but it is sent only when the device reports a network;
        // otherwise only a warning toast is shown.
        if (!AppInfo.checkInternet(mContext)) {
            ToastUtils.showWarning(mContext, "网络异常！");
            return;
        }
        submitInformation(request);
    }

    /**
     * Opens the custom-part editor for the row picked in onItemRLClick. It passes a reduced
     * CarBean with enquiryType forced to "1", the full list, and the part with its position. The
     * edited list returns under REQUEST_SELECT_PART.
     */
    private void openCustomPart(List<PartBean> customPartList, int position) {
        CarBean bean = new CarBean();
        bean.setBrandName(brandName);
        bean.setSeriesName(seriesName);
        bean.setYearStyle(yearStyle);
        bean.setSeriesNo(seriesNo);
        bean.setYearStyleToBrand(true);
        bean.setEnquiryType("1");
        bean.setBrandNo(brandNo);
        bean.setVin(vin);
        Intent intent = new Intent(getContext(), ClaimAddCustomPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("carBean", bean);
        bundle.putSerializable("mCheckList", (Serializable) checkedParts);
        intent.putExtras(bundle);
        intent.putExtra("image", clickedPart.getImage());
        intent.putExtra("urlimg", picUrl);
        intent.putExtra("pic_id", picId);
        intent.putExtra("origin", "forResult");
        intent.putExtra("part_group_id", partGroupId);
        intent.putExtra("enquiryType", enquiryType);
        intent.putExtra("partBean", clickedPart);
        intent.putExtra("partBeans", (Serializable) customPartList);
        intent.putExtra("iscustom", clickedPart.isCustom());
        intent.putExtra("brandCode", brandCode);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("position", position);
        if (photoFlag != null) {
            intent.putExtra("photoFlag", photoFlag);
        }
        if (photoType != null) {
            intent.putExtra("photoType", photoType);
        }
        startActivityForResult(intent, REQUEST_SELECT_PART);
    }

    /**
     * Refreshes everything that depends on the list size after checkedParts changes.
     */
    private void refeseCheckedAdapter() {
        partAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(checkedParts.size()));
        // Colours the count in brackets: black brackets around main-colour digits. Example: 12
        // gives "(12)", with spans [0,1) and [3,4) black and [1,3) in main colour.
        String countText = "(" + String.valueOf(checkedParts.size()) + ")";
        SpannableStringBuilder builder = new SpannableStringBuilder(countText);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textblack)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 1, countText.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textblack)), countText.length() - 1,
                countText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        partoptionnum.setText(builder);
        // Moves focus to search_area.
        search_area.requestFocus();
        if (checkedParts != null && checkedParts.size() > 0) {
            rlpartlist.setVisibility(View.VISIBLE);
        } else {
            rlpartlist.setVisibility(View.GONE);
        }
        // An empty list greys the estimate and submit buttons, and a non-empty one restores their
        // active look; the buttons still respond, and submit and estimate check the size
        // themselves.
        if (checkedParts.size() == 0) {
            estimate.setBackgroundResource(R.drawable.shape_car_unse);
            estimate.setTextColor(getResources().getColor(R.color.uncarbrand));
            submit.setBackgroundResource(R.drawable.unsubmit);
        } else {
            estimate.setBackgroundResource(R.drawable.shape_car_se);
            estimate.setTextColor(getResources().getColor(R.color.main_color));
            submit.setBackgroundResource(R.drawable.greenbg);
        }
    }

    /*选件*/
    private void selectpart() {
        // Only styles the batch controls (quality, count, delete) as active; no part's tick
        // changes. unselectpart reverses it.
        pinzhi.setBackgroundResource(R.drawable.shape_car_se);
        pinzhi.setTextColor(getResources().getColor(R.color.main_color));
        num.setTextColor(getResources().getColor(R.color.main_color));
        delete.setBackgroundResource(R.drawable.greenbg);
    }

    /**
     * Dismisses and drops any dialog still showing before creating a new one, so at most one such
     * dialog is open at a time.
     */
    private void showOESelectDialog() {
        if (oeSelectDialog != null && oeSelectDialog.isShowing()) {
            oeSelectDialog.dismiss();
            oeSelectDialog = null;
        }
        oeSelectDialog = new MyPinzhiCLAIMSelectDialog(this);
        oeSelectDialog.show();
    }

    /**
     * Opens the structure picker for the current list and vehicle; the result returns under
     * REQUEST_SELECT_PART.
     */
    private void openOneSelectPart() {
        Navigate.startDDSOneSelectPartActivity(mContext, REQUEST_SELECT_PART, checkedParts, carBean.getSupCode(), carBean.getVehicleCode(),
                cartype.getText().toString(), carBean.getVin(), carBean.getCarKind(), carBean.getPowerType(), registNo, carBean.getIsExact());
    }

    /**
     * Opens the collision-area picker for the current list and vehicle; the result returns under
     * REQUEST_SELECT_PART.
     */
    private void openPzSelectPage() {
        Navigate.startPZSelectPartActivity(mContext, REQUEST_SELECT_PART, checkedParts, carBean.getSupCode(), carBean.getVehicleCode(),
                cartype.getText().toString(), carBean.getVin(), carBean.getCarKind(), carBean.getPowerType(), registNo, carBean.getIsExact());
    }

    /**
     * Returns the batch controls to their inactive style.
     */
    private void unselectpart() {
        pinzhi.setBackgroundResource(R.drawable.shape_car_unse);
        pinzhi.setTextColor(getResources().getColor(R.color.uncarbrand));
        num.setTextColor(getResources().getColor(R.color.textgray));
        delete.setBackgroundResource(R.drawable.unsubmit);
    }

    /**
     * Copies a chosen vehicle into informationRequest, creating it if absent, then updates the
     * screen through updateCarInfo.
     */
    public void applyCarBeanToRequest(CarBean carBean, boolean finishcheck) {
        if (informationRequest == null) {
            informationRequest = new NewInformationRequest();
        }
        // A supCode already held by the activity is applied first, and the CarBean's own non-empty
        // supCode then overrides it.
        if (!TextUtils.isEmpty(supCode)) {
            informationRequest.supCode = supCode;
        }
        if (carBean != null) {
            informationRequest.carKind = carBean.getCarKind();
            informationRequest.powerType = carBean.getPowerType();
            informationRequest.brandName = carBean.getBrandName();
            informationRequest.vehicleId = carBean.getSeriesNo();
            informationRequest.trainName = carBean.getSeriesName();
            informationRequest.typeName = carBean.getYearStyle();
            informationRequest.carType = carBean.getEnquiryType();
            informationRequest.modelType = carBean.getModelType();
            informationRequest.standardBrandCode = carBean.getStandardBrandCode();
            informationRequest.standardBrandName = carBean.getStandardBrandName();
            informationRequest.standardVehseriCode = carBean.getStandardVehseriCode();
            informationRequest.standardVehseriName = carBean.getStandardVehseriName();
            informationRequest.modelGradeId = carBean.getCarLevelCode();
            informationRequest.levelDamage = carBean.getCarLevelName();
            informationRequest.isEpc = carBean.getIsEpc();
            // The special channel sends vehicleCode as typeCode; others send seriesCode, which
            // createCarBean filled from vehicleCode for those channels.
            if ("PICC".equals(channelSource)) {
                informationRequest.typeCode = carBean.getVehicleCode();
            } else {
                informationRequest.typeCode = carBean.getSeriesCode();
            }
            informationRequest.supportExact = carBean.getIsExact();
            if (!TextUtils.isEmpty(carBean.getSupCode())) {
                informationRequest.supCode = carBean.getSupCode();
            }
            updateCarInfo(carBean);
        }
    }

    /**
     * Hides the extra car-info panel and resets its toggle icon and state.
     */
    public void collapseCarInfo() {
        epcpartcarinfo.setVisibility(View.GONE);
        carInfoExpanded = false;
        opencarinfo.setBackgroundResource(R.drawable.carinfoshow);
    }

    //暂存：1 提示结果，2 返回上一页，3 后台暂存
    public void saveInformation(final int saveType) {
        // Select and appendPart modes never save drafts.
        if (selectMode != SelectMode.normal) {
            return;
        }
        // Pulls typed repair prices into the parts first, because the list object itself goes into
        // the request.
        syncPartRepairPrices();
        final NewInformationRequest request = new NewInformationRequest();
        request.setUserName(SpUtil.getString(mContext, "userName", ""));
        request.setAccessToken(SpUtil.getString(mContext, "accessToken", ""));
        // Until updateCarInfo sets enquiryType (no vehicle yet), carType is "0".
        if ("1".equals(enquiryType)) {
            carType = "1";
        } else {
            carType = "0";
        }
        request.registNo = registNo;
        request.registDate = registDate;
        request.damagePeopleId = damagePeopleId;
        request.damagePerson = damagePerson;
        request.channelSource = channelSource;
        request.licenseNo = licenseNo;
        request.modelType = modelType;
        request.operateType = "2";
        request.carPhotoIds = carPhotoList;
        request.drivingLicenseId = drivingLicenseId;
        request.registerDate = registerDate;
        request.issueDate = issueDate;
        request.useCharacter = useCharacter;
        // When a vehicle is set, its values overwrite carType and modelType set above. Without
        // one, the draft carries only case fields, photos and parts.
        if (carBean != null) {
            request.setCarType(carBean.getEnquiryType());
            request.setModelType(carBean.getModelType());
            request.setVin(carBean.getVin());
            request.setBrandName(carBean.getBrandName());
            request.setTrainName(carBean.getSeriesName());
            request.setTypeName(carBean.getYearStyle());
            request.setBrandCode(carBean.getBrandCode());
            request.setVehicleId(carBean.getSeriesNo());
            request.setTypeCode(carBean.getVehicleCode());
            request.setSupCode(carBean.getSupCode());
            request.isEpc = carBean.getIsEpc();
            request.setStandardBrandCode(carBean.getStandardBrandCode());
            request.setStandardBrandName(carBean.getStandardBrandName());
            request.setStandardVehseriCode(carBean.getStandardVehseriCode());
            request.setStandardVehseriName(carBean.getStandardVehseriName());
            request.levelDamage = carBean.getCarLevelName();
            request.modelGradeId = carBean.getCarLevelCode();
            request.setCarKind(carBean.getCarKind());
            request.setPowerType(carBean.getPowerType());
            request.supportExact = carBean.getIsExact();
        }
        request.setTempId(tempId);
        request.setParts(checkedParts);
        // Suppliers are attached only when at least one was chosen.
        if (suppliers != null && suppliers.size() > 0) {
            request.setSuppVos(suppliers);
        }
        request.setNeedInvoiceFlag(informationRequest.getNeedInvoiceFlag());
        addSubscription(apiClient.saveInformation(new ProgressSubscriber<String>(this, false) {
            @Override
            public void onNetSuccess(String newTempId) {
                reportInquiry(request, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "");
                Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
                recorder.trackSaveResult(EPCSelectPartActivity.this.mContext, "onNetSuccess");
                recorder.trackEvent(EPCSelectPartActivity.this.getContext(), "选择配件", "点击暂存", "XLC_选择配件_添加配件", "暂存成功");
                // Type 2 stores the new id, returns the request with it as RESULT_OK and closes.
                // Type 1 stores it and shows a toast. Type 3 stores it silently.
                if (saveType == 2) {
                    EPCSelectPartActivity.this.tempId = newTempId;
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    request.setTempId(EPCSelectPartActivity.this.tempId);
                    bundle.putSerializable("newInformationRequest", request);
                    intent.putExtras(bundle);
                    EPCSelectPartActivity.this.setResult(RESULT_OK, intent);
                    EPCSelectPartActivity.this.finish();
                } else if (saveType == 1) {
                    EPCSelectPartActivity.this.tempId = newTempId;
                    ToastUtils.show(EPCSelectPartActivity.this.mContext, "暂存成功");
                } else if (saveType == 3) {
                    EPCSelectPartActivity.this.tempId = newTempId;
                    request.setTempId(newTempId);
                }
            }

            @Override
            public void onFailed(ApiException e) {
                super.onFailed(e);
                Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
                recorder.trackSaveResult(EPCSelectPartActivity.this.mContext, "onNetFailed");
                recorder.trackEvent(EPCSelectPartActivity.this.getContext(), "选择配件", "点击暂存", "XLC_选择配件_添加配件", "暂存失败");
                // On failure, type 2 still returns the unsaved request and closes, type 1 reports
                // the failure, and type 3 does nothing more than the base handling.
                if (saveType == 2) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("newInformationRequest", request);
                    intent.putExtras(bundle);
                    EPCSelectPartActivity.this.setResult(RESULT_OK, intent);
                    EPCSelectPartActivity.this.finish();
                } else if (saveType == 1) {
                    ToastUtils.show(EPCSelectPartActivity.this.mContext, "暂存失败");
                }
            }
        }, request));
    }

    /**
     * Leaves the enquiry flow after a successful submit.
     */
    public void goToEnd(NewInformationBean bean) {
        // Set before finish so that onStop, which runs as the screen closes, skips its draft save.
        enquirySubmitted = true;
        // With a non-empty origin, the EPC screens are cleared from the activity stack as well as
        // the case, circle, VIN search and saved-list screens.
        if (!TextUtils.isEmpty(origin)) {
            ActivityStack.getInstance().removeActivities(EPCSelectPartActivity.class);
            ActivityStack.getInstance().removeActivities(EPCFiveActivity.class);
            ActivityStack.getInstance().removeActivities(EPCFourActivity.class);
            ActivityStack.getInstance().removeActivities(EPCOneActivity.class);
            ActivityStack.getInstance().removeActivities(CirclePartActivity.class);
            ActivityStack.getInstance().removeActivities(CircleActivity.class);
            ActivityStack.getInstance().removeActivities(PerfectCaseActivity.class);
            ActivityStack.getInstance().removeActivities(SearchVinActivity.class);
            ActivityStack.getInstance().removeActivities(EnquirySaveListActivity.class);
        } else {
            ActivityStack.getInstance().removeActivities(EPCSelectPartActivity.class);
            ActivityStack.getInstance().removeActivities(CirclePartActivity.class);
            ActivityStack.getInstance().removeActivities(CircleActivity.class);
            ActivityStack.getInstance().removeActivities(PerfectCaseActivity.class);
            ActivityStack.getInstance().removeActivities(SearchVinActivity.class);
            ActivityStack.getInstance().removeActivities(EnquirySaveListActivity.class);
        }
        Intent intent = new Intent(mContext, EndActivity.class);
        intent.putExtra("registno", registNo);
        intent.putExtra("carno", licenseNo);
        // EndActivity gets "go" 2 when the server auto-audited ("1") and 1 otherwise, along with
        // the report and plate numbers.
        if (!TextUtils.isEmpty(bean.isAutoAudit) && bean.isAutoAudit.equals("1")) {
            intent.putExtra("go", 2);
        } else {
            intent.putExtra("go", 1);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Makes a CarBean the source of every per-field vehicle value, then rebuilds the model label
     * and the entry rows.
     */
    public void updateCarInfo(CarBean bean) {
        brandName = bean.getBrandName();
        seriesName = bean.getSeriesName();
        yearStyle = bean.getYearStyle();
        // Only a real change counts: both the old and new seriesNo must be non-null and different.
        // The first vehicle never raises the re-check dialog; changing from "100" to "200" with
        // parts listed does.
        boolean seriesChanged = seriesNo != null && bean.getSeriesNo() != null && !seriesNo.equals(bean.getSeriesNo());
        seriesNo = bean.getSeriesNo();
        // A VIN already held, whether typed, looked up or restored, is kept; the bean's VIN only
        // fills a blank.
        if (TextUtils.isEmpty(vin)) {
            vin = bean.getVin();
        }
        brandCode = bean.getBrandCode();
        enquiryType = bean.getEnquiryType();
        brandNo = bean.getBrandNo();
        modelType = bean.getModelType();
        standardBrandCode = bean.getStandardBrandCode();
        standardBrandName = bean.getStandardBrandName();
        standardVehseriCode = bean.getStandardVehseriCode();
        standardVehseriName = bean.getStandardVehseriName();
        carLevelCode = bean.getCarLevelCode();
        carLevelName = bean.getCarLevelName();
        vehicleCode = bean.getVehicleCode();
        supCode = bean.getSupCode();
        isEpc = bean.getIsEpc();
        carKind = bean.getCarKind();
        powerType = bean.getPowerType();
        isExact = bean.getIsExact();
        carType = bean.getEnquiryType();
        // The label falls back from year style to series name to brand name, whichever is
        // non-empty first.
        if (!TextUtils.isEmpty(bean.getYearStyle())) {
            cartype.setText(bean.getYearStyle());
        } else if (!TextUtils.isEmpty(bean.getSeriesName())) {
            cartype.setText(bean.getSeriesName());
        } else {
            cartype.setText(bean.getBrandName());
        }
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("1")) {
                // Type "1" on an ordinary non-empty channel hides the circle, collision and
                // structure rows and leaves the EPC row as it was. The special channel, or a null
                // one, shows the three rows and applies the EPC rules.
                if (!TextUtils.isEmpty(channelSource) && !channelSource.equals("PICC")) {
                    llpengzhuang.setVisibility(View.GONE);
                    lljiegou.setVisibility(View.GONE);
                    llcircle.setVisibility(View.GONE);
                } else {
                    circle.setText("圈选");
                    llcircle.setVisibility(View.VISIBLE);
                    llpengzhuang.setVisibility(View.VISIBLE);
                    lljiegou.setVisibility(View.VISIBLE);
                    // The EPC row shows when isEpc is "1", "2" or empty and supCode is non-empty
                    // and differs from SUP_CODE_NO_EPC. Example: isEpc "2" with another supCode
                    // shows it; isEpc "0" hides it.
                    if (!TextUtils.isEmpty(isEpc)) {
                        if (!isEpc.equals("1") && !isEpc.equals("2")) {
                            llepc.setVisibility(View.GONE);
                        } else if (!TextUtils.isEmpty(supCode) && !supCode.equals(Constants.SUP_CODE_NO_EPC)) {
                            llepc.setVisibility(View.VISIBLE);
                        } else {
                            llepc.setVisibility(View.GONE);
                        }
                    } else if (!TextUtils.isEmpty(supCode) && !supCode.equals(Constants.SUP_CODE_NO_EPC)) {
                        llepc.setVisibility(View.VISIBLE);
                    } else {
                        llepc.setVisibility(View.GONE);
                    }
                }
                // Outside the special channel the EPC entry needs epcOpen "1"; otherwise its label
                // is hidden.
                if (!TextUtils.isEmpty(epcOpen) && epcOpen.equals("1")) {
                    epc.setText("EPC选件");
                } else {
                    epc.setVisibility(View.GONE);
                }
                epcicon.setBackgroundResource(R.drawable.selectpart_epc);
                circleicon.setBackgroundResource(R.drawable.selectpart_circle);
            } else {
                // Other types relabel the two entries as EPC and fifty big parts with their icons.
                // Ordinary channels show only the circle row (as fifty parts) alongside EPC.
                epc.setText("EPC选件");
                circle.setText("50大件");
                epcicon.setBackgroundResource(R.drawable.feilei);
                circleicon.setBackgroundResource(R.drawable.dajian);
                llepc.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(channelSource) && !channelSource.equals("PICC")) {
                    llpengzhuang.setVisibility(View.GONE);
                    lljiegou.setVisibility(View.GONE);
                    llcircle.setVisibility(View.VISIBLE);
                } else {
                    // For the special or a null channel, EPC, collision and structure are hidden.
                    // The circle row shows unless the stored province is "420000" and the channel
                    // is special, in which case all four rows are hidden.
                    llcircle.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    llpengzhuang.setVisibility(View.GONE);
                    lljiegou.setVisibility(View.GONE);
                    llepc.setVisibility(View.GONE);
                    String province = SpUtil.getString(getContext(), "provinceCode", "");
                    if (!TextUtils.isEmpty(province) && province.equals("420000") && !TextUtils.isEmpty(channelSource)
                            && channelSource.equals("PICC")) {
                        llepc.setVisibility(View.GONE);
                        llpengzhuang.setVisibility(View.GONE);
                        lljiegou.setVisibility(View.GONE);
                        llcircle.setVisibility(View.GONE);
                    } else {
                        llcircle.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        //车型变更后提示核对已选配件
        if (seriesChanged) {
            // After a real model change, CheckOEShowDialog lists the current parts so their OE
            // codes can be checked against the new vehicle.
            if (checkedParts != null && checkedParts.size() > 0) {
                new CheckOEShowDialog(mContext, checkedParts).show();
            }
        }
    }

    public void fillFromInformationRequest() {
        // Rebuilds carBean from the saved request; later vehicle changes replace it.
        carBean = new CarBean();
        carBean.setBrandCode(informationRequest.getBrandCode());
        carBean.setBrandName(informationRequest.getBrandName());
        carBean.setSeriesName(informationRequest.getTrainName());
        carBean.setYearStyle(informationRequest.getTypeName());
        carBean.setSeriesNo(informationRequest.getVehicleId());
        carBean.setEnquiryType(informationRequest.getCarType());
        carBean.setVin(informationRequest.getVin());
        carBean.setModelType(informationRequest.getModelType());
        carBean.setStandardBrandCode(informationRequest.getStandardBrandCode());
        carBean.setStandardBrandName(informationRequest.getStandardBrandName());
        carBean.setStandardVehseriCode(informationRequest.getStandardVehseriCode());
        carBean.setStandardVehseriName(informationRequest.getStandardVehseriName());
        carBean.setVehicleCode(informationRequest.getTypeCode());
        carBean.setSupCode(informationRequest.getSupCode());
        carBean.setCarKind(informationRequest.getCarKind());
        carBean.setPowerType(informationRequest.getPowerType());
        carBean.setIsExact(informationRequest.supportExact);
        carBean.setCarLevelCode(informationRequest.modelGradeId);
        carBean.setCarLevelName(informationRequest.levelDamage);
        carBean.setIsEpc(informationRequest.isEpc);
        seriesNo = carBean.getSeriesNo();
        tempId = informationRequest.getTempId();
        // The list is replaced only when the saved request carries parts; otherwise the current
        // list stays.
        List<PartBean> parts = informationRequest.getParts();
        if (parts != null && parts.size() > 0) {
            checkedParts.clear();
            checkedParts.addAll(parts);
            partAdapter.notifyDataSetChanged();
            submit.setBackgroundResource(R.drawable.greenbg);
        }
        if (checkedParts != null && checkedParts.size() > 0) {
            rlpartlist.setVisibility(View.VISIBLE);
        } else {
            rlpartlist.setVisibility(View.GONE);
        }
        if (checkedParts == null) {
            checkedParts = new ArrayList<>();
        }
        // The VIN is always taken from the request here, even when blank, unlike updateCarInfo,
        // which keeps an existing one.
        vin = informationRequest.getVin();
        vinview.setText(vin);
        licenseNo = informationRequest.getLicenseNo();
        registDate = informationRequest.getRegistDate();
        damagePeopleId = informationRequest.getDamagePeopleId();
        damagePerson = informationRequest.getDamagePerson();
        if (informationRequest.getCarPhotoIds() != null && informationRequest.getCarPhotoIds().size() > 0) {
            carPhotoList.clear();
            carPhotoList.addAll(informationRequest.getCarPhotoIds());
            carPhotoAdapter.notifyDataSetChanged();
        }
        // A stored licence id becomes the single entry of the licence photo list.
        drivingLicenseId = informationRequest.drivingLicenseId;
        if (!TextUtils.isEmpty(drivingLicenseId)) {
            drivingLicenseList.clear();
            drivingLicenseList.add(drivingLicenseId);
            registrationPhotoAdapter.notifyDataSetChanged();
        }
        registerDate = informationRequest.registerDate;
        issueDate = informationRequest.issueDate;
        useCharacter = informationRequest.useCharacter;
        // Only a source that matches a code in coreCodeList sets channelSource, the channel label
        // and the layout. An unknown source leaves all three unchanged. The report number is
        // restored only for the special channel.
        if (!TextUtils.isEmpty(informationRequest.getChannelSource())) {
            String source = informationRequest.getChannelSource();
            if (coreCodeList != null && coreCodeList.size() > 0) {
                for (JcCoreCodeVo vo : coreCodeList) {
                    if (!source.equals(vo.getCode())) {
                        continue;
                    }
                    channelSource = source;
                    if (source.equals("PICC")) {
                        claimTypeCode = "1";
                        registNo = informationRequest.getRegistNo();
                    } else if (channelSource.equals("GPIC")) {
                        claimTypeCode = "2";
                    }
                    lipei_type.setText(vo.getValue());
                    // The code entry's type picks the layout: "1" claim, "0" no claim, "2" the
                    // YANZHAO layout.
                    if (vo.getType().equals("1")) {
                        applyClaimLayout();
                    } else if (vo.getType().equals("0")) {
                        applyNoClaimLayout();
                    } else if (vo.getType().equals("2")) {
                        applyYanzhaoLayout();
                    }
                    break;
                }
            }
        }
        // Runs after channelSource is resolved, because the entry-row rules in updateCarInfo
        // depend on it.
        updateCarInfo(carBean);
        if (informationRequest.getSuppVos() != null && informationRequest.getSuppVos().size() > 0) {
            suppliers = informationRequest.getSuppVos();
            tv_supplier.setText("已选" + suppliers.size() + "家");
        }
        et_plateNumber.setText(licenseNo);
        et_report.setText(registNo);
        tv_loss.setText(damagePerson);
        refeseCheckedAdapter();
        if (selectMode == SelectMode.select) {
            submit.setText("提交");
        }
        questions.setLayoutManager(new LinearLayoutManager(this));
        questions.setItemAnimator(new DefaultItemAnimator());
        questions.addItemDecoration(new RecyclerViewDivider(mContext, 0, 1,
                ContextCompat.getColor(mContext, R.color.titleview_color)));
        // The special channel answers with fixed yes/no rows and the question-tree handler; other
        // channels show server-provided keys and values with the condition-string handler.
        if ("PICC".equals(channelSource)) {
            values.clear();
            values.add("是");
            values.add("否");
            questionAdapter = new QuestionAdaper(mContext, values, keys);
            questionAdapter.setOnItemClickListener(dmpQuestionListener);
        } else {
            questionAdapter = new QuestionAdaper(mContext, keys, values);
            questionAdapter.setOnItemClickListener(questionListener);
        }
        questions.setAdapter(questionAdapter);
    }

    /**
     * Turns PartInfo objects returned by the external picker into PartBean rows. A null or empty
     * input gives an empty list.
     */
    public List<PartBean> convertToPartBeans(List<PartInfo> partInfoList) {
        List<PartBean> partList = new ArrayList<>();
        if (partInfoList != null && partInfoList.size() > 0) {
            partList = new ArrayList<>();
            for (PartInfo partInfo : partInfoList) {
                PartBean part = new PartBean();
                part.setPartsName(TextUtils.isEmpty(partInfo.getSupPartName()) ? "" : partInfo.getSupPartName());
                // Defaults: missing reference type becomes "3", quantity 0 becomes "1", and a
                // blank name or OE becomes "".
                if (!TextUtils.isEmpty(partInfo.getReferenceType())) {
                    part.setReferenceType(partInfo.getReferenceType());
                } else {
                    part.setReferenceType("3");
                }
                part.setPartsOe(TextUtils.isEmpty(partInfo.getSupOriginalCode()) ? "" : partInfo.getSupOriginalCode());
                if (partInfo.getNumber() != 0) {
                    part.setNumber(String.valueOf(partInfo.getNumber()));
                } else {
                    part.setNumber("1");
                }
                part.setRemark(partInfo.getPartRemark());
                String partImgUrl = partInfo.getPartImgUrl();
                // The photo field is a JSON array of strings; both the raw string and the parsed
                // list are kept on the part.
                if (!TextUtils.isEmpty(partImgUrl)) {
                    part.setPartphotoIdsstr(partImgUrl);
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<String>>() {
                    }.getType();
                    part.setPartphotoIds((List<String>) gson.fromJson(part.getPartphotoIdsstr(), type));
                }
                part.setState(viewState);
                part.setOtherClick(false);
                // "01" is a placeholder; the PartInfo's own hand-add flag replaces it a few lines
                // below.
                part.setHandAddFlag("01");
                part.setMsRetailPrice(String.valueOf(partInfo.getFactoryPrice()));
                part.setEPCClick(partInfo.isEPCClick());
                part.setIsAdjacentPart(partInfo.getIsAdjacentPart());
                part.setIsMutualExclusion(partInfo.getIsMutualExclusion());
                part.setSupPartCode(partInfo.getSupPartCode());
                part.setSupOriginalId(partInfo.getSupOriginalId());
                part.setSupPartGroupCode(partInfo.getSupPartGroupCode());
                part.setHandAddFlag(partInfo.getHandAddFlag());
                part.setSupHandAddFlag(partInfo.getExtendFlag());
                // Prices become strings as Java prints them: a factory price of 120.5f becomes
                // "120.5". A market price of 0.0 becomes "" (no repair-shop price), and 80.0
                // becomes "80.0".
                if (partInfo.getMarketPrice() != 0.0) {
                    part.setRepairShopPrice(String.valueOf(partInfo.getMarketPrice()));
                } else {
                    part.setRepairShopPrice("");
                }
                partList.add(part);
            }
        }
        return partList;
    }

    /**
     * Both buttons open the manual model picker through tv_cartype: the passenger button sets
     * cartypeFlag to "1" and the commercial button sets it to "0".
     */
    public void initVinAlertDialog() {
        vinAlertBuilder = new AlertDialog.Builder(mContext);
        vinAlertBuilder.setTitle("提示");
        vinAlertBuilder.setMessage("VIN码未匹配到车型，请手动选择");
        vinAlertBuilder.setNegativeButton("乘用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cartypeFlag = "1";
                tv_cartype(vin);
            }
        });
        vinAlertBuilder.setPositiveButton("商用车", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cartypeFlag = "0";
                tv_cartype(vin);
            }
        });
        vinAlertDialog = vinAlertBuilder.create();
    }

    /**
     * A null request reports null identifiers and a part count of "0". Callers pass either the
     * save time or the submit time and leave the other empty.
     */
    public void reportInquiry(NewInformationRequest request, String saveTime, String submitTime) {
        StatisticsReporter.reportInquiry(request != null ? request.vin : null, request != null ? request.licenseNo : null,
                request != null ? request.registNo : null, String.valueOf(request != null ? request.parts.size() : 0),
                lastEditTime, saveTime, submitTime);
    }

    /**
     * The event label joins supCode with brand and year style for the special channel, and a fixed
     * prefix with the same names otherwise.
     */
    public void trackCarSelect(int total, CarBean bean) {
        if ("PICC".equals(channelSource)) {
            Analytics.Tracker.entry.trackEvent(mContext, "选择配件", "点选车型", "XLC_完善案件",
                    bean.getSupCode() + " " + bean.getStandardBrandName() + bean.getYearStyle());
        } else {
            Analytics.Tracker.entry.trackEvent(mContext, "选择配件", "点选车型", "XLC_完善案件",
                    "JY " + bean.getStandardBrandName() + bean.getYearStyle());
        }
    }

    /**
     * Title-bar back: follows the same path as the back key, including the draft save and return
     * in normal mode.
     */
    @OnClick(2131296548)
    public void beck() {
        onBackPressed();
    }

    /**
     * Sends the enquiry. On success it reports the submit time, then either asks for photos or
     * leaves for EndActivity.
     */
    public void submitInformation(final NewInformationRequest request) {
        addSubscription(apiClient.submitInformation(new ProgressSubscriber<NewInformationBean>(mContext, true) {
            @Override
            public void onNetSuccess(NewInformationBean bean) {
                reportInquiry(request, "", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                if (bean == null) {
                    return;
                }
                // A non-empty addImgFlag means the server wants photos: "1" allows only going back
                // to add them, and any other value also allows submitting later. An empty flag
                // completes the flow.
                if (!TextUtils.isEmpty(bean.addImgFlag)) {
                    if (bean.addImgFlag.equals("1")) {
                        showAddPhotoDialog(bean.hint);
                    } else {
                        showAddPhotoLaterDialog(bean.hint);
                    }
                } else {
                    goToEnd(bean);
                }
            }
        }, request));
    }

    /**
     * Reruns the VIN lookup with the stored vin; the VIN view is not re-read here.
     */
    @OnClick(R.id.changecar)
    public void changecar() {
        Analytics.Tracker.entry.trackEvent(getContext(), "选择配件", "点击修改车型", "XLC_选择配件_车型", "");
        syncPartRepairPrices();
        // The special channel uses the question-tree lookup; others use the plain VIN analysis.
        if ("PICC".equals(channelSource)) {
            queryVinAnalysis();
        } else {
            queryVinInfo();
        }
    }

    /**
     * Toggles one part: it removes the first matching row if one exists, otherwise adds the part.
     */
    public void choice(int position, int openType) {
        // openType 2 takes the part from commonList at position. openType 4 uses selectedPart as
        // set by the caller, copies its OE and marks additions with handAddFlag "04".
        if (openType == 2) {
            selectedPart = commonList.get(position);
            partName = selectedPart.getPartsName();
        } else if (openType == 4) {
            partName = selectedPart.getPartsName();
            partOe = selectedPart.getPartsOe();
            handAddFlag = "04";
        }
        //已选中则取消选中，否则新增
        boolean removed = false;
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                String partsName = checkedParts.get(i).getPartsName();
                String partsOe = checkedParts.get(i).getPartsOe();
                // When both the row and partOe have an OE, rows match on name plus OE
                // concatenated. Otherwise only names are compared. Example: name "Bumper" with OE
                // "ABC" matches a row Bumper/ABC, but not Bumper/XYZ.
                if (!TextUtils.isEmpty(partsOe) && !TextUtils.isEmpty(partOe)) {
                    if ((partName + partOe).equals(partsName + partsOe)) {
                        checkedParts.remove(checkedParts.get(i));
                        removed = true;
                        break;
                    }
                } else if (partName.equals(partsName)) {
                    checkedParts.remove(checkedParts.get(i));
                    removed = true;
                    break;
                }
            }
        }
        // An empty list after a removal also clears the select-all box and the batch styling.
        if (removed) {
            refeseCheckedAdapter();
            if (checkedParts == null || checkedParts.size() == 0) {
                allselect.setChecked(false);
                unselectpart();
            }
        } else {
            onePartChecked();
        }
    }

    /**
     * Circle entry. Type "1" opens the external picker only for the special channel with a
     * vehicle, and a missing vehicle only shows a toast. Other types open the fifty-part screen
     * with the list.
     */
    @OnClick(R.id.llcircle)
    public void circle() {
        syncPartRepairPrices();
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("1")) {
                Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
                recorder.trackCircleClick(getContext());
                recorder.trackEvent(getContext(), "选择配件", "点击圈选", "XLC_选择配件_添加配件", "");
                if (carBean != null) {
                    if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                        openBdsSelectPart();
                    }
                } else {
                    ToastUtils.show(mContext, "车型数据异常");
                }
            } else {
                Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
                recorder.trackBigPartsClick(getContext());
                recorder.trackEvent(getContext(), "选择配件", "点击50大件", "XLC_选择配件_添加配件", "");
                Intent intent = new Intent(this, ThirteenPartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("mCheckList", (Serializable) checkedParts);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_SELECT_PART);
            }
        }
    }

    /**
     * Touching an entry row folds the car-info panel away. Returning false lets the touch
     * continue, so the row's click still fires.
     */
    @OnTouch({R.id.llcircle, R.id.llepc, R.id.morepart, R.id.llpengzhuang, R.id.lljiegou})
    public boolean closecarinfo() {
        if (epcpartcarinfo.getVisibility() == View.VISIBLE) {
            collapseCarInfo();
        }
        return false;
    }

    /**
     * Copies the stored vin, not the text currently in the VIN view.
     */
    @OnClick(R.id.copy)
    public void copy() {
        Analytics.Tracker.entry.trackEvent(getContext(), "选择配件", "点击VIN复制", "XLC_选择配件_车型", "");
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(vin);
        ToastUtils.show(this, "复制成功");
    }

    /**
     * Opens the extra car-info panel and swaps the toggle icon.
     */
    public void expandCarInfo() {
        carInfoExpanded = true;
        epcpartcarinfo.setVisibility(View.VISIBLE);
        opencarinfo.setBackgroundResource(R.drawable.carinfohide);
    }

    /**
     * Batch delete. It needs at least one ticked part, then asks for confirmation.
     */
    @OnClick(R.id.delete)
    public void delete() {
        boolean isselect = false;
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                if (checkedParts.get(i).isClick()) {
                    isselect = true;
                    break;
                }
            }
        }
        if (isselect) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("请确认删除选中配件吗？");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Keeps the unticked parts in their original order and refills the same list
                    // instance that the adapters hold.
                    List<PartBean> remainList = new ArrayList<>();
                    if (checkedParts != null && checkedParts.size() > 0) {
                        for (int i = 0; i < checkedParts.size(); i++) {
                            PartBean part = checkedParts.get(i);
                            if (!part.isClick()) {
                                remainList.add(part);
                            }
                        }
                    }
                    checkedParts.clear();
                    checkedParts.addAll(remainList);
                    refeseCheckedAdapter();
                    if (checkedParts == null || checkedParts.size() == 0) {
                        allselect.setChecked(false);
                        unselectpart();
                    }
                    ToastUtils.show(getContext(), "删除成功");
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } else {
            ToastUtils.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * The YANZHAO layout shows photos and the loss assessor, hides the report number, and leaves
     * the supplier and registration rows as they were.
     */
    public void applyYanzhaoLayout() {
        claimTypeCode = "2";
        claimType = Constants.ClaimType.YANZHAO;
        ll_select_loss.setVisibility(View.VISIBLE);
        ll_report.setVisibility(View.GONE);
        picarea.setVisibility(View.VISIBLE);
        updatePhotoHint();
    }

    /**
     * EPC entry. Type "1" opens the DDS picker for the special channel, or EPCOneActivity
     * elsewhere when epcOpen is "1". Other types open the DDS picker for the special channel or
     * the classify screen elsewhere. An empty type does nothing.
     */
    @OnClick(R.id.llepc)
    public void epc() {
        syncPartRepairPrices();
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("1")) {
                if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                    openDdsSelectPart();
                } else if (!TextUtils.isEmpty(epcOpen) && epcOpen.equals("1")) {
                    Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
                    recorder.trackEpcClick(getContext());
                    recorder.trackEvent(getContext(), "选择配件", "点击EPC", "XLC_选择配件_添加配件", "");
                    Navigate.startEPCOneActivityForResult(this, carBean, checkedParts, REQUEST_SELECT_PART, modelType);
                }
            } else {
                Analytics.Tracker.Recorder recorder = Analytics.Tracker.entry;
                recorder.trackStructureClick(getContext());
                recorder.trackEvent(getContext(), "选择配件", "点击结构树", "XLC_选择配件_添加配件", "");
                if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                    openDdsSelectPart();
                } else {
                    Navigate.startClassifyShopCarActivity(this, checkedParts, enquiryType, carBean.getBrandCode(), carBean.getSeriesNo(), REQUEST_SELECT_PART);
                }
            }
        }
    }

    /**
     * The estimate needs at least one part; requestEstimate uses the list as it stands.
     */
    @OnClick(R.id.estimate)
    public void estimate() {
        if (checkedParts.size() <= 0) {
            ToastUtils.show(getContext(), "请选择配件");
            return;
        }
        requestEstimate();
    }

    /**
     * Shows the number of car photos, or "0" when there are none.
     */
    public void updatePhotoHint() {
        if (carPhotoList != null && carPhotoList.size() > 0) {
            tv_photo_hint.setText("" + carPhotoList.size());
        } else {
            tv_photo_hint.setText("0");
        }
    }

    /**
     * Builds a CarBean from a lookup result, makes it the current vehicle and pushes it into the
     * request and the screen.
     */
    public void finishCheck(String vin, VinBean.VehicleBean vehicle, String modelType) {
        CarBean bean = createCarBean(vehicle, vin, modelType);
        carBean = bean;
        if (bean != null) {
            applyCarBeanToRequest(bean, false);
        }
    }

    /**
     * Leaves batch mode: back to state 1 for every part, with the add-more row restored, the batch
     * controls hidden and every tick cleared.
     */
    @OnClick(2131297130)
    public void finishoption() {
        viewState = 1;
        morepart.setVisibility(View.VISIBLE);
        option.setVisibility(View.GONE);
        selectall.setVisibility(View.GONE);
        nextall.setVisibility(View.VISIBLE);
        ll_allselect.setVisibility(View.GONE);
        refreshState(1);
        partAdapter.notifyDataSetChanged();
        allunselect();
    }

    /**
     * The claim layout shows the report number, assessor and photos. The supplier row shows for
     * appointFlag 2 or 3.
     */
    public void applyClaimLayout() {
        ll_report.setVisibility(View.VISIBLE);
        ll_select_loss.setVisibility(View.VISIBLE);
        claimTypeCode = "1";
        claimType = Constants.ClaimType.CLAIM;
        picarea.setVisibility(View.VISIBLE);
        if (appointFlag != 2 && appointFlag != 3) {
            ll_supplier.setVisibility(View.GONE);
        } else {
            ll_supplier.setVisibility(View.VISIBLE);
        }
        updatePhotoHint();
        // The registration row appears only for provinceCode "350200", the same code
        // checkAndSubmit uses for the extra claim fields.
        if (!TextUtils.isEmpty(provinceCode) && provinceCode.equals("350200")) {
            ll_registration.setVisibility(View.VISIBLE);
        } else {
            ll_registration.setVisibility(View.GONE);
        }
    }

    /**
     * initView must run first: initData and fillFromInformationRequest notify adapters and set
     * views that initView creates.
     */
    @Override
    public void initEventAndData() {
        initView();
        initData();
    }

    /**
     * Structure entry: stores typed prices, then opens the one-select picker.
     */
    @OnClick(R.id.lljiegou)
    public void jiegou() {
        syncPartRepairPrices();
        openOneSelectPart();
    }

    /**
     * The no-claim layout hides the report number and assessor and keeps photos. The supplier row
     * shows for appointFlag 1 or 3.
     */
    public void applyNoClaimLayout() {
        claimTypeCode = "0";
        claimType = Constants.ClaimType.NOCLAIM;
        ll_select_loss.setVisibility(View.GONE);
        ll_report.setVisibility(View.GONE);
        picarea.setVisibility(View.VISIBLE);
        if (appointFlag != 1 && appointFlag != 3) {
            ll_supplier.setVisibility(View.GONE);
        } else {
            ll_supplier.setVisibility(View.VISIBLE);
        }
        updatePhotoHint();
    }

    //EPC new
    public void queryPartsByOe(String oe, boolean isEdit) {
        // Ordinary-channel OE check. It searches by vehicle (seriesNo), VIN, enquiry type and the
        // space-separated OE string.
        PartByNameOrOERequest request = new PartByNameOrOERequest();
        request.vehicleId = seriesNo;
        request.partNameOrOe = oe;
        request.vinCode = vin;
        if (pageNum == 1) {
            request.totalCount = "30";
        } else {
            request.totalCount = "30";
        }
        request.vehicleType = enquiryType;
        // The subscription is kept in a final local so the cancel button can remove it; it is also
        // registered with addSubscription once the dialog is showing.
        final Subscription subscription = apiClient.queryPartsByNameOrOe(new ProgressSubscriber<List<PetResponseBean.Pet>>(this, isEdit) {
            @Override
            public void onFailed(ApiException e) {
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                loadingDialog.dismiss();
                long end = System.currentTimeMillis();
            }

            @Override
            public void onNetFailed(ApiException e) {
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onNetSuccess(List<PetResponseBean.Pet> petResponseBeans) {
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                loadingDialog.dismiss();
                // A part is matched when its OE equals a returned item's oe or, when it does not,
                // the oe of one of that item's children. contains keeps each matched part in
                // matchedParts only once.
                if (petResponseBeans != null && petResponseBeans.size() > 0) {
                    for (PartBean partBean : checkedParts) {
                        for (PetResponseBean.Pet partsBean : petResponseBeans) {
                            if (partBean != null && partsBean != null && !TextUtils.isEmpty(partBean.getPartsOe()) && !TextUtils.isEmpty(partsBean.oe) && partBean.getPartsOe().equals(partsBean.oe)) {
                                if (!matchedParts.contains(partBean)) {
                                    matchedParts.add(partBean);
                                }
                            } else {  //遍历childList
                                List<PetResponseBean.Pet> childList = partsBean.childList;
                                if (childList != null && childList.size() > 0) {
                                    for (PetResponseBean.Pet childBean : childList) {
                                        if (partBean != null && childBean != null && !TextUtils.isEmpty(partBean.getPartsOe()) && !TextUtils.isEmpty(childBean.oe) && partBean.getPartsOe().equals(childBean.oe)) {
                                            if (!matchedParts.contains(partBean)) {
                                                matchedParts.add(partBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The outer loop walks checkedParts in order, so the matched parts keep their
                    // original order when they replace the list.
                    for (PartBean partBean : checkedParts) {
                        if (!matchedParts.contains(partBean)) {
                            unmatchedParts.add(partBean);
                        }
                    }
                    checkedParts.clear();
                    checkedParts.addAll(matchedParts);
                } else {
                    // An empty or null response counts every part as unmatched and empties the
                    // list. Failures only close the dialog and leave the list unchanged.
                    unmatchedParts.addAll(checkedParts);
                    checkedParts.clear();
                }
                refeseCheckedAdapter();
                if (unmatchedParts != null && unmatchedParts.size() > 0) {
                    CheckOEDialog checkOEDialog = new CheckOEDialog(EPCSelectPartActivity.this.mContext, unmatchedParts);
                    checkOEDialog.show();
                }
            }
        }, request);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("正在批量添加，请稍后...");
        builder.setPositiveButton("取消添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling removes the subscription and empties checkedParts as well as both
                // result lists.
                removeSubscription(subscription);
                matchedParts.clear();
                unmatchedParts.clear();
                checkedParts.clear();
                partAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
        });
        loadingDialog = builder.create();
        loadingDialog.show();
        addSubscription(subscription);
    }

    /**
     * Row-level toggle of select-all, following the box's current state.
     */
    @OnClick(R.id.ll_allselect)
    public void ll_allselect() {
        if (allselect.isChecked()) {
            allunselect();
        } else {
            allselect();
        }
    }

    /**
     * Enters batch mode: state 2 on every part, batch controls and select-all shown, and the
     * add-more row hidden.
     */
    @OnClick(R.id.morepart)
    public void morepart() {
        viewState = 2;
        morepart.setVisibility(View.GONE);
        option.setVisibility(View.VISIBLE);
        selectall.setVisibility(View.VISIBLE);
        nextall.setVisibility(View.GONE);
        ll_allselect.setVisibility(View.VISIBLE);
        refreshState(2);
        partAdapter.notifyDataSetChanged();
    }

    //把列表中输入的维修厂价格同步到配件
    public void syncPartRepairPrices() {
        // Each row also stores the typed repair price in its part as it is typed; this copies
        // what the laid-out rows show once more before checkedParts is read, reordered or replaced.
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                PartBean partBean = checkedParts.get(i);
                // findViewByPosition uses adapter positions, which equal checkedParts indexes
                // because the adapter draws that same list. Rows with no view keep the price
                // already stored in their part.
                View itemView = partlist.getLayoutManager().findViewByPosition(i);
                if (itemView != null) {
                    partBean.setRepairShopPrice(((PartAdaper.ViewHolder) partlist.getChildViewHolder(itemView)).repairprice
                            .getText().toString());
                }
            }
        }
    }

    /**
     * Fills pageEnd with the current time and reports the stay between pageStart and pageEnd.
     */
    public void reportPageStay() {
        pageEnd = sdf.format(new Date());
        String stay = stayTime(pageStart, pageEnd);
        Analytics.Tracker.entry.trackPageStay(mContext, pageStart, pageEnd, stay);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the list as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_SELECT_PART) {
                // The picker's list replaces the current one, the view state is restamped on every
                // part, and the count, styling and select-all box follow.
                List<PartBean> partBeenList = (List<PartBean>) data.getSerializableExtra("mCheckList");
                checkedParts.clear();
                checkedParts.addAll(partBeenList);
                refreshState(viewState);
                refeseCheckedAdapter();
                boolean selectAll = isAllselect();
                if (selectAll) {
                    selectpart();
                }
                allselect.setChecked(selectAll);
                if (TextUtils.isEmpty(lastEditTime)) {
                    lastEditTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                }
            } else if (requestCode == REQUEST_NEW_INFORMATION && data != null) {
                tempId = data.getStringExtra("tempId");
                informationRequest = (NewInformationRequest) data.getSerializableExtra("newInformationRequest");
                suppliers = (List<JcOriginalInfoSuppVo>) data.getSerializableExtra("suppliers");
                fillFromInformationRequest();
            } else if (requestCode == REQUEST_SELECT_PART_PICC && data != null) {
                List<PartBean> partBeanList = convertToPartBeans((List<PartInfo>) data.getSerializableExtra("mCheckList"));
                checkedParts.clear();
                checkedParts.addAll(partBeanList);
                refreshState(viewState);
                refeseCheckedAdapter();
                boolean selectAll = isAllselect();
                if (selectAll) {
                    selectpart();
                }
                allselect.setChecked(selectAll);
                if (TextUtils.isEmpty(lastEditTime)) {
                    lastEditTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                }
            } else if (requestCode == REQUEST_SELECT_CAR) {
                carBean = (CarBean) data.getSerializableExtra("carBean");
                trackCarSelect(0, carBean);
                if (carBean != null) {
                    if (TextUtils.isEmpty(carBean.getVin())) {
                        carBean.setVin(vin);
                    }
                    applyCarBeanToRequest(carBean, false);
                }
            } else if (requestCode == REQUEST_SUPPLIER) {  //厂商选择回调
                suppliers = (List<JcOriginalInfoSuppVo>) data.getSerializableExtra("suppliers");
                if (suppliers != null) {
                    tv_supplier.setText("已选" + suppliers.size() + "家");
                }
            }
        }
    }

    /**
     * The prompt appears only in normal mode, with parts listed, and with a non-empty entryTag
     * other than "modify"; otherwise the screen just closes.
     */
    @Override
    public void onBackButtonPress() {
        if (checkedParts != null && checkedParts.size() > 0 && !TextUtils.isEmpty(entryTag) && !entryTag.equals("modify") && selectMode == SelectMode.normal) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("您还没有提交询价，暂存后可在“待提交”继续操作");
            builder.setPositiveButton("暂存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (checkedParts.size() <= 0) {
                        ToastUtils.show(getContext(), "请选择配件");
                        return;
                    }
                    // Both buttons finish the screen. The draft itself is written by the
                    // saveInformation(3) call in onStop as the screen closes.
                    saveList.clear();
                    saveList.addAll(checkedParts);
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        } else {
            finish();
        }
    }

    /**
     * Non-normal modes close at once. Normal mode saves with type 2, and the screen closes only
     * when that save answers; the close then triggers onStop, which issues one more background
     * save.
     */
    @Override
    public void onBackPressed() {
        if (selectMode != SelectMode.normal) {
            finish();
            return;
        }
        saveInformation(2);
    }

    /**
     * Only the first back key event (repeat count 0) is handled and consumed; repeats from a held
     * key go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A vehicle posted on the bus becomes current with modelType "1". Being sticky, an event
     * posted before registration is still delivered. A null vehicle shows the manual-choice
     * dialog.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VinBean.VehicleBean vehicle) {
        if (vehicle != null) {
            finishCheck(vin, vehicle, "1");
            if (vehicles != null) {
                int total = vehicles.size();
                trackCarSelect(total, createCarBean(vehicle, vin, "1"));
            }
        } else {
            vinAlertDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop, including opening a child screen, triggers a background save that updates
        // tempId on success, unless the enquiry has already been submitted.
        if (!enquirySubmitted) {
            saveInformation(3);
        }
    }

    /**
     * optionsExpanded true hides the common-part chips (INVISIBLE, so their space stays) and false
     * shows them; the arrow icon follows.
     */
    @OnClick(R.id.open)
    public void open_ll() {
        if (optionsExpanded) {
            optionsExpanded = false;
            normalview.setVisibility(View.VISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_lower);
        } else {
            optionsExpanded = true;
            normalview.setVisibility(View.INVISIBLE);
            open.setBackgroundResource(R.drawable.icon_arrow_upper);
        }
    }

    /**
     * Toggles the extra car-info panel according to carInfoExpanded.
     */
    @OnClick(R.id.opencarinfo)
    public void opencarinfo() {
        Analytics.Tracker.entry.trackEvent(getContext(), "选择配件", "点击案件更多", "XLC_选择配件_车型", "");
        if (!carInfoExpanded) {
            expandCarInfo();
        } else {
            collapseCarInfo();
        }
    }

    /**
     * Needs seriesNo. carBean is read too, and the paths that set seriesNo (updateCarInfo's
     * callers and fillFromInformationRequest) set carBean first.
     */
    @OnClick(R.id.peizhi)
    public void peizhi() {
        if (!TextUtils.isEmpty(seriesNo)) {
            Intent epcintent = new Intent(this, EPCSettingActivity.class);
            epcintent.putExtra("vehicleid", seriesNo);
            epcintent.putExtra("vehicleCode", vehicleCode);
            epcintent.putExtra("registNo", registNo);
            epcintent.putExtra("carKind", carBean.getCarKind());
            epcintent.putExtra("powerType", carBean.getPowerType());
            epcintent.putExtra("vin", vin);
            epcintent.putExtra("supCode", carBean.getSupCode());
            epcintent.putExtra("channelSource", channelSource);
            epcintent.putExtra("vehicle_type_name", carBean.getYearStyle());
            startActivity(epcintent);
        } else {
            ToastUtils.show(this, "暂无配置信息");
        }
    }

    /**
     * Collision entry: stores typed prices, then opens the collision-area picker.
     */
    @OnClick(R.id.llpengzhuang)
    public void pengzhuang() {
        syncPartRepairPrices();
        openPzSelectPage();
    }

    /**
     * Opens the batch quality dialog only when at least one part is ticked.
     */
    @OnClick(R.id.pinzhi)
    public void pinzhi() {
        boolean isselect = false;
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                if (checkedParts.get(i).isClick()) {
                    isselect = true;
                    break;
                }
            }
        }
        if (isselect) {
            showOESelectDialog();
        } else {
            ToastUtils.show(this, "请选择需要批量操作的配件");
        }
    }

    /**
     * Special-channel OE check. It uses the vehicle fields kept in informationRequest (type code,
     * exact flag, kind, supCode) with the comma-separated OE string.
     */
    public void queryPartsListByKey(String key, boolean isEdit) {
        LowcarbonByNameRequest nameRequest = new LowcarbonByNameRequest();
        nameRequest.registNo = registNo;
        nameRequest.nameOrOe = key;
        nameRequest.vehicleCode = informationRequest.getTypeCode();
        nameRequest.vin = vin;
        if (pageNum == 1) {
            nameRequest.size = "30";
        } else {
            nameRequest.size = "30";
        }
        nameRequest.isExact = informationRequest.supportExact;
        nameRequest.carKind = informationRequest.getCarKind();
        nameRequest.supCode = informationRequest.getSupCode();
        nameRequest.groupFlag = "1";
        String province = SpUtil.getString(getContext(), "provinceCode", "");
        // searchType "2" is sent only when the stored province is "420000" and the request's car
        // type is "0".
        if (!TextUtils.isEmpty(province) && province.equals("420000") && "0".equals(informationRequest.getCarType())) {
            nameRequest.searchType = "2";
        }
        // Same flow as queryPartsByOe: a cancel dialog, a subscription the cancel button removes,
        // and dismissal in every callback.
        final Subscription subscription = apiClient.queryLowcarbonByName(new ProgressSubscriber<List<LowcarbonByNameResponse>>(mContext, isEdit) {
            @Override
            public void onFailed(ApiException e) {
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                loadingDialog.dismiss();
                long end = System.currentTimeMillis();
            }

            @Override
            public void onNetFailed(ApiException e) {
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onNetSuccess(List<LowcarbonByNameResponse> nameResponses) {
                if (EPCSelectPartActivity.this.mContext == null) {
                    return;
                }
                loadingDialog.dismiss();
                // Matches each part's OE against supOriginalCode of the returned items and their
                // children. Matched parts replace the list in their original order, and the rest
                // go to CheckOEDialog.
                if (nameResponses != null && nameResponses.size() > 0) {
                    for (PartBean oldPartBean : checkedParts) {
                        for (LowcarbonByNameResponse partsBean : nameResponses) {
                            if (oldPartBean != null && partsBean != null && !TextUtils.isEmpty(oldPartBean.getPartsOe()) && !TextUtils.isEmpty(partsBean.supOriginalCode) && oldPartBean.getPartsOe().equals(partsBean.supOriginalCode)) {
                                if (!matchedParts.contains(oldPartBean)) {
                                    matchedParts.add(oldPartBean);
                                }
                            } else {  //遍历childList
                                List<LowcarbonByNameResponse> childList = partsBean != null ? partsBean.childList : null;
                                if (childList != null && childList.size() > 0) {
                                    for (LowcarbonByNameResponse childBean : childList) {
                                        if (oldPartBean != null && childBean != null && !TextUtils.isEmpty(oldPartBean.getPartsOe()) && !TextUtils.isEmpty(childBean.supOriginalCode) && oldPartBean.getPartsOe().equals(childBean.supOriginalCode)) {
                                            if (!matchedParts.contains(oldPartBean)) {
                                                matchedParts.add(oldPartBean);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    for (PartBean partBean : checkedParts) {
                        if (!matchedParts.contains(partBean)) {
                            unmatchedParts.add(partBean);
                        }
                    }
                    checkedParts.clear();
                    checkedParts.addAll(matchedParts);
                } else {
                    unmatchedParts.addAll(checkedParts);
                    checkedParts.clear();
                }
                refeseCheckedAdapter();
                if (unmatchedParts != null && unmatchedParts.size() > 0) {
                    CheckOEDialog checkOEDialog = new CheckOEDialog(EPCSelectPartActivity.this.mContext, unmatchedParts);
                    checkOEDialog.show();
                }
            }
        }, nameRequest);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("正在批量添加，请稍后...");
        builder.setPositiveButton("取消添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeSubscription(subscription);
                matchedParts.clear();
                unmatchedParts.clear();
                checkedParts.clear();
                partAdapter.notifyDataSetChanged();
                loadingDialog.dismiss();
            }
        });
        loadingDialog = builder.create();
        loadingDialog.show();
        addSubscription(subscription);
    }

    /**
     * Stamps the given view state onto every part so the rows draw in normal or batch form.
     */
    public void refreshState(int state) {
        if (checkedParts != null && checkedParts.size() > 0) {
            for (int i = 0; i < checkedParts.size(); i++) {
                checkedParts.get(i).setState(state);
            }
        }
    }

    //跳转到外部评估模块选件
    public void openBdsSelectPart() {
        // The external module is reached through an implicit intent action and category. If no
        // installed activity handles it, Android throws ActivityNotFoundException.
        List<PartInfo> list = convertToPartInfos(checkedParts);
        Intent intent = new Intent("com.jy.eval.bds.action.selectpart");
        intent.addCategory("com.jy.eval.bds.category.selectpart");
        intent.putExtra("supCode", carBean.getSupCode());
        intent.putExtra("supModelId", carBean.getSeriesNo());
        intent.putExtra("supModelCode", carBean.getVehicleCode());
        intent.putExtra("carType", carBean.getCarKind());
        intent.putExtra("vin", carBean.getVin());
        intent.putExtra("isExact", carBean.getIsExact());
        intent.putExtra("registNo", registNo);
        intent.putExtra("powerType", carBean.getPowerType());
        Bundle bundle = new Bundle();
        bundle.putSerializable("mCheckList", (Serializable) list);
        intent.putExtras(bundle);
        // The module's result comes back under REQUEST_SELECT_PART_PICC as PartInfo objects.
        startActivityForResult(intent, REQUEST_SELECT_PART_PICC);
    }

    /**
     * Manual draft save with a toast showing the outcome.
     */
    @OnClick(R.id.save)
    public void save() {
        saveInformation(1);
    }

    /**
     * Opens name/OE search with the request and current list via startActivity, so nothing comes
     * back through onActivityResult.
     */
    @OnClick(R.id.search_view)
    public void search_view() {
        syncPartRepairPrices();
        Intent intent = new Intent(this, OnlySelectPartActivity.class);
        intent.putExtra("newInformationRequest", informationRequest);
        Bundle bundle = new Bundle();
        if (checkedParts != null) {
            bundle.putSerializable("initCheckPartList", (Serializable) checkedParts);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * An empty list is refused in every mode.
     */
    @OnClick(R.id.submit)
    public void submit() {
        if (checkedParts.size() <= 0) {
            ToastUtils.show(getContext(), "请选择配件");
            return;
        }
        // Select mode returns the list as "checkList" on the launching intent and closes, with no
        // validation and no price sync.
        if (selectMode == SelectMode.select) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("checkList", (Serializable) checkedParts);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }
        // Typed prices are stored before either submit path sends the list.
        syncPartRepairPrices();
        if (selectMode == SelectMode.appendPart) {
            submitAppendParts();
        } else {
            checkAndSubmit();
        }
    }

    /**
     * cartypeFlag must already be set by the dialog buttons. "1" is sent as carType "0" and any
     * other value as "1"; the chosen model returns under REQUEST_SELECT_CAR.
     */
    public void tv_cartype(String vin) {
        Intent intent = new Intent(mContext, SelectCayStyleActivity.class);
        intent.putExtra("isForResult", true);
        intent.putExtra("origin", 1);
        if (cartypeFlag.equals("1")) {
            intent.putExtra("carType", "0");
        } else {
            intent.putExtra("carType", "1");
        }
        intent.putExtra("vin", vin);
        startActivityForResult(intent, REQUEST_SELECT_CAR);
    }

    /**
     * Opens supplier choice with any current selection, channel and standard brand code; the
     * result returns under REQUEST_SUPPLIER.
     */
    @OnClick(R.id.tv_supplier)
    public void tv_supplier() {
        Intent supplierIntent = new Intent(mContext, SupplierActivity.class);
        if (suppliers != null) {
            supplierIntent.putExtra("suppliers", (Serializable) suppliers);
        }
        supplierIntent.putExtra("channelSource", channelSource);
        supplierIntent.putExtra("standardBrandCode", standardBrandCode);
        startActivityForResult(supplierIntent, REQUEST_SUPPLIER);
    }

    /**
     * Inverse of convertToPartBeans, used before handing the list to the external picker. A null
     * or empty input gives an empty list.
     */
    public List<PartInfo> convertToPartInfos(List<PartBean> partList) {
        List<PartInfo> partInfoList = new ArrayList<>();
        if (partList != null && partList.size() > 0) {
            partInfoList = new ArrayList<>();
            for (PartBean part : partList) {
                PartInfo partInfo = new PartInfo();
                partInfo.setSupPartName(TextUtils.isEmpty(part.getPartsName()) ? "" : part.getPartsName());
                partInfo.setReferenceType(part.getReferenceType());
                partInfo.setSupOriginalCode(TextUtils.isEmpty(part.getPartsOe()) ? "" : part.getPartsOe());
                // The quantity string is parsed with Integer.valueOf, so a non-numeric or null
                // quantity throws NumberFormatException.
                partInfo.setNumber(Integer.valueOf(part.getNumber()));
                partInfo.setPartRemark(part.getRemark());
                String partphotoIdsstr = part.getPartphotoIdsstr();
                if (!TextUtils.isEmpty(partphotoIdsstr)) {
                    partInfo.setPartImgUrl(partphotoIdsstr);
                }
                partInfo.setState(viewState);
                partInfo.setOtherClick(false);
                partInfo.setHandAddFlag("01");
                // Prices are parsed only when non-empty. Example: "120.5" becomes 120.5f as
                // factory price; a blank repair-shop price leaves the market price unset.
                if (!TextUtils.isEmpty(part.getMsRetailPrice())) {
                    partInfo.setFactoryPrice(Float.valueOf(part.getMsRetailPrice()));
                }
                partInfo.setEPCClick(part.isEPCClick());
                partInfo.setIsAdjacentPart(part.getIsAdjacentPart());
                partInfo.setIsMutualExclusion(part.getIsMutualExclusion());
                partInfo.setSupPartCode(part.getSupPartCode());
                partInfo.setSupOriginalId(part.getSupOriginalId());
                partInfo.setSupPartGroupCode(part.getSupPartGroupCode());
                partInfo.setHandAddFlag(part.getHandAddFlag());
                partInfo.setExtendFlag(part.getSupHandAddFlag());
                if (!TextUtils.isEmpty(part.getRepairShopPrice())) {
                    partInfo.setMarketPrice(Double.valueOf(part.getRepairShopPrice()));
                }
                partInfoList.add(partInfo);
            }
        }
        return partInfoList;
    }

    /**
     * Applies the posted reference type to the ticked parts only, then redraws the rows.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReferenceTypeEvent commonWordEvent) {
        if (commonWordEvent != null) {
            String refrenceType = commonWordEvent.getReferenceType();
            if (checkedParts != null && checkedParts.size() > 0) {
                for (int i = 0; i < checkedParts.size(); i++) {
                    PartBean partBean = checkedParts.get(i);
                    if (partBean.isClick()) {
                        partBean.setReferenceType(refrenceType);
                    }
                }
                partAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Toggles the posted part in or out of the list through choice with openType 4.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CustomPartEvent selectEvent) {
        if (selectEvent != null) {
            selectedPart = selectEvent.getPart();
            choice(0, 4);
        }
    }

    /**
     * Type 1 runs the OE check over the list, type 2 empties it, and other types are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PartSaveEvent saveEvent) {
        if (saveEvent != null) {
            int saveType = saveEvent.getType();
            if (saveType == 1) { //保存
                queryCheckedPartsByOe();
            } else if (saveType == 2) { //放弃
                checkedParts.clear();
                refeseCheckedAdapter();
            }
        }
    }

    /**
     * A posted list replaces the parts, and informationRequest is pointed at the same list
     * instance; lastEditTime is recorded on the first such change.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(List<PartBean> list) {
        if (list != null) {
            checkedParts.clear();
            checkedParts.addAll(list);
            informationRequest.setParts(checkedParts);
            refeseCheckedAdapter();
            if (TextUtils.isEmpty(lastEditTime)) {
                lastEditTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            }
        }
    }

    @Override
    public String getCenterTitle() {
        return "EPC选件";
    }

    @Override
    public int getLayout() {
        return R.layout.ac_epcselectpart;
    }

    /**
     * Order matters: initData turns the "type" launch extra into a mode by indexing values(), so
     * 0, 1 and 2 map to these in order.
     */
    public enum SelectMode {
        normal,
        select,
        appendPart
    }
}
