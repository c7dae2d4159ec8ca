/*
 * Connects SelectDamagePeopleActivity to its layout. The two-argument constructor looks up each
 * required view by id inside the source view and stores it in the activity's fields. It also
 * attaches debounced click listeners that forward to the activity's stopVoice, cancelvoice_ll,
 * voice_start and btn_confirm methods. The views that carry listeners are also held here, so
 * unbind can detach them. unbind may run only once, and afterwards every bound field on the
 * activity is null.
 */
package com.syririx.jiaanpei.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.ocr.ui.R;
import com.syririx.jiaanpei.widget.SiriView;
import com.syririx.jiaanpei.widget.VoiceButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SelectDamagePeopleActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound marker: unbind sets it to null, and a later unbind sees that and
   * throws.
   */
  private SelectDamagePeopleActivity target;

  /**
   * These four references exist only so unbind can remove their click listeners. The voice_start
   * and btn_confirm views have no field on the activity, so these are the only handles to them.
   */
  private View stopVoiceView;
  private View cancelVoiceView;
  private View voiceStartView;
  private View btnConfirmView;

  @UiThread
  public SelectDamagePeopleActivity_ViewBinding(SelectDamagePeopleActivity target) {
    // Searches the window's decor view, so the activity's content must already be set before this
    // runs. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDamagePeopleActivity_ViewBinding(final SelectDamagePeopleActivity target, View source) {
    this.target = target;

    // The toolbar id comes from a different R class than every other id here. Each
    // findRequiredViewAsType call throws if the id is absent from the source or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.rv_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_context = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tv_context, "field 'tv_context'", TextView.class);
    target.search_view = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.search_view, "field 'search_view'", SearchView.class);
    target.voice_ll = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.voice_ll, "field 'voice_ll'", LinearLayout.class);
    target.siriView = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.siri_view, "field 'siriView'", SiriView.class);
    target.voice_img = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.voice_img, "field 'voice_img'", VoiceButton.class);
    target.tag1 = Utils.findRequiredViewAsType(source, com.syririx.jiaanpei.R.id.tag1, "field 'tag1'", TextView.class);
    View view;
    // stopvoice is both a field and a click target. The view is fetched once, castView checks its
    // type for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.stopvoice, "field 'stopvoice' and method 'stopVoice'");
    target.stopvoice = Utils.castView(view, com.syririx.jiaanpei.R.id.stopvoice, "field 'stopvoice'", Button.class);
    stopVoiceView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // stopVoice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stopVoice();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.cancelvoice_ll, "field 'cancelvoice_ll' and method 'cancelvoice_ll'");
    // Stored as a plain View, so no cast step is needed, unlike stopvoice.
    target.cancelvoice_ll = view;
    cancelVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelvoice_ll();
      }
    });
    // voice_start and btn_confirm are bound only for their click methods and have no field on the
    // activity.
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.voice_start, "method 'voice_start'");
    voiceStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voice_start();
      }
    });
    view = Utils.findRequiredView(source, com.syririx.jiaanpei.R.id.btn_confirm, "method 'btn_confirm'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDamagePeopleActivity target = this.target;
    // Clearing target right after this check is what makes a second unbind fail here instead of
    // touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
    target.tv_context = null;
    target.search_view = null;
    target.voice_ll = null;
    target.siriView = null;
    target.voice_img = null;
    target.tag1 = null;
    target.stopvoice = null;
    target.cancelvoice_ll = null;

    // Each anonymous listener captured the final target. Removing the listeners stops these views
    // from keeping the activity reachable after unbind.
    stopVoiceView.setOnClickListener(null);
    stopVoiceView = null;
    cancelVoiceView.setOnClickListener(null);
    cancelVoiceView = null;
    voiceStartView.setOnClickListener(null);
    voiceStartView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
