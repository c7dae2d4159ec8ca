/*
 * Presents the second consent layout as a full activity and returns the user's choice as the
 * activity result. Agree returns 201 and decline returns 200, and each is followed by finish().
 * The back key is swallowed, so back alone does not close the screen. The "url" extra read in
 * onCreate is kept in a field.
 */
package com.syririx.jiaanpei.widget;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syririx.jiaanpei.R;

import org.jetbrains.annotations.Nullable;

public class AgreeXYAgainDialog1 extends AppCompatActivity {
   
    public RecyclerView list;
    public String content_url;

    public Button bt_no_agree;
    public Button bt_agree;
    

    private void initView() {
        list = (RecyclerView) findViewById(R.id.item_even);
        bt_no_agree = (Button) findViewById(R.id.tv_no_agree);
        bt_agree = (Button)findViewById(R.id.bt_agree);
        
        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               setResult(201);
               finish();
            }
        });
        bt_no_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               setResult(200);
               finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, or its findViewById calls would find nothing.
        setContentView(R.layout.agree_xy_again_dialog_layout);
        initView();
        content_url = getIntent().getStringExtra("url");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true on the first key-up of back keeps that key away from the base class
        // handling, which would close the activity. Every other key returns false without passing
        // through super.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
         return true;
        }
        return false;
    }

    
}
