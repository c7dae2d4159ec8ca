/*
 * Provides a Button that reports a Umeng analytics event on each press when a value attribute is
 * set, and that can start iFlytek speech recognition without a dialog. startRecordNoUI vibrates,
 * clears earlier text, creates a recognizer and starts listening with mRecognizerListener. That
 * listener posts a type 3 RecognizeEvent with the volume while audio comes in, and a type 1 event
 * with the text gathered so far after each result, or with empty text after an error. Results
 * collect in mIatResults, which startRecordNoUI resets.
 */
package com.syririx.jiaanpei.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;
import com.syririx.jiaanpei.R;
import com.umeng.analytics.MobclickAgent;

import speech.ResultParser;
import event.RecognizeEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;


public class VoiceButton extends Button {
    public float Downx = 0;
    public float Downy = 0;
    private static final int REQUEST_PERMISSION_RECODE = 100;
    public SpeechRecognizer recognizer;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.RECORD_AUDIO
    };
    public Vibrator vibrator;

    public String name, value;
    public Context context;

    private static final String PREFER_NAME = "com.iflytek.setting";
    private SharedPreferences mSharedPreferences;

    private static final String TAG = "VoiceButton";


    /**
     * Insertion-ordered map keyed by each result's sn field, so text is joined in arrival order
     * and a repeated sn replaces its earlier text in place.
     */
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();


    /**
     * Each constructor sets up the speech utility, vibrator and preferences. The two that take
     * attributes also read name and value from indices 3 and 4 of the AnalysysAgentEvents
     * styleable.
     */
    public VoiceButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        SpeechUtility.createUtility(getContext(), "appid=YOUR_APP_ID");
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mSharedPreferences = getContext().getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnalysysAgentEvents);
        name = ta.getString(3);
        value = ta.getString(4);
        ta.recycle();
    }


    /**
     * This form leaves name and value null, so onTouchEvent never reports an event for it.
     */
    public VoiceButton(Context context) {
        super(context);
        SpeechUtility.createUtility(getContext(), "appid=YOUR_APP_ID");
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mSharedPreferences = getContext().getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        this.context = context;
    }

    public VoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        SpeechUtility.createUtility(getContext(), "appid=YOUR_APP_ID");
        vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        mSharedPreferences = getContext().getSharedPreferences(PREFER_NAME, Activity.MODE_PRIVATE);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AnalysysAgentEvents);
        name = ta.getString(3);
        value = ta.getString(4);
        ta.recycle();
    }


    /**
     * If the result string is not valid JSON, sn stays null and the text is stored under a null
     * key, which LinkedHashMap accepts.
     */
    private void printResult(RecognizerResult results) {
        String text = ResultParser.parseResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        String result = resultBuffer.toString();
        // A trailing "。" is stripped only when the text is longer than two characters, so "好的。"
        // becomes "好的" while "好。" is kept.
        if (result.length() > 2 && result.endsWith("。"))
            result = result.substring(0, result.length() - 1);

        result = (TextUtils.isEmpty(result))? "": result;
        EventBus.getDefault().post(new RecognizeEvent(result, 1, 0));
    }

    /**
     * 无界面的语音识别
     */
    public void startRecordNoUI() {
        // The pattern {0, 300} with repeat -1 vibrates once for 300 ms with no delay.
        vibrator.vibrate(new long[]{0, 300}, -1);
        // Clearing first keeps text from an earlier session out of the next joined result.
        mIatResults.clear();
        recognizer = SpeechRecognizer.createRecognizer(getContext(), mInitListener);
        recognizer.setParameter("domain", "iat");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin ");
        recognizer.setParameter("vad_bos", "10000");
        recognizer.setParameter("vad_eos", "3000");
        // asr_ptt takes the stored iat_punc_preference value, defaulting to "0" when the
        // preference is unset.
        recognizer.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "0"));
        recognizer.startListening(mRecognizerListener);
    }


    /**
     * 语音识别回调监听
     */
    public RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] bytes) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + bytes.length);
            Log.d(TAG, "振幅：" + (volume + 250));
            EventBus.getDefault().post(new RecognizeEvent("", 3, volume));
        }

        @Override
        public void onBeginOfSpeech() {
            Log.e(TAG, "开始说话");
        }

        @Override
        public void onEndOfSpeech() {
            Log.e(TAG, "结束说话");

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // Every result, including the one flagged last, is added and posted.
            printResult(results);
        }

        @Override
        public void onError(SpeechError speechError) {
            Log.w(TAG, speechError.getErrorCode() + speechError.getErrorDescription());
            EventBus.getDefault().post(new RecognizeEvent("", 1, 0));
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

        }
    };
    /**
     * 初始化监听。
     */
    private InitListener mInitListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            if (code != 0) {
                Log.e(TAG, "初始化失败，错误码：" + code);
            }
        }
    };


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN is reported, so one press records one event even though move and up
        // events also pass through here; super's handling keeps normal click behaviour.
        if (event.getAction() == event.ACTION_DOWN) {
            if (!TextUtils.isEmpty(value)) {
                MobclickAgent.onEvent(context, value);
                Log.i("AnalysysAgentEventsLL", name + "===" + value);
            }
        }
        return super.onTouchEvent(event);
    }

}
