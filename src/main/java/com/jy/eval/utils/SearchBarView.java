package com.jy.eval.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.iflylib.EditTextWithIfly;

/**
 * Search bar of the assessor lists: an optional back button, the search input (a voice-enabled
 * EditTextWithIfly with id task_query_bar_number) and a clear button. Touching the input, the
 * back button and the clear button are reported to the SearchBarWatcher.
 */
public class SearchBarView extends LinearLayout {

    public interface SearchBarWatcher {
        void onSearchTouch();

        void onVoiceInputFinish();

        void onSearchBarLeftBackClick(View view);

        default void onSearchClear() {
        }
    }

    private final TextView backView;
    private final EditTextWithIfly editText;
    private final TextView clearView;
    private SearchBarWatcher watcher;

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad, pad / 2, pad, pad / 2);

        backView = new TextView(context);
        backView.setText("<");
        backView.setPadding(0, 0, pad, 0);
        backView.setOnClickListener(v -> {
            if (watcher != null) {
                watcher.onSearchBarLeftBackClick(v);
            }
        });
        addView(backView);

        editText = new EditTextWithIfly(context);
        editText.setId(R.id.task_query_bar_number);
        editText.setSingleLine(true);
        editText.setBackground(null);
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && watcher != null) {
                watcher.onSearchTouch();
            }
            return false;
        });
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearView = new TextView(context);
        clearView.setText("×");
        clearView.setPadding(pad, 0, 0, 0);
        clearView.setVisibility(GONE);
        clearView.setOnClickListener(v -> {
            editText.setText("");
            if (watcher != null) {
                watcher.onSearchClear();
            }
        });
        addView(clearView);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
    }

    /**
     * @param hint          hint of the input
     * @param backgroundRes colour resource of the bar
     * @param inputRes      drawable resource behind the input
     * @param showBack      whether the back button shows
     * @param showSearchIcon whether the input shows the search icon beside the microphone
     */
    public void setConfig(String hint, int backgroundRes, int inputRes, boolean showBack, boolean showSearchIcon) {
        editText.setHint(hint);
        setBackgroundColor(getResources().getColor(backgroundRes));
        editText.setBackgroundResource(inputRes);
        backView.setVisibility(showBack ? VISIBLE : GONE);
        editText.setLayoutOptions(showSearchIcon, false);
    }

    public void setOnSearchBarWatcherListener(SearchBarWatcher watcher) {
        this.watcher = watcher;
    }
}
