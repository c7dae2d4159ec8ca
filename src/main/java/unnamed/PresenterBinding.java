/*
 * Abstract base for a binding whose only bindable variable is an EditPresenter; concrete
 * subclasses implement setPresenter, which accepts null.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

public abstract class PresenterBinding extends ViewDataBinding {
   @Bindable
   public EditPresenter mPresenter;

   public PresenterBinding(DataBindingComponent component, View view, int i) {
      super(component, view, i);
   }

   public abstract void setPresenter(@Nullable EditPresenter editPresenter);
}
