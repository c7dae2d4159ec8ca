/*
 * Abstract data-binding base for a scanning screen. It keeps final references to the confirm
 * button, bottom layout, hint and result texts, camera surface and scanner overlay passed to its
 * constructor. Setting the bindable activity is left to a concrete subclass through setActivity.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jy.eval.bds.order.view.ScanActivity;
import com.jy.eval.bds.order.view.ScannerView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ScanActivityBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView hintText;
    @Bindable
    public ScanActivity activity;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final ScannerView scannerView;
    @NonNull
    public final TextView resultText;

    /**
     * Left to the concrete binding. The parameter is nullable, so the activity field may be null
     * whenever it is read.
     */
    public abstract void setActivity(@Nullable ScanActivity activity);

    public ScanActivityBinding(DataBindingComponent component, View root, int localFieldCount, Button button, LinearLayout linearLayout, TextView textView, SurfaceView surfaceView, ScannerView scannerView, TextView textView2) {
        super(component, root, localFieldCount);
        this.confirmButton = button;
        this.bottomLayout = linearLayout;
        this.hintText = textView;
        this.surfaceView = surfaceView;
        this.scannerView = scannerView;
        this.resultText = textView2;
    }
}
