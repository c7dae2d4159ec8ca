/*
 * Abstract base for a binding with one TextView, fixed at construction, and three bindable
 * variables: a position, a SeriesFragment and a SeriesInfo.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.vehicle.bean.SeriesInfo;

import androidx.annotation.NonNull;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class SeriesBinding extends ViewDataBinding {
   @NonNull
   public final TextView mTextView;
   @Bindable
   public int mPosition;
   @Bindable
   public SeriesFragment mPartInfo;
   @Bindable
   public SeriesInfo mSeriesInfo;

   public SeriesBinding(DataBindingComponent component, View view, int i, TextView textView) {
      super(component, view, i);
      this.mTextView = textView;
   }
}
