/*
 * Runs a portrait, full-width dialog screen where holding the voice button records speech with the
 * iFlytek recognizer and releasing it stops recording. Recognized chunks arrive on a listener, are
 * merged in arrival order by their sequence number, and are shown in the edit box, which then
 * takes focus and the keyboard. On Android 6 and later a missing audio permission makes the press
 * only ask for it, and recording then starts from the permission result. Confirming rejects empty
 * text, or else animates the box away and posts the text as a RecognizeEvent on the default
 * EventBus.
 */
package com.example.voicelibrary;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;


import androidx.annotation.Nullable;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import event.RecognizeEvent;
import speech.ResultParser;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;

public class VoiceDialogActivity extends Activity implements View.OnClickListener {
    /**
     * Points to the most recently created screen; onDestroy clears it only while it still points
     * to the screen being destroyed, so a newer screen's reference survives an older one's
     * teardown.
     */
    public static VoiceDialogActivity instance = null;

    private static final String TAG = VoiceDialogActivity.class.getSimpleName();

    private static final String PREFS_NAME = "com.iflytek.setting";

    // 语音输入按钮
    private ImageButton voiceButton;

    // 确认按钮
    private TextView confirmView;

    // 显示识别到的文字
    private EditText resultEdit;

    // 语音识别实例
    private SpeechRecognizer recognizer;

    // 语音识别结果
    private HashMap<String, String> resultMap = new LinkedHashMap<>();

    // 语音输入进度条
    private ProgressBar progressBar;

    /**
     * Opened in onCreate and read in startListening on every recording to choose the punctuation
     * option.
     */
    private SharedPreferences preferences;

    /**
     * Passed to requestPermissions when recording is not allowed yet; only the first grant result
     * is checked later.
     */
    private static String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    /**
     * Lets onRequestPermissionsResult ignore results of requests other than the one made from the
     * touch listener.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        instance = this;
        setContentView(R.layout.activity_voice_dialog);
        Window window = getWindow();
        // Full width with height wrapping the layout, so the screen shows as a panel rather than
        // filling the display.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();

        // The speech utility has to exist before SpeechRecognizer.createRecognizer runs in
        // startListening; onDestroy destroys it again.
        SpeechUtility.createUtility(VoiceDialogActivity.this, "appid=YOUR_IFLYTEK_APPID");
        preferences = getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE);
    }


    @Override
    public void onDestroy() {
        // The check keeps a newer screen that has already replaced instance from being cleared
        // here.
        if (instance == this) {
            instance = null;
        }
        // The recognizer is created only on the first recording, so it can still be null; cancel
        // drops any session in progress before the object is released.
        if (null != recognizer) {
            recognizer.cancel();
            recognizer.destroy();
        }
        if (SpeechUtility.getUtility() != null) {
            SpeechUtility.getUtility().destroy();
        }
        super.onDestroy();
    }

    private void initViews() {
        voiceButton = (ImageButton) findViewById(R.id.btn_voice);
        confirmView = (TextView) findViewById(R.id.tv_true);
        confirmView.setOnClickListener(this);
        resultEdit = (EditText) findViewById(R.id.tv_result_content);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        findViewById(R.id.iv_delete).setOnClickListener(this);

        // The voice button has no click listener; recording is driven only by the press and
        // release events below.
        voiceButton.setOnTouchListener(touchListener);
    }

    /**
     * 触摸事件的监听
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The raw action is compared, so only single-pointer down, up and move match; other
            // actions fall through to default.
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    resultEdit.setHint("语音识别中");
                    // Below Android 6 the permission is granted at install time, so recording
                    // starts straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int check = ContextCompat.checkSelfPermission(VoiceDialogActivity.this, Manifest.permission.RECORD_AUDIO);
                        if (check != PackageManager.PERMISSION_GRANTED) {
                            // No recording starts on this press; startListening runs from
                            // onRequestPermissionsResult once the user grants access.
                            ActivityCompat.requestPermissions(VoiceDialogActivity.this, PERMISSIONS, REQUEST_CODE);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            startListening();
                        }
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        startListening();
                    }
                    Log.e(TAG, "ACTION_DOWN");
                    break;
                case MotionEvent.ACTION_UP:
                    // Release hides the progress bar and ends audio capture of the session begun
                    // on press; results still arrive through recognizerListener.
                    progressBar.setVisibility(View.GONE);
                    Log.e(TAG, "ACTION_UP");
                    if (null != recognizer) {
                        // 停止录音
                        recognizer.stopListening();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    resultEdit.setHint("请长按进行语音录入配件");
                    Log.e(TAG, "ACTION_MOVE");
                    break;
                default:
                    break;
            }
            // Returning false lets the ImageButton's own touch handling run after this listener,
            // which keeps the rest of the gesture, including the release, coming to it.
            return false;
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // 权限请求失败（请求被取消时结果为空）
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请开启录音权限", Toast.LENGTH_SHORT).show();
            } else {
                // 权限请求成功
                progressBar.setVisibility(View.VISIBLE);
                startListening();
            }
        }
    }

    /**
     * 开始录音识别
     */
    private void startListening() {
        // 初始化编辑框
        resultEdit.setText("");
        // Clearing the map restarts the sequence-number merge, so chunks of an earlier session
        // never mix with this one.
        resultMap.clear();

        // 创建语音识别对象
        recognizer = SpeechRecognizer.createRecognizer(VoiceDialogActivity.this, initListener);
        // 修改识别的参数配置
        recognizer.setParameter("domain", "iat");
        recognizer.setParameter("language", "zh_cn");
        recognizer.setParameter("accent", "mandarin ");

        // 设置语音标点符号
        recognizer.setParameter("asr_ptt", preferences.getString("iat_punc_preference", "0"));

        // Results, errors and volume come back through recognizerListener; the release handler
        // calls stopListening on this same object.
        recognizer.startListening(recognizerListener);

    }

    /**
     * 讯飞回调函数
     */
    public RecognizerListener recognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Log.e(TAG, "开始说话");

        }

        @Override
        public void onError(SpeechError error) {
            Log.w(TAG, error.getErrorCode() + error.getErrorDescription());
            // An error only ends the visible progress; the edit box keeps whatever text it already
            // had.
            VoiceDialogActivity.this.progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onEndOfSpeech() {
            Log.e(TAG, "结束说话");

        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Log.d(TAG, results.getResultString());
            // Each call, whether or not isLast is set, hides the progress bar and re-renders the
            // whole merged text.
            VoiceDialogActivity.this.progressBar.setVisibility(View.GONE);
            // 处理语音识别结果
            showResult(results);

        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            Log.d(TAG, "当前正在说话，音量大小：" + volume);
            Log.d(TAG, "返回音频数据：" + data.length);

            // 震幅打印
            Log.d(TAG, "振幅：" + (volume + 250));

        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * 语音识别控制层回调
     */
    private InitListener initListener = new InitListener() {

        @Override
        public void onInit(int code) {
            Log.d(TAG, "SpeechRecognizer init() code = " + code);
            // Zero means success; any other code is logged and the progress bar is hidden.
            if (code != 0) {
                Log.e(TAG, "初始化失败，错误码：" + code);
                VoiceDialogActivity.this.progressBar.setVisibility(View.GONE);
            }
        }
    };

    /**
     * 处理语音识别结果
     */
    private void showResult(RecognizerResult results) {
        // The same result string is read twice: ResultParser extracts the text, and the JSON
        // object supplies the sn sequence number used as the map key.
        String text = ResultParser.parse(results.getResultString());
        String sn = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");// 获取结果序号
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // resultMap is a LinkedHashMap, so keys iterate in first-insertion order and a repeated sn
        // replaces its text in place; for example sn 1 giving 你好 and sn 2 giving 世界。 make txt
        // 你好世界。.
        resultMap.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultMap.keySet()) {
            resultBuffer.append(resultMap.get(key));
        }
        String txt = resultBuffer.toString();
        // Drops one trailing full stop only when the text is longer than two characters: 你好世界。 (5
        // characters) becomes 你好世界, while 好。 (2 characters) is kept.
        if (txt.length() > 2 && txt.endsWith("。")) {
            txt = txt.substring(0, txt.length() - 1);
        }
        // Empty merged text leaves the box and the confirm button as they were, so confirm appears
        // only once some text exists.
        if (!TextUtils.isEmpty(txt)) {

            resultEdit.setText(TextUtils.isEmpty(txt) ? "" : txt);
            resultEdit.setCursorVisible(true);
            // Puts the cursor after the last character so further typing appends to the recognized
            // text.
            resultEdit.setSelection(txt.length());
            focusInput(resultEdit);
            confirmView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏软键盘，若隐藏成功则重新显示
     */
    public boolean hideKeyboard(View view) {
        boolean flag = false;
        InputMethodManager imm = (InputMethodManager) VoiceDialogActivity.this.getSystemService(INPUT_METHOD_SERVICE);

        // hideSoftInputFromWindow returns true only when a keyboard was showing for this window;
        // the keyboard is then shown again for view and true is returned.
        if (imm.hideSoftInputFromWindow(view.getWindowToken(), 0)) {
            imm.showSoftInput(view, 0);
            flag = true;
        }
        return flag;
    }

    //回调结果的接口
    private ResultCallback callback;

    public interface ResultCallback {
        void onResult(String nextviewStr);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    /**
     * 使EditText得到焦点，并显示软键盘
     */
    public void focusInput(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // When no keyboard was showing, toggleSoftInput opens one; when one was showing,
        // hideKeyboard has already shown it again.
        if (!hideKeyboard(editText)) {
            ((InputMethodManager) VoiceDialogActivity.this.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The delete icon closes the screen; onDestroy then releases the recognizer and the speech
        // utility.
        if (id == R.id.iv_delete) {
            finish();
        } else if (id == R.id.tv_true) {
            final String result = resultEdit.getText().toString();
            // Text typed by hand counts as well, since the check reads the box rather than
            // resultMap.
            if (TextUtils.isEmpty(result)) {
                Toast.makeText(this,"配件名称不可为空",Toast.LENGTH_SHORT).show();
            } else {
                resultEdit.clearAnimation();
                // Slides the box 250 px left and 500 px up over one second, played once.
                TranslateAnimation animation = new TranslateAnimation(0, -250, 0, -500);
                animation.setDuration(1000);
                animation.setRepeatCount(0);
                animation.setRepeatMode(Animation.RESTART);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // This runs when the animation ends, after the event below has already
                        // been posted with the text read at the click.
                        resultEdit.setText("");
                        resultEdit.setHint("请长按进行语音录入配件");
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        resultEdit.setVisibility(View.GONE);
                    }
                });
                resultEdit.setAnimation(animation);

                // 发送识别结果事件
                String nextviewStr = TextUtils.isEmpty(result) ? "" : result;
                // Posted at once on the default EventBus without waiting for the animation,
                // carrying the text read at the click.
                EventBus.getDefault().post(new RecognizeEvent(nextviewStr, 1, 0));
            }
        }
    }
}
