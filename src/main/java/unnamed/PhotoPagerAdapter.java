/*
 * Pages through image paths in a ViewPager, each page a zoomable PhotoView that Glide loads with a
 * cross-fade and an error image. instantiateItem builds and attaches a page and returns it as the
 * page key, destroyItem removes that view, and isViewFromObject matches view to key by identity.
 * Taps on a photo go to the optional PhotoTapListener with the tap position.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.jy.eval.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {
	private List<String> paths = new ArrayList<>();
	private LayoutInflater inflater;
	private Context context;
	public PhotoTapListener listener;

	public PhotoPagerAdapter(Context context, List<String> paths) {
		this.context = context;
		// The caller's list is kept by reference, so later changes to it appear after
		// notifyDataSetChanged.
		this.paths = paths;
		inflater = LayoutInflater.from(context);
	}

	public void setListener(PhotoTapListener mListener) {
		this.listener = mListener;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = inflater.inflate(R.layout.photo_pick_item_preview, container, false);
		PhotoView photoView = view.findViewById(R.id.iv_pager);

		String path = paths.get(position);
		Uri uri;
		// Any path beginning with "http", https included, is parsed as a URL; every other path is
		// treated as a local file.
		if (path.startsWith("http")) {
			uri = Uri.parse(path);
		} else {
			uri = Uri.fromFile(new File(path));
		}
		DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder()
				.setCrossFadeEnabled(true)
				.build();
		Glide.with(context).load(uri)
				.error(R.mipmap.photo_pick_default_error)
				.transition(DrawableTransitionOptions.withCrossFade(options))
				.into(photoView);
		// 监听图片点击事件
		photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
			@Override
			public void onPhotoTap(View view, float x, float y) {
				// The listener is read at tap time, so setListener also affects pages already
				// created.
				if (listener != null) {
					listener.onTap(view, x, y);
				}
			}
		});

		container.addView(view);

		return view;
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
		// keeping old ones.
		return POSITION_NONE;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * 图片点击监听
	 */
	public interface PhotoTapListener {
		void onTap(View view, float x, float y);
	}

}
