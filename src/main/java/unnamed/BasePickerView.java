/*
 * Shows a popup layer over the current Activity: the inflated container is added to the Activity's
 * content view on show and removed after an exit animation on dismiss. The constructor builds the
 * views, then loads enter and exit animations chosen by gravity, then runs a listener hook that
 * subclasses can fill. Both animations play on the inner content container. A dismissing flag,
 * shared between dismiss and the posted removal, makes a second dismiss during the exit animation
 * do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.jy.eval.R;

public class BasePickerView {

	// dismiss的回调监听
	private ResultCallback dismissListener;
	// 正在动画中
	private boolean dismissing;
	// 上下文
	private Context context;

	//进入时 执行的动画
	private Animation enterAnimation;

	//退出时 执行的动画
	private Animation exitAnimation;

	// Activity的内容根View, 弹出层添加到这里
	private ViewGroup rootView;
	// 弹出层的根View
	private ViewGroup pickerContainer;
	// 中间的主View
	public ViewGroup contentContainer;
	// 中间主View的布局配置
	private final FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
			LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

	// 浮层的位置
	private int gravity = Gravity.BOTTOM;
	// 外部事件监听
	private final OnTouchListener outsideTouchListener = new OnTouchListener() {
		// Returns false for every action, so a touch-down that starts dismiss is not consumed and
		// still reaches other handlers.
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				dismiss();
				return false;
			default:
				return false;
			}
		}
	};

	/**
	 * Order matters: initAnimations reads gravity, which is already BOTTOM from its initializer.
	 * Any override of these hooks runs before a subclass's own fields are initialized.
	 */
	public BasePickerView(Context context) {
		this.context = context;
		initViews();
		initAnimations();
		initListeners();
	}

	public void initListeners() {

	}

	public void initViews() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// The context must be an Activity, or this cast throws ClassCastException.
		rootView =  ((Activity)this.context).getWindow().getDecorView().findViewById(android.R.id.content);
		// Passing rootView with attachToRoot false only supplies layout parameters; the container
		// is added later in showView.
		pickerContainer = (ViewGroup) inflater.inflate(R.layout.layout_basepickerview, rootView, false);
		pickerContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		contentContainer = pickerContainer.findViewById(R.id.content_container);
		// Full width, wrapped height, pinned to the bottom of the layer.
		contentContainer.setLayoutParams(contentParams);
	}

	public void initAnimations() {
		enterAnimation = createInAnimation();
		exitAnimation = createOutAnimation();
	}

	public BasePickerView setOutsideTouchable(boolean touchable) {
		// The listener goes on the outer container, so only touches that land on the layer can
		// trigger a dismiss; passing false removes it again.
		View view = pickerContainer.findViewById(R.id.outmost_container);
		if (touchable) {
			view.setOnTouchListener(outsideTouchListener);
		} else {
			view.setOnTouchListener(null);
		}
		return this;
	}

	public View findViewById(int id) {
		return contentContainer.findViewById(id);
	}

	private void showView(View view) {

		rootView.addView(view);

		contentContainer.startAnimation(enterAnimation);

	}

	public void show() {
		if (isShowing()) {
			return;
		}
		showView(pickerContainer);
	}

	public boolean isShowing() {
		// Being shown is judged by whether a view with the outmost_container id is under the
		// content root, so no separate flag has to be kept in step.
		return rootView.findViewById(R.id.outmost_container) != null;
	}

	public void dismiss() {
		if (dismissing) {
			return;
		}

		exitAnimation.setAnimationListener(new AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Removal is posted so the view tree is not changed from inside the animation
				// callback. dismissing is cleared only then, so repeat calls stay blocked until
				// the view is gone.
				rootView.post(new Runnable() {
					@Override
					public void run() {
						rootView.removeView(pickerContainer);
						dismissing = false;
						if(dismissListener!=null){
							dismissListener.onResult(BasePickerView.this);
						}
					}
				});
			}
		});
		contentContainer.startAnimation(exitAnimation);
		dismissing = true;
	}

	public Animation createInAnimation() {
		int res = PickerAnimationUtil.getAnimationResource(gravity, true);
		return AnimationUtils.loadAnimation(context, res);
	}

	public Animation createOutAnimation() {
		int res = PickerAnimationUtil.getAnimationResource(gravity, false);
		return AnimationUtils.loadAnimation(context, res);
	}

}
