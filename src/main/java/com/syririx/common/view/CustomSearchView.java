/*
 * Restyles the platform SearchView right after construction, since every constructor ends with
 * setupSearchViews. That method first makes the search plate and submit area backgrounds
 * transparent through reflection. It then finds internal children by their android-namespace ids
 * to resize the edit frame, set the query text size and colours, and swap the search and close
 * icons. All of this depends on the platform widget's internal field names and ids.
 */
package com.syririx.common.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import com.syririx.common.R;

import java.lang.reflect.Field;

import androidx.annotation.RequiresApi;

public class CustomSearchView extends SearchView {
    public CustomSearchView(Context context) {
        super(context);
        setupSearchViews();
    }

    public CustomSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupSearchViews();
    }

    /**
     * The three- and four-argument constructors need API 21, matching the SearchView constructors
     * they call.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupSearchViews();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CustomSearchView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupSearchViews();
    }

    private void setupSearchViews() {
        hidePlateAndSubmitBackground();
        // getIdentifier resolves the platform id by its full name at runtime, because these ids
        // are internal to the framework widget.
        int id = getContext().getResources().getIdentifier("android:id/search_edit_frame", null, null);
        LinearLayout frameLayout = findViewById(id);
        // These params replace the frame's own size and margins.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(0,0,0,0);
        frameLayout.setLayoutParams(lp);
        id = getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchTextView = findViewById(id);
        // The size is in scaled pixels, so it follows the user's font size setting.
        searchTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        searchTextView.setTextColor(getContext().getResources().getColor(R.color.textblack));
        searchTextView.setHintTextColor(getContext().getResources().getColor(R.color.texthint));
        id = getContext().getResources().getIdentifier("android:id/search_mag_icon", null, null);
        ImageView searchMagIcon = findViewById(id);
        searchMagIcon.setImageResource(R.drawable.title_search);
        // The close button and the magnifier icon are replaced with the module's own drawables.
        id = getContext().getResources().getIdentifier("android:id/search_close_btn", null, null);
        ImageView searchCloseBtn = findViewById(id);
        searchCloseBtn.setImageResource(R.drawable.title_search_close);
    }

    /**
     * Reads SearchView's private search-plate and submit-area views by reflection and clears their
     * backgrounds. Any exception, such as a field that does not exist, is printed and ignored. The
     * view then keeps its default backgrounds and setupSearchViews carries on.
     */
    private void hidePlateAndSubmitBackground(){
        try
        {
            // the fields are declared by SearchView itself, not by this subclass
            Class<?> argClass = SearchView.class;
            Field searchPlateField = argClass.getDeclaredField("mSearchPlate");
            Field submitAreaField = argClass.getDeclaredField("mSubmitArea");
            // setAccessible is needed to read these private fields.
            searchPlateField.setAccessible(true);
            submitAreaField.setAccessible(true);
            View searchPlate = (View) searchPlateField.get(this);
            View submitArea =  (View)submitAreaField.get(this);

            searchPlate.setBackgroundColor(Color.TRANSPARENT);
            submitArea.setBackgroundColor(Color.TRANSPARENT);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
}
