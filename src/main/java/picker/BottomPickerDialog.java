/*
 * Shows a list of strings on a non-looping scroll wheel in a dialog pinned to the bottom of the
 * screen. The constructor stores its arguments and builds the view at once. Scrolling updates
 * selectedItem. The confirm button hands the selection to the listener and closes the dialog,
 * while cancel only closes it.
 */
package picker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorlarex.jiaanpei.ordermodule.R;
import com.weigan.loopview.LoopView;

import java.util.List;

import com.weigan.loopview.OnItemSelectedListener;

public class BottomPickerDialog extends Dialog implements View.OnClickListener{

    private LoopView loopView;
    private TextView confirmView;
    private TextView cancelView;
    private TextView titleView;
    private String selectedItem="";
    private List<String>items;
    private Context context;
    private OnSelectListener listener;
    private String title;

    public BottomPickerDialog(Context context,List<String> items,OnSelectListener listener,String title) {
        super(context, R.style.BottomAnimDialogStyle);
        this.context = context;
        this.listener=listener;
        this.items=items;
        this.title=title;
        // Called last because initView reads title, items and context from the fields just set.
        initView();
    }

    private int dpToPx( Context context, int dp ) {
        return (int)TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics() );
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater)context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        View view = inflater.inflate( R.layout.ordermodule_bottom_anim_dialog_layout, null );
        loopView = view.findViewById( R.id.loopView );
        confirmView = view.findViewById( R.id.tv_certainty );
        cancelView = view.findViewById( R.id.tv_cancle );
        titleView = view.findViewById( R.id.tv_title );
        titleView.setText( title );

        cancelView.setOnClickListener( this );
        confirmView.setOnClickListener( this );

        Window window = this.getWindow();
        if ( window != null ) {
            window.setGravity( Gravity.BOTTOM );
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // dpToPx of 0 yields 0, so the window sits flush against the bottom edge with no
            // vertical offset.
            layoutParams.y = dpToPx( context, 0 );
            window.getDecorView().setPadding( 0, 0, 0, 0 );
            window.setAttributes( layoutParams );
        }
        setContentView( view );

        loopView.setItems( items );
        loopView.setListener( new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Empty entries are ignored, leaving the previous selection in place.
                if(!TextUtils.isEmpty( items.get( index ) )){
                    selectedItem=items.get( index );
                }
            }
        } );
        loopView.setNotLoop();
        //设置初始选中项
        if(items!=null&&items.size()>0){
            // Without this, confirming before any scroll would send nothing, since onClick skips
            // an empty selection.
            selectedItem=items.get( 0 );
        }
    }

    /**
     * Replaces the listener given to the constructor; passing null makes confirm just dismiss.
     */
    public void setListener(OnSelectListener listener){
        this.listener=listener;
    }

    public interface OnSelectListener{
        void onSelected(String selectedItem);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()== R.id.tv_cancle){
            this.dismiss();
        }else if(view.getId()==R.id.tv_certainty){
            // Dismisses on confirm even when the listener is skipped for an empty selection or a
            // null listener.
            if(!TextUtils.isEmpty(selectedItem)&&listener!=null)
                listener.onSelected( selectedItem );
            this.dismiss();
        }
    }
}
