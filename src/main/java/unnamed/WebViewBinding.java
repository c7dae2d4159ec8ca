/*
 * Declares the abstract data-binding class for a layout with a single WebView, kept as a final
 * public field so callers can load content into it.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import androidx.annotation.NonNull;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    /**
     * The concrete subclass supplies the WebView, which is stored after ViewDataBinding is set up
     * with the component, the root and the field count.
     */
    public WebViewBinding(DataBindingComponent bindingComponent, View root,
        int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

}
