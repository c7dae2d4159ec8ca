package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

/**
 * Base for a layout with a title and a RecyclerView; mModel holds the RepairImageFragment a concrete
 * binding reads.
 */
public abstract class ListBinding extends ViewDataBinding {
   @NonNull
   public final TextView mTitleView;
   @NonNull
   public final RecyclerView mRecyclerView;
   @Bindable
   public RepairImageFragment mModel;

   public ListBinding(DataBindingComponent component, View view, int i, TextView textView, RecyclerView recyclerView) {
      super(component, view, i);
      this.mTitleView = textView;
      this.mRecyclerView = recyclerView;
   }
}
