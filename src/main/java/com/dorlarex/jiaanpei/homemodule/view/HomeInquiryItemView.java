/*
 * One row of the home inquiry list, showing a brand logo, the brand, the plate, a status, the
 * damaged-parts text and the submit date. Setters return this so a caller can fill a row in one
 * chain. Each setter leaves its view as it was when the input is empty, so a reused row keeps
 * earlier text for missing fields. The two-argument constructor also reads an event name and an
 * event value from the layout's attributes, and a touch-down then reports that value as a Umeng
 * event.
 */
package com.dorlarex.jiaanpei.homemodule.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlarex.jiaanpei.homemodule.R;
import com.dorlarex.jiaanpei.homemodule.R2;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.chat3.OrderStatusUtils;
import app.chat3.TimeUtil2;

public class HomeInquiryItemView extends LinearLayout {

  @BindView(R2.id.iv_logo)
  public ImageView ivLogo;
  @BindView(R2.id.tv_brand)
  public TextView tvBrand;
  @BindView(R2.id.tv_plate)
  public TextView tvPlate;
  @BindView(R2.id.tv_state)
  public TextView tvState;
  @BindView(R2.id.tv_part_list_name)
  public TextView tvPartListName;
  @BindView(R2.id.tv_date)
  public TextView tvDate;

  public HomeInquiryItemView(Context context) {
    super(context);

    setupViews(context);
  }

  public HomeInquiryItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    setupViews(context);
    // Only this constructor sets context, eventName and eventValue. The others leave them null,
    // and onTouchEvent then skips reporting because a null eventValue counts as empty.
    this.context=context;
    // The TypedArray is recycled right after reading because it is a pooled resource. Either
    // string is null when its attribute is absent.
    TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.AnalysysAgentEvents);
    eventName=typedArray.getString(R.styleable.AnalysysAgentEvents_eventname);
    eventValue=typedArray.getString(R.styleable.AnalysysAgentEvents_eventvalue);
    typedArray.recycle();
  }

  public HomeInquiryItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setupViews(context);
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public HomeInquiryItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);

    setupViews(context);
  }

  private void setupViews(Context context) {


    View view = LayoutInflater.from(context).inflate(R.layout.homemodule_item_home_inquiry_progress, this, true);

    ButterKnife.bind(this, view);
  }

  public HomeInquiryItemView setBrand(String brand) { 
	    if (!TextUtils.isEmpty(brand)) { 
	      tvBrand.setText(brand); 
	    } 
	    return this; 
  } 
   
  /**
   * Unlike the other setters, this one passes carType through even when it is empty, leaving the
   * choice of icon to OrderStatusUtils.
   */
  public HomeInquiryItemView setLogo(String carType) { 
	    OrderStatusUtils.setBrandIcon(ivLogo, carType); 
	    return this; 
  } 
   
  public HomeInquiryItemView setDate(String date) { 
    if (!TextUtils.isEmpty(date)) { 
      // The input must match yyyy-MM-dd HH:mm:ss. A timestamp from today is shown as HH:mm, such
      // as 09:05, and any other day as MM-dd. A parse failure is caught and printed, and tvDate is
      // left unchanged.
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); 
      DateFormat dateFormat; 
      try { 
        Date parsedDate = simpleDateFormat.parse(date); 
        if (TimeUtil2.isToday(parsedDate)) { 
          dateFormat = new SimpleDateFormat("HH:mm"); 
        } else { 
          dateFormat = new SimpleDateFormat("MM-dd"); 
        } 
        String content = dateFormat.format(parsedDate); 
        tvDate.setText(content); 
      } catch (Exception e) { 
        e.printStackTrace(); 
      } 
    } 
    return this; 
  } 
   
  public HomeInquiryItemView setPartListName(String damagePartsInfo) { 
	    if (!TextUtils.isEmpty(damagePartsInfo)) { 
		      tvPartListName.setText(damagePartsInfo); 
		    } 
		    return this; 
	  } 

  public HomeInquiryItemView setPlate(String plate) { 
    if (!TextUtils.isEmpty(plate)) { 
      tvPlate.setText(plate); 
    } 
    return this; 
  } 
   
  /**
   * Both values must be non-empty. Type "1" styles tvState as a stock status and any other type as
   * a quote status, with state passed through to OrderStatusUtils.
   */
  public HomeInquiryItemView setState(String type, String state) { 
    if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(state)) {  
      if ("1".equals(type)) {
    	  OrderStatusUtils.setStockStatus(tvState, state); 
	  }else {
		  OrderStatusUtils.setQuoteStatus(tvState, state); 
	   }
    } 
    return this; 
  } 

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Only ACTION_DOWN is reported, so a single tap logs once and not again for move or up events.
    // The event is still handed to the parent class, so normal click handling goes on.
    switch (event.getAction()){
      case MotionEvent.ACTION_DOWN:
        if (!TextUtils.isEmpty(eventValue)) {
          MobclickAgent.onEvent(context, eventValue);
          Log.i("AnalysysAgentEventsLL", eventName+"==="+eventValue);
        }
        break;
    }
    return super.onTouchEvent(event);
  }

  public String eventName;
  public String eventValue;
  public Context context;
}
