/*
 * Empty activity that adds nothing to the AppCompatActivity it extends.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.debug;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {
}
