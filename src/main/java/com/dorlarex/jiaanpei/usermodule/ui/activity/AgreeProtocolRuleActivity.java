/*
 * Shows a sequence of protocol documents in a WebView, one per activity instance, and collects the
 * user's decision. The protocol list, current position and mode come from the launching intent.
 * Agree either opens a new instance for the next protocol and finishes this one, or, on the last
 * protocol, records the result. In mode 1, acceptance is posted to the server and refusal offers
 * only exiting or reading on; in other modes the outcome is posted as a ProtocolResultEvent, 1 for
 * agree and 0 for refuse. Back is disabled, so the user must choose.
 */
package com.dorlarex.jiaanpei.usermodule.ui.activity;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.R2;
import com.dorlarex.jiaanpei.usermodule.bean.AgreeProtocolRequest;
import com.syririx.common.base.BaseWebActivity;
import com.syririx.common.bean.ProtocolBean;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.bean.task.TinySyncExecutor;

import java.util.ArrayList;
import java.util.List;

import app.net3.ServiceCalls;
import app.network.ResponseCallback;
import event.ProtocolResultEvent;
import app.navigation.PageNavigator;
import app.chat3.ToolbarHelper;
import org.greenrobot.eventbus.EventBus;
import androidx.appcompat.app.AlertDialog;

@Route(path = "/usermodule/AgreeProtocolRuleActivity")
public class AgreeProtocolRuleActivity extends BaseWebActivity {
    public static final String TAG = "AgreeProtocolRuleActivity";

    @BindView(R2.id.noagree)
    public TextView noagree;
    @BindView(R2.id.agree)
    public TextView agree;
    @BindView(R2.id.yonghu)
    public TextView yonghu;
    @BindView(R2.id.he)
    public TextView he;
    @BindView(R2.id.yinsi)
    public TextView yinsi;

    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.webView1)
    public WebView wv;
    @BindView(R2.id.progress_bar)
    public ProgressBar progress_bar;

    /**
     * The whole list is passed on unchanged to each next instance, so the final agree can submit
     * every id.
     */
    public List<ProtocolBean.Protocol> protocols;
    /**
     * Zero-based position in protocols; the last index is where the decision is recorded.
     */
    public int currentIndex;
    public String protocolType;
    public String protocolId;
    /**
     * 协议页面使用类型
     * 1:同意后提交到服务端，其它:通过事件返回结果
     */
    public int mode;

    @Override
    public String getCenterTitle() {
        return "易修宝服务条款";
    }

    @Override
    public int getLayout() {
        return R.layout.usermodule_activity_protocol_web;
    }

    @Override
    public void initEventAndData() {
        ToolbarHelper.initToolbar(this, toolbar);
        // A missing extra leaves protocols null; then no URL is loaded and agree takes the
        // last-step path.
        protocols = (List<ProtocolBean.Protocol>) getIntent().getSerializableExtra("protocols");
        currentIndex = getIntent().getIntExtra("next", 0);
        // Defaults to 0 when the extra is absent, which selects the event-based path.
        mode = getIntent().getIntExtra("tag", 0);
        toolbar.setTitle("用户服务协议");
        toolbar.setTitleTextColor(Color.BLACK);

        wv.setWebViewClient(webViewClient);

        // Only the entry at currentIndex is read, so the index from the intent must be within the
        // list.
        if (protocols != null && protocols.size() > 0) {
            url = protocols.get(currentIndex).getProtocolUrl();
            protocolId = protocols.get(currentIndex).getProtocolId();
            protocolType = protocols.get(currentIndex).getProtocolType();

            // With one protocol, type "2" shows only yonghu and type "4" only yinsi, each with its
            // own title. Any other type leaves the default visibilities and the title set above.
            if (protocols.size() == 1) {
                agree.setText("同意");
                if (!TextUtils.isEmpty(protocolType)) {
                    if (protocolType.equals("2")) {
                        yonghu.setVisibility(View.VISIBLE);
                        he.setVisibility(View.GONE);
                        yinsi.setVisibility(View.GONE);
                        toolbar.setTitle("用户服务协议");

                    } else if (protocolType.equals("4")) {
                        yinsi.setVisibility(View.VISIBLE);
                        yonghu.setVisibility(View.GONE);
                        he.setVisibility(View.GONE);
                        toolbar.setTitle("隐私保护政策");
                    }
                }
            } else {
                // With several protocols all three labels show, and the button text and title
                // follow the position. For example, with three protocols, indices 0 and 1 show the
                // next-step text and index 2 shows the agree text.
                yonghu.setVisibility(View.VISIBLE);
                yinsi.setVisibility(View.VISIBLE);
                he.setVisibility(View.VISIBLE);

                if (currentIndex == protocols.size() - 1) {
                    agree.setText("同意");
                    toolbar.setTitle("隐私保护政策");
                } else {
                    agree.setText("下一步");
                    toolbar.setTitle("用户服务协议");
                }
            }
            setupWebView(url, wv, progress_bar);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consumes every back key event, both press and release, so back neither closes the page
        // nor navigates inside the WebView.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Keeps navigation inside this WebView by loading each clicked URL itself; the other overrides
     * only defer to the defaults.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    };

    @OnClick(R2.id.noagree)
    public void noagree() {

        // In mode 1, refusal cannot just close the page: the dialog cannot be cancelled by touch
        // or back, and its refusal button ends the whole process.
        if (mode == 1) {
            new AlertDialog.Builder(mContext)
                    .setMessage("《易修宝服务条款》为规范用户使用，不同意该条款，平台无法给您带来进一步的服务。")
                    .setTitle("操作提示")
                    .setNegativeButton("不同意",new DialogInterface.OnClickListener(){
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            System.exit(0);
                        }
                    }).setPositiveButton("继续阅读", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            })
                    .setCancelable(false).show();
        } else {
            // Other modes report refusal as result 0 and close, so the listener of the event
            // decides what follows.
            EventBus.getDefault().post(new ProtocolResultEvent(0));
            finish();
        }
    }

    @OnClick(R2.id.agree)
    public void agree() {

        // A null list counts as the last step, so agree always finishes in that case, and
        // buildAgreeRequest then sends an empty id list.
        if (protocols == null || currentIndex == protocols.size() - 1) {
            if (mode == 1) {
                // The page finishes only after the server call succeeds; this code does not close
                // it on failure.
                ServiceCalls.queryVoid(buildAgreeRequest(protocols), new ResponseCallback<Void>(this, false) {
                    @Override
                    public void onSuccess(BaseResponse<Void> data) {
                        finish();
                    }
                });
            } else {
                EventBus.getDefault().post(new ProtocolResultEvent(1));
                finish();
            }
        } else {
            // Opens a fresh instance at the next index with the same list and mode, then finishes
            // this one.
            PageNavigator.openAgreeProtocolRule(this, protocols, currentIndex + 1, mode);
            finish();
        }
    }

    /**
     * Builds request type "53" carrying the ids of all protocols, not only the current one. For
     * example, a two-protocol list yields both ids in list order.
     */
    private BaseRequest<AgreeProtocolRequest> buildAgreeRequest(List<ProtocolBean.Protocol>  protocols) {
        BaseRequest<AgreeProtocolRequest> agreeProtocolRequestBaseRequest=new BaseRequest<>();
        agreeProtocolRequestBaseRequest.setRequestType("53");
        AgreeProtocolRequest agreeProtocolRequest=new AgreeProtocolRequest();
        List<String> protocolIdList=new ArrayList<>();
        if (protocols!=null&&protocols.size()>0){
            for (int i = 0; i < protocols.size(); i++) {
                protocolIdList.add(protocols.get(i).getProtocolId());
            }
        }
        agreeProtocolRequest.setProtocolIdList(protocolIdList);
        agreeProtocolRequestBaseRequest.setRequestBaseInfo(agreeProtocolRequest);
        return  agreeProtocolRequestBaseRequest;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls finish on the shared TinySyncExecutor instance after the base teardown, however
        // the page was closed.
        TinySyncExecutor.getInstance().finish();
    }
}
