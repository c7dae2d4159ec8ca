package com.dorlarex.jiaanpei.ordermodule.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Order confirmation for a confirmed enquiry cart (extra "result": the cart as JSON). Pay screens
 * remove it from the activity stack once an order is paid.
 */
@Route(path = "/ordermodule/OrderConfirm")
public class OrderConfirm extends AppCompatActivity {
}
