package com.dorlarex.jiaanpei.enquirymodule.debug;

import androidx.appcompat.app.AppCompatActivity;

/**
 * @describe: 欢迎页
 */
public class WelcomeActivity extends AppCompatActivity {
}
