/*
 * Shows a grid of image files whose paths arrive in the "paths" intent extra, with one 74dp square
 * thumbnail per path. onCreate wires the views and reads the paths, and onResume hands them to the
 * adapter. Tapping a cell opens ScreenCenterPicPreActivity with the full path list and the tapped
 * index, then closes this grid.
 */
package com.jy.eval.bds.image.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jy.eval.R;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TaiPingGridActivity extends Activity {

  private ArrayList<String> imagePaths;
  private GridView gridView;
  private ImageAdapter imageAdapter;

  private void initViews() {
    View backBtn = findViewById(R.id.title_back_btn);
    TextView titleView = findViewById(R.id.title_tv);
    backBtn.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    titleView.setText("全部影像");
    gridView = findViewById(R.id.grid_view);
    imageAdapter = new ImageAdapter(this);
    gridView.setAdapter(imageAdapter);
    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(TaiPingGridActivity.this, ScreenCenterPicPreActivity.class);
        // The whole list goes to the preview along with the tapped position, so the preview can
        // start at that image.
        intent.putExtra("paths", imagePaths);
        intent.putExtra("position", position);
        startActivity(intent);
        // The grid closes, so backing out of the preview does not return here.
        finish();
      }
    });
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.eval_bds_camera_grid_layout);
    initViews();
    loadImagePaths();
  }

  @Override public void onResume() {
    super.onResume();
    // Runs after onCreate has loaded imagePaths, so the adapter always receives the intent's list
    // before the first draw.
    imageAdapter.setItems(imagePaths);
    imageAdapter.notifyDataSetChanged();
  }

  private void loadImagePaths() {
    imagePaths = getIntent().getStringArrayListExtra("paths");
  }

  public int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel: 74dp at density 2.0 gives 148.5,
    // which becomes 148.
    return (int) (dp * scale + 0.5f);
  }

  /**
   * Decodes the file at full size. It returns null if the file is missing, can't be read or isn't
   * an image, and try-with-resources closes the stream.
   */
  public static Bitmap decodeBitmap(String path) {
    try (FileInputStream bufferedInputStream = new FileInputStream(path)) {
      return BitmapFactory.decodeStream(bufferedInputStream);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  public class ImageAdapter extends BaseAdapter {

    private Context context;

    public ImageAdapter(Context context) {
      this.context = context;
    }

    /**
     * Starts empty, so getCount returns 0 until setItems is called.
     */
    private List<String> items = new ArrayList<>();

    public void setItems(List<String> items) {
      this.items = items;
    }

    @Override public int getCount() {
      return items.size();
    }

    @Override public Object getItem(int position) {
      return getItemPath(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      // Each call builds a new ImageView and decodes its bitmap on the calling thread; convertView
      // is not reused.
      ImageView imageView = new ImageView(context);
      imageView.setLayoutParams(
          new LinearLayout.LayoutParams(dpToPx(context, 74), dpToPx(context, 74)));
      if (items != null && items.size() > 0) {
        imageView.setImageBitmap(decodeBitmap(items.get(position)));
      }
      return imageView;
    }

    public String getItemPath(int position) {
      return items.get(position);
    }
  }
}
