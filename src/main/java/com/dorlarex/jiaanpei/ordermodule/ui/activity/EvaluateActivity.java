/*
 * Shows the rating form for an order, either as an editable form or as a read-only view of a saved
 * rating, chosen by the IS_CHECK extra. "1" gives read-only mode, and any other value gives edit
 * mode. initEventAndData reads the order's intent extras first, which loadEvaluate and
 * submitEvaluate then put into their requests. In read-only mode the saved scores and text are
 * fetched with request code "57". In edit mode the three star bars and the text are sent with code
 * "56", and the page finishes on success. The toolbar's back arrow and the hardware back key both
 * go through handleBackPressed.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.base.BaseActivity;
import com.dorlarex.jiaanpei.ordermodule.bean.EvaluateRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.GetEvaluateRequest;
import com.dorlarex.jiaanpei.ordermodule.view.StarBarView;
import com.syririx.common.bean.NullResponse;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;

import api.order.RequestHelper;
import app.network.ResponseCallback;
import app.chat3.SpUtils;
import app.chat3.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 发表评价页面
 */
public class EvaluateActivity extends BaseActivity {


    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.toolbar)
    public Toolbar toolbar;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.tv_submission)
    public TextView tv_submission;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.et_proposal)
    public EditText et_proposal;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.tv_editInputNumber)
    public TextView tv_editInputNumber;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.star_miaoshu)
    public StarBarView star_miaoshu;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.star_fuwu)
    public StarBarView star_fuwu;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.star_wuliu)
    public StarBarView star_wuliu;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.ll_return)
    public LinearLayout ll_return;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.ll_edit)
    public LinearLayout ll_edit;
    @BindView(com.dorlarex.jiaanpei.ordermodule.R.id.tv_return)
    public TextView tv_return;

    /**
     * Intent extra keys; initEventAndData reads every one of them as a string.
     */
    public static final String PACKET_ID = "packetid";

    public static final String ORDER_NO = "orderno";
    public static final String SUPPLIER = "supplier";
    public static final String IS_CHECK = "isCheck";//0 表示评价  1表示查看评价
    private String packetId;
    private String orderNo;
    private String supplier;
    private String isCheck;

    /**
     * Scores are kept as the text form of getStarRating(), and the unrated checks compare this
     * text with "0".
     */
    private String wuliuScore;
    private String fuwuScore;
    private String miaoshuScore;
    private String proposalContent;
    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_evaluate;
    }


    @Override
    public void initEventAndData() {
        super.initEventAndData();
        isCheck = getIntent().getStringExtra(IS_CHECK);
        packetId = getIntent().getStringExtra(PACKET_ID);
        orderNo = getIntent().getStringExtra(ORDER_NO);
        supplier = getIntent().getStringExtra(SUPPLIER);
        setToolBar(toolbar, "发表评价");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed();
            }
        });
        // Read-only mode makes the star bars indicators and disables them, so they only display
        // the loaded scores, and it hides the submit button.
        if("1".equals(isCheck)){
            ll_return.setVisibility(View.VISIBLE);
            tv_submission.setVisibility(View.GONE);
            star_miaoshu.setIsIndicator(true);
            star_fuwu.setIsIndicator(true);
            star_wuliu.setIsIndicator(true);
            star_miaoshu.setEnabled(false);
            star_fuwu.setEnabled(false);
            star_wuliu.setEnabled(false);
            loadEvaluate();
        }else {
            ll_edit.setVisibility(View.VISIBLE);
            tv_submission.setVisibility(View.VISIBLE);
            // The remaining-characters counter is attached only in edit mode.
            initInputCounter();
        }
    }

    @Override
    public String getCenterTitle() {
        return "发表评价";
    }

    public void initInputCounter() {
        et_proposal.addTextChangedListener(new TextWatcher() {

            /**
             * 编辑框的内容发生改变之前的回调方法
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * 编辑框的内容正在发生改变时的回调方法，显示剩余可输入字数
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows 200 minus the current length, so 150 characters displays 50; the value is
                // not clamped here.
                int editMaxNumber = 200 - s.length();
                tv_editInputNumber.setText("" + editMaxNumber);
            }

            /**
             * 编辑框的内容改变以后的回调方法
             */
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Asks for confirmation only when isCheck is exactly "0" and something was entered, so an
     * absent IS_CHECK extra opens the edit form but back then finishes without asking.
     */
    public void handleBackPressed(){
        if("0".equals(isCheck)){
            miaoshuScore = star_miaoshu.getStarRating() + "";
            fuwuScore = star_fuwu.getStarRating() + "";
            wuliuScore = star_wuliu.getStarRating() + "";
            proposalContent = et_proposal.getText().toString();
            // Reads the same text again, which gives the same value as the line above.
            proposalContent =  et_proposal.getText().toString();
            // Finishes directly only when all three scores are the string "0" and the text is
            // empty; any rating or any text shows the dialog.
            if("0".equals(miaoshuScore)&&"0".equals(wuliuScore)&&"0".equals(fuwuScore)&&TextUtils.isEmpty(proposalContent)){
                finish();
            }else{
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("提示");
                builder.setMessage("确认要取消发布吗?");
                // A null listener on the negative button just dismisses the dialog and keeps the
                // input.
                builder.setNegativeButton("继续发布",null);
                builder.setPositiveButton("确认取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
                builder.create().show();
            }
        }else {
            finish();
        }
    }
    public void loadEvaluate(){
        // Request code "57" fetches a saved rating, identified by packetId and orderNo.
        BaseRequest<GetEvaluateRequest> baseRequest = new BaseRequest<GetEvaluateRequest>("57");
        GetEvaluateRequest getEvaluateRequest = new GetEvaluateRequest();
        getEvaluateRequest.setPacketId(packetId);
        getEvaluateRequest.setOrderNo(orderNo);
        baseRequest.setRequestBaseInfo(getEvaluateRequest);
        RequestHelper.evaluateOrder(baseRequest, new ResponseCallback<EvaluateRequest>(this,true) {
            @Override
            public void onSuccess(BaseResponse<EvaluateRequest> response) {
                EvaluateRequest.EvaluateinfoVo back = response.body.baseInfo.getEvaluateinfoVo();
                // If no saved rating comes back, the stars and text keep their layout defaults.
                if(back!=null){
                    // parseScore turns a missing or non-integer score into 0 stars.
                    star_wuliu.setStarRating(parseScore(back.getWuliu()));
                    star_fuwu.setStarRating(parseScore(back.getFuwu()));
                    star_miaoshu.setStarRating(parseScore(back.getMiaoshu()));
                    tv_return.setText(back.getContent());
                }
            }
        });
    }
    @OnClick(R.id.tv_submission)
    public void onClick() {
        // 提交评价订单
        submitEvaluate();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event (repeat count 0) is intercepted; auto-repeat events of a
        // held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            handleBackPressed();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
   public void submitEvaluate(){
       miaoshuScore = star_miaoshu.getStarRating() + "";
       fuwuScore = star_fuwu.getStarRating() + "";
       wuliuScore = star_wuliu.getStarRating() + "";
       proposalContent = et_proposal.getText().toString();

       // Every score must be non-empty and not "0" before anything is sent; the text may be empty.
       if(TextUtils.isEmpty(miaoshuScore)||TextUtils.isEmpty(wuliuScore)||TextUtils.isEmpty(fuwuScore)||"0".equals(miaoshuScore)||"0".equals(wuliuScore)||"0".equals(fuwuScore)){
           ToastUtils.show(this,"请对该订单评分");
       }else {

           // The creation time uses the device clock and default time zone, in 24-hour
           // year-month-day hour:minute:second form.
           SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
           Date curDate = new Date(System.currentTimeMillis());
           String   createTime   = formatter.format(curDate);

           EvaluateRequest evaluate = new EvaluateRequest();
           EvaluateRequest.EvaluateinfoVo evaluateinfoVo = new EvaluateRequest.EvaluateinfoVo();
           evaluateinfoVo.setCreattime(createTime);
           evaluateinfoVo.setFuwu(fuwuScore);
           evaluateinfoVo.setMiaoshu(miaoshuScore);
           evaluateinfoVo.setWuliu(wuliuScore);
           // The anonymous flag is fixed at "0" for every submission.
           evaluateinfoVo.setIsanonymous("0");
           evaluateinfoVo.setPacketid(packetId);
           evaluateinfoVo.setOrderno(orderNo);
           // The name comes from the stored "companyName" preference and is an empty string if
           // that preference was never saved.
           evaluateinfoVo.setName(SpUtils.getString(EvaluateActivity.this, "companyName", ""));
           evaluateinfoVo.setSupplier(supplier);
           evaluateinfoVo.setContent(proposalContent);

           evaluate.setEvaluateinfoVo(evaluateinfoVo);

           // Request code "56" posts the new rating.
           BaseRequest<EvaluateRequest> baseRequest = new BaseRequest<EvaluateRequest>("56");
           baseRequest.setRequestBaseInfo(evaluate);
           RequestHelper.sendAckRequest(baseRequest, new ResponseCallback<NullResponse>(this,true) {
               @Override
               public void onSuccess(BaseResponse<NullResponse> response) {
                   // RESULT_EVALUATE is set only on success, so a failed request leaves the page open
                   // with its input intact.
                   setResult(FinishOrderDetailsActivity.RESULT_EVALUATE);
                   finish();
               }
           });
       }
   }

    /**
     * Converts a score to an int: null or empty gives 0, "4" gives 4, and "4.5" gives 0 because
     * parseInt rejects decimals.
     */
    public int parseScore(String score){
        if(TextUtils.isEmpty(score)){
            return 0;
        }else {
            try {
                return  Integer.parseInt(score);
            } catch (Exception e) {
                return 0;
            }
        }
    }
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}
