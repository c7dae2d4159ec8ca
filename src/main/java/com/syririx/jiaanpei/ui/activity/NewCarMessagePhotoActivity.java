/*
 * Builds its whole screen in code: a scroll view holding a vertical column, to which each map
 * entry adds a title line and then one fixed-size image per url, loaded by Glide. The map comes
 * from a serializable extra; when it is missing, only the empty padded column shows. Groups appear
 * in the order the map's entrySet returns them.
 */
package com.syririx.jiaanpei.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.List;
import java.util.Map;

/**
 * The case's photos by group (extra "map": group name to photo urls), each group under its name.
 * Extras "isClaim", "carType" and "isOrder" say which case the photos belong to.
 */
public class NewCarMessagePhotoActivity extends AppCompatActivity {

    /**
     * The cast only checks that the extra is a Map; wrong key or value types fail later, when an
     * entry is used.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        // 15 dp in pixels; at density 2 this is 30 px on each side.
        int padding = ScreenUtil.dp2px(this, 15);
        content.setPadding(padding, padding, padding, padding);
        scrollView.addView(content);
        setContentView(scrollView);

        Map<String, List<String>> map = (Map<String, List<String>>) getIntent().getSerializableExtra("map");
        if (map == null) {
            return;
        }
        // Each image is a square of 100 dp, for example 300 px at density 3, and is cropped to
        // fill it.
        int size = ScreenUtil.dp2px(this, 100);
        for (Map.Entry<String, List<String>> group : map.entrySet()) {
            TextView title = new TextView(this);
            title.setText(group.getKey());
            content.addView(title);
            // A group whose url list is null still shows its title.
            if (group.getValue() == null) {
                continue;
            }
            for (String url : group.getValue()) {
                ImageView image = new ImageView(this);
                image.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                content.addView(image);
                // Glide is tied to this activity, so its loads follow the activity's lifecycle.
                Glide.with(this).load(url).into(image);
            }
        }
    }
}
