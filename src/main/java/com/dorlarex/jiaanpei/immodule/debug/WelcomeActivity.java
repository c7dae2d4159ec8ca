/*
 * Declares an activity on the AppCompat base that adds no behavior of its own.
 */
package com.dorlarex.jiaanpei.immodule.debug;

import androidx.appcompat.app.AppCompatActivity;

public class WelcomeActivity extends AppCompatActivity {

}
