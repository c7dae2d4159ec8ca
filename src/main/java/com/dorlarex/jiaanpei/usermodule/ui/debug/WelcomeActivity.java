/*
 * Declares an empty AppCompatActivity subclass with no behaviour of its own.
 */
package com.dorlarex.jiaanpei.usermodule.ui.debug;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {
}
