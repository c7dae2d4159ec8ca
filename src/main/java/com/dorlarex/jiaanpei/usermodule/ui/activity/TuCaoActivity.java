package com.dorlarex.jiaanpei.usermodule.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The feedback ("吐槽") screen opened from the "me" tab; callers only start it.
 */
public class TuCaoActivity extends AppCompatActivity {
}
