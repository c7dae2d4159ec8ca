package com.dorlarex.jiaanpei.enquirymodule.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The enquiry module's own start screen, registered under its route; nothing in the app opens it.
 */
@Route(path = "/enquirymodule/MainActivity")
public class MainActivity extends AppCompatActivity {
}
