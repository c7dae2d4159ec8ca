/*
 * Concrete picker that ties AreaDialog's logic to layouts. create stores a new instance in the
 * shared currentDialog, and showAreaPicker or showConfirmDialog then inflate a layout onto it,
 * style its window and show it. In the area picker, each wheel change cascades into the wheels
 * below it, and confirming hands the three selected items to the callback. The confirm dialog
 * reports the pressed button as 0 or 1. Both show methods act through currentDialog, so they
 * affect the dialog create made most recently.
 */
package app.address;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dorlarex.jiaanpei.usermodule.R;
import com.dorlarex.jiaanpei.usermodule.view.address.wheel.WheelView;

import app.wheeladapter.ArrayWheelAdapter;
import app.wheellistener.OnWheelChangedListener;

import ui.listener.ClickState;
import ui.listener.DebouncedClickListener;
import ui.listener.IntCallback;
import ui.listener.TripleCallback;

import app.region.AreaItem;

public class CommonDialog extends AreaDialog implements ClickState {


     /**
      * Each constructor stores the context for the adapters and the inflater that setContentView
      * relies on. Without the inflater, setContentView would fail.
      */
     public CommonDialog(Context context) {
          super(context);
          this.setPickerContext(context);
          this.inflater = LayoutInflater.from(context);

     }

     public CommonDialog(Context context, int theme) {
          super(context, theme);
          this.setPickerContext(context);
          this.inflater = LayoutInflater.from(context);
     }

     public CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
          super(context, cancelable, cancelListener);
          this.setPickerContext(context);
          this.inflater = LayoutInflater.from(context);
     }


     /**
      * Replaces the shared currentDialog. Show methods called on any instance afterwards act on
      * this new dialog.
      */
     public static CommonDialog create(Context context, int theme) {
          currentDialog = new CommonDialog(context, theme);
          return (CommonDialog)currentDialog;
     }

     public void showAreaPicker(final TripleCallback callback) {

          // Inflates the picker layout onto currentDialog. This must come before the findViewById
          // calls, because they search getRootView.
          super.setContentView(R.layout.usermodule_dialog_area);

          // init wheel UI----------------------
          super.applyWindowStyle(Gravity.BOTTOM, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, R.style.usermodule_animation_fade);
          final WheelView wvProvince = (WheelView) getRootView().findViewById(R.id.whl_province);
          final WheelView wvCity = (WheelView) getRootView().findViewById(R.id.whl_city);
          final WheelView wvDistrict = (WheelView) getRootView().findViewById(R.id.whl_district);

          // One listener serves all three wheels and tells them apart by identity. Province
          // changes refill the city and district wheels; city changes refill only the district
          // wheel.
          OnWheelChangedListener listener = new OnWheelChangedListener() {
               @Override
               public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    // 根据当前的省,更新市WheelView的信息
                    if (wheel == wvProvince) {
                         updateCityWheel(getPickerContext(), wvProvince, wvCity, wvDistrict);
                    } else if (wheel == wvCity) {
                         // 根据当前的市，更新区WheelView的信息
                         updateDistrictWheel(getPickerContext(), wvCity, wvDistrict);
                    } else if (wheel == wvDistrict) {
                         // For a district wheel change, the district at the new position is taken
                         // from the current city's list. The else branch runs only when no
                         // districts are loaded at all.
                         if (districts != null && districts.size() > 0) {
                              selectedDistrict = districts.get(selectedCity.getCode()).get(newValue);
                         } else {
                              selectedDistrict = new AreaItem();//置空
                              selectedDistrict.setName("");
                              selectedDistrict.setCode("");
                         }
                    }
               }
          };
          // The province wheel reads the static provinces list directly, so buildAreaMaps must
          // have run beforehand for the wheel to have entries.
          ArrayWheelAdapter wpACCapacity = new ArrayWheelAdapter<AreaItem>(getPickerContext(), provinces);
          wvProvince.setViewAdapter(wpACCapacity);
          wvProvince.setVisibleItems(7);
          wvCity.setVisibleItems(7);
          wvDistrict.setVisibleItems(7);
          // The initial fill takes the province at wheel position 0, then sets its city and
          // district wheels and selection to match.
          updateCityWheel(getPickerContext(), wvProvince, wvCity, wvDistrict);
          updateDistrictWheel(getPickerContext(), wvCity, wvDistrict);

          // Listeners are added only after the initial fill, so the positions set above do not
          // trigger onChanged.
          wvProvince.addChangingListener(listener);
          wvCity.addChangingListener(listener);
          wvDistrict.addChangingListener(listener);

          Button btnSure = (Button) getRootView().findViewById(R.id.btn_sure);
          Button btnCancel = (Button) getRootView().findViewById(R.id.btn_cancel);

          DebouncedClickListener clickListener = new DebouncedClickListener() {
               @Override
               public void onValidClick(View view) {
                    // Both buttons dismiss the dialog. Only the sure button reports the selection,
                    // read at click time, and only when a callback was given.
                    currentDialog.dismiss();
                    if (R.id.btn_sure == view.getId()) {
                         if (callback != null) {
                              callback.accept(selectedProvince, selectedCity, selectedDistrict);
                         }
                    }
               }
          };
          btnSure.setOnClickListener(clickListener);
          btnCancel.setOnClickListener(clickListener);
          // Back or an outside touch closes the picker without calling the callback.
          currentDialog.setCancelable(true);
          currentDialog.show();
     }


     public void showConfirmDialog(String message, final IntCallback callback) {

          // Inflates the confirmation layout onto currentDialog before its views are looked up.
          super.setContentView(R.layout.usermodule_dialog_suer_or_cancel);

          super.applyWindowStyle(Gravity.CENTER, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, R.style.usermodule_animation_fade);
          TextView txvCon = getRootView().findViewById(R.id.txv_message);
          txvCon.setText(message);
          Button btnSure = (Button) getRootView().findViewById(R.id.btn_suer);
          Button btnCancel = (Button) getRootView().findViewById(R.id.btn_cancel);

          DebouncedClickListener clickListener = new DebouncedClickListener() {
               @Override
               public void onValidClick(View view) {
                    currentDialog.dismiss();
                    // Sure reports 0 and cancel reports 1. Any other id only dismisses the dialog.
                    if (view.getId() == R.id.btn_suer) {
                         if (callback != null) {
                              callback.accept(0);
                         }
                    } else if(view.getId() == R.id.btn_cancel){
                         if (callback != null) {
                              callback.accept(1);
                         }
                    }
               }
          };
          btnSure.setOnClickListener(clickListener);
          btnCancel.setOnClickListener(clickListener);
          // Not cancelable, so the back key and outside touches are ignored and one of the two
          // buttons must close it.
          currentDialog.setCancelable(false);
          currentDialog.show();
     }
}
