package com.syririx.im_lib.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the IM library's screens (the chat room hosts its chat fragment on it).
 */
public class BaseActivity extends AppCompatActivity {
}
