/*
 * Shows a list of damage assessors from a network request and filters it by name, using the search
 * box or a voice query. The user picks one, and the chosen name and code go back to the caller.
 * initEventAndData reads the intent extras, styles the SearchView, sets up the list and then loads
 * data. Each submit or cleared query calls getDataForNet again, which refetches the whole list and
 * filters it locally into mList, the list shared with the adapter. Row taps keep one row checked,
 * and the confirm button reads the checked row and finishes with RESULT_OK. Voice search starts
 * from a button after a permission request; RecognizeEvent posts drive the wave view and send a
 * recognized phrase into the same search path.
 */
package com.syririx.jiaanpei.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syririx.jiaanpei.R;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.DamagePeopleBean;
import com.syririx.jiaanpei.model.bean.DamagePeopleResponse;
import com.syririx.jiaanpei.model.bean.base.BaseLoader;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.jiaanpei.model.bean.base.CallBackListener;
import com.syririx.jiaanpei.ui.adapter.SelectDamagePeopleAdapter;
import com.syririx.jiaanpei.util.AppInfo;
import com.syririx.jiaanpei.widget.SiriView;
import com.syririx.jiaanpei.widget.VoiceButton;

import event.RecognizeEvent;

import app.chat3.ToastUtils;

import org.greenrobot.eventbus.Subscribe;

import jackmego.com.jieba_android.JiebaSegmenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import animator.CustomItemAnimator;
import recycler.ListDividerDecoration;

@Route(path = "/appmodule/selectdamagepeople")
public class SelectDamagePeopleActivity extends BaseActivity {

    /**
     * Intent extra holding a previously chosen assessor name; a row whose name equals it starts
     * checked.
     */
    public static final String INTENT_KEY_DAMAGE_PERSON_NAME = "damagePersonName";

    @BindView(R.id.rv_recyclerview)
    public RecyclerView mRecyclerView;

    @BindView(R.id.tv_context)
    public TextView tv_context;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.search_view)
    public SearchView search_view;

    @BindView(R.id.voice_img)
    public VoiceButton voice_img;

    @BindView(R.id.siriView)
    public SiriView siriView;

    @BindView(R.id.stopvoice)
    public Button stopvoice;

    @BindView(R.id.tag1)
    public TextView tag1;

    @BindView(R.id.voice_ll)
    public LinearLayout voice_ll;

    @BindView(R.id.cancelvoice_ll)
    public View cancelvoice_ll;

    private LinearLayoutManager linearLayoutManager;

    private SelectDamagePeopleAdapter selectDamagePeopleAdapter;

    private String damagePeopleName;

    private String damagePeopleCode;

    /**
     * Name passed in by the caller under INTENT_KEY_DAMAGE_PERSON_NAME. It may be null, and then
     * no row is preselected by name.
     */
    private String possIndamagePersonName;

    public boolean isVoice = false;

    /**
     * Current filter term, where empty means no filtering. Query submit, query clear and voice
     * results keep it updated.
     */
    private String searchName = "";

    /**
     * Backing list handed to the adapter by reference, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<DamagePeopleBean> mList = new ArrayList<>();

    /**
     * Read from the "channelSource" extra and passed unchanged to the list request.
     */
    private String channelSource;

    @Override
    public String getCenterTitle() {
        return "选择定损员";
    }

    @Override
    public int getLayout() {
        return R.layout.activity_select_damage_people;
    }

    /**
     * Receives RecognizeEvent through EventBus: type 0 is start, 1 a final result, 2 an error and
     * 3 a volume change. Other types fall through the switch with no effect.
     */
    @Subscribe
    public void VoiceEvent(RecognizeEvent event) {
        int rmsdB = event.getVolume();
        String msg = event.getResult();
        switch (event.getType()) {
            case 2:// 语音识别错误
                stopVoice();
                tag1.setText("没听清，你可以试试说“保险杠 前大灯”");
                stopvoice.setText("点击说话 搜索配件");
                break;
            case 1:// 语音识别完成
                stopVoice();
                // textView is the SearchView's inner text field found in initEventAndData, so the
                // recognized phrase is written into the search box before it is used as the search
                // term.
                textView.setText(msg);
                searchName = msg;
                getDataForNet(searchName);
                break;
            case 3:// 音量变化
                // Volume is clamped to 2..20 and scaled to 0.1..1.0. For example, 35 becomes 20
                // and gives 1.0, 10 gives 0.5, and 1 becomes 2 and gives 0.1; exactly 0 is also
                // shown as 0.1.
                if (rmsdB == 0) {
                    siriView.setWaveHeight(0.1f);
                    siriView.setWaveSpeed(0.1f);
                } else {
                    if (rmsdB > 20) {
                        rmsdB = 20;
                    } else if (rmsdB <= 2) {
                        rmsdB = 2;
                    }
                    siriView.setWaveHeight(rmsdB / 20.0f);
                    siriView.setWaveSpeed(rmsdB / 20.0f);
                }
                break;
            case 0:// 开始
                tag1.setText("说出你想找的配件名称或俗名");
                stopvoice.setText("点击停止录音");
                break;
        }
    }

    /**
     * Reads SearchView's private mSearchPlate and mSubmitArea fields by reflection to clear their
     * backgrounds. If a field is absent on the running platform, the exception is printed and the
     * default look stays.
     */
    private void deleteSearchViewNormalBackground() {
        try {
            Class<?> argClass = search_view.getClass();
            // Search plate
            Field field = argClass.getDeclaredField("mSearchPlate");
            field.setAccessible(true);
            View view = (View) field.get(search_view);
            view.setBackgroundColor(Color.TRANSPARENT);
            //submit area
            field = argClass.getDeclaredField("mSubmitArea");
            field.setAccessible(true);
            view = (View) field.get(search_view);
            view.setBackgroundColor(Color.TRANSPARENT);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initEventAndData() {
        setToolBar(toolbar, getCenterTitle());

        // Either extra may be absent, giving null.
        channelSource = getIntent().getStringExtra("channelSource");
        possIndamagePersonName = getIntent().getStringExtra(INTENT_KEY_DAMAGE_PERSON_NAME);

        // Returns before the list is set up or loaded when the search view is not bound.
        if(search_view == null){
            return;
        }
        deleteSearchViewNormalBackground();
        // Looks up the framework's own ids for the query text, search icon and close button by
        // name, because SearchView's API does not expose these child views.
        int searchTextId = search_view.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        textView = search_view.findViewById(searchTextId);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getContext().getResources().getColor(R.color.black));
        textView.setHint("请输入定损员查询");
        int searchIconId = search_view.getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchIcon = search_view.findViewById(searchIconId);
        searchIcon.setImageResource(R.drawable.search_car);
        int closeIconId = search_view.getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView closeIcon = search_view.findViewById(closeIconId);
        closeIcon.setImageResource(R.drawable.title_search_close);
        // Keeps the search field expanded instead of collapsed to an icon, and hides the submit
        // button, so a search runs from the keyboard's action.
        search_view.setIconifiedByDefault(false);
        search_view.setSubmitButtonEnabled(false);
        //searchView的文本改变监听事件
        search_view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                searchName = s;
                getDataForNet(searchName);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if(TextUtils.isEmpty(s)){
                    searchName = "";
                    getDataForNet(searchName);
                }
                return false;
            }
        });

        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new CustomItemAnimator());
        mRecyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 0));
        selectDamagePeopleAdapter = new SelectDamagePeopleAdapter(getContext(), mList);
        mRecyclerView.setAdapter(selectDamagePeopleAdapter);
        selectDamagePeopleAdapter.setOnItemClickListener(myItemClickListener);

        // The first load uses an empty term, so it shows every returned assessor.
        getDataForNet(searchName);
    }

    /**
     * 网络请求获取数据
     */
    public void getDataForNet(String searchName) {

        // With no connection, a toast is shown and mList keeps its old contents.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtils.showError(getContext(), "网络异常！");
            return;
        }

        // The search term is not sent, so every search fetches the full list again; filtering
        // happens on the client in onSuccess.
        BaseLoader.loadDamagePeopleList(this,new CallBackListener<DamagePeopleResponse>(this,true) {
            @Override
            public void onSuccess(BaseResponse<DamagePeopleResponse> gsonResponse) {

                DamagePeopleResponse response = gsonResponse.body.baseInfo;
                List<DamagePeopleBean> damagePeople = response.damagePeoples;
                // An empty or missing list returns early, so the previous rows and hint text stay
                // on screen.
                if (damagePeople == null || damagePeople.size() <= 0) {
                    return;
                }

                String context = "*请选择一位定损员为该询价单内容进行审核";
                int size = damagePeople.size();
                // A single returned assessor is checked automatically. This tests the response
                // size before any search filter, so a filter can still hide that row.
                if (size == 1) {
                    DamagePeopleBean damagePeopleBean = damagePeople.get(0);
                    damagePeopleBean.setChecked(true);
                    context = "*该定损员为该询价单内容进行审核";
                } else {
                    tv_context.setText("*请选择一位定损员为该询价单内容进行审核");
                }

                SpannableString spannableString = new SpannableString(context);
                // Colours only the first character, the leading asterisk, red.
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_context.setText(spannableString);
                mList.clear();
                String name = null;
                List<DamagePeopleBean> list = new ArrayList<>();
                for (DamagePeopleBean bean : damagePeople) {
                    name = bean.getDamagePeopleName();
                    //如果前面已经传入了选择的定损员姓名，则默认为选中
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(possIndamagePersonName)
                            && possIndamagePersonName.equals(name)) {
                        bean.setChecked(true);
                    }
                    // Keeps a row only if its name contains the passed term as a substring; with
                    // an empty term, every row is kept. For example, the term "张" keeps "张三" and
                    // "小张" but drops rows that have no name.
                    if(!TextUtils.isEmpty(searchName)){
                        if(!TextUtils.isEmpty(name) && name.contains(searchName)){
                            list.add(bean);
                        }
                    }else {
                        list.add(bean);
                    }

                }
                mList.addAll(list);
                selectDamagePeopleAdapter.notifyDataSetChanged();
            }
        }, channelSource);
    }

    /**
     * Copies the name and code of the checked row into the result fields. If several rows are
     * checked, the last one in list order wins; if none is, both fields keep their earlier values,
     * which start as null.
     */
    public void getCofirm() {
        for (int i = 0; i < mList.size(); i++) {
            DamagePeopleBean bean = mList.get(i);
            if (bean.isChecked()) {
                damagePeopleName = bean.getDamagePeopleName();
                damagePeopleCode = bean.getDamagePeopleCode();
            }
        }
    }

    /**
     * Single choice: clears every row's flag, then checks the tapped row. position indexes mList,
     * so this relies on the adapter showing mList in the same order.
     */
    public SelectDamagePeopleAdapter.ItemClickListener myItemClickListener = new SelectDamagePeopleAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {

            //单选，将其他的置为false
            for(int i = 0; i < mList.size(); i++){
                mList.get(i).setChecked(false);
            }
            DamagePeopleBean bean = mList.get(position);
            bean.setChecked(true);
            selectDamagePeopleAdapter.notifyDataSetChanged();
        }
    };


    /**
     * 确定
     */
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {

        // The result extras use the keys "damagePeopleName" and "damagePeopleCode"; either value
        // can be null when no row was checked.
        getCofirm();
        Intent intent = new Intent();
        intent.putExtra("damagePeopleName", damagePeopleName);
        intent.putExtra("damagePeopleCode", damagePeopleCode);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The SearchView's inner text field, assigned in initEventAndData; VoiceEvent writes
     * recognized text into it.
     */
    public TextView textView;


    /**
     * 声音搜索
     **/
    public void startVoice() {
        search_view.clearFocus();
        siriView.setVisibility(View.VISIBLE);
        isVoice = true;
        // Starts recognition with no dialog; progress and results come back as RecognizeEvent
        // posts handled in VoiceEvent.
        voice_img.startRecordNoUI();
        tag1.setText("说出你想找的配件名称或俗名");
        stopvoice.setText("点击停止录音");
    }

    /**
     * 点击停止声音搜索
     **/
    @OnClick(R.id.stopvoice)
    public void stopVoice() {
        voice_ll.setVisibility(View.GONE);
        siriView.setVisibility(View.GONE);
        isVoice = false;
        // recognizer may be unset if recording never started, so stopListening is called only when
        // it exists.
        if (voice_img.recognizer != null) {
            voice_img.recognizer.stopListening();
        }
    }

    /**
     * 声音搜索页面开始
     **/
    @OnClick(R.id.voice_start)
    public void voice_start() {

        // Asks for microphone and storage permission first; the voice panel opens only once both
        // are granted.
        com.syririx.common.base.BaseActivity.requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new com.syririx.common.base.BaseActivity.PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                // Both permissions must be in the granted list. If only one is there, nothing
                // happens and no message is shown.
                if (permissions != null && permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissions.contains(Manifest.permission.RECORD_AUDIO)) {
                    // Initialises the Jieba word segmenter with the application context before
                    // recording starts.
                    JiebaSegmenter.init(getApplicationContext());
                    voice_ll.setVisibility(View.VISIBLE);
                    startVoice();
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
                ToastUtils.showInfo(mContext, "没有响应权限，无法使用语音搜索功能");
            }
        });
    }

    /**
     * 隐藏声音搜索页面
     **/
    @OnClick(R.id.cancelvoice_ll)
    public void cancelvoice_ll() {
        stopVoice();
    }

}
