package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import q1.k0;

public abstract class TitleRecyclerBinding extends ViewDataBinding {
    @k0
    public final TextView titleText;
    @k0
    public final RecyclerView recyclerView;

    public TitleRecyclerBinding(k4.k bindingComponent, View root, int localFieldCount, TextView titleText, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
