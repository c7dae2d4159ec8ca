/*
 * Shows pictures full screen in a swipeable pager, in one of two modes chosen by the sourceFlag
 * extra. For "detailAct" it queries the image records of a part or an outside repair under the
 * session's loss number and loads each record's URL with Glide. For any other flag it shows one
 * image decoded from a base64 string in the intent. initParseData must run before loadData,
 * because the request and the choice of adapter read the fields it sets. Each page is a ScaleView,
 * and tapping the image view goes back.
 */
package com.jy.eval.bds.order.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.bds.image.view.ScaleView;
import com.jy.eval.corelib.activity.CoreActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUserData;
import unnamed.EvalOrderSession;
import unnamed.ImageUploadViewModel;
import unnamed.PhotoUtils;
import unnamed.PictureZoomBinding;

/**
 * 处理查看大图功能的界面
 */

public class PictureDisplayZoomActivity extends CoreActivity {

    /**
     * Records for detail mode; they are replaced only when a non-empty query result arrives.
     */
    private List<ImageUploadTDO> mData;
    /**
     * Holds exactly one base64 string in the other mode.
     */
    private List<String> mDataBase64;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Starting page from the intent; after that it follows the selected page for the counter text.
     */
    private int currentPosition;
    private String mDefLossNo;
    /**
     * Chooses the image type codes in getImageRequest.
     */
    private String mImageSkipFlag;
    private String mSourceFlag;
    private String mPartImgUrl;
    private Long mPartOrOutRepairID;//配件、外修id
    public PictureZoomBinding layoutBinding;

    @Override
    public void initTitle(Object title) {

    }

    /**
     * 下载图片
     */
    private void downloadImage() {
        ImageUploadTDO request = getImageRequest();
        ImageUploadViewModel imageUploadViewModel = new ImageUploadViewModel();
        // The result arrives once and goes to onImageListLoaded.
        imageUploadViewModel.queryImages(request).observeOnce(this, list -> onImageListLoaded(list));
    }

    /**
     * 下载图片 参数处理
     */
    private ImageUploadTDO getImageRequest() {
        ImageUploadTDO request = new ImageUploadTDO();
        request.setDefLossNo(mDefLossNo);//查询条件

        // Part and outside-repair images use different type codes; any other flag leaves both
        // types unset.
        if (mImageSkipFlag.equals("imageSkipFlagPart")){//配件
            request.setImageType("03");
            request.setImageTypeSecond("03");
        } else if (mImageSkipFlag.equals("imageSkipFlagOutRepair")){//外修
            request.setImageType("04");
            request.setImageTypeSecond("04");
        }
        request.setPositionId(mPartOrOutRepairID);//配件/外修id
        // Both creator and updater are set to the current handler code.
        request.setCreateBy(AppUserData.getInstance().getAssHandlerCode());
        request.setUpdateBy(AppUserData.getInstance().getAssHandlerCode());
        return request;
    }

    /**
     * 解析数据
     */
    private void initParseData(){
        mDefLossNo = EvalOrderSession.getInstance().getLossNo();//定损单号
        mSourceFlag = getIntent().getStringExtra("sourceFlag");
        // In detail mode the position and id come from the intent and default to 0; the base64
        // mode always starts at page 0.
        if ("detailAct".equals(mSourceFlag)){//来源flag
            mImageSkipFlag = getIntent().getStringExtra("imageSkipFlag");//标识
            currentPosition = getIntent().getIntExtra("clickPosition",0);
            mPartOrOutRepairID = getIntent().getLongExtra("parOrOutRepairId",0);//配件/外修id
        } else if ("adjacentPartAct".equals(mSourceFlag)) {
            currentPosition = 0;
            mPartImgUrl = getIntent().getStringExtra("partImgUrl");
        }

        layoutBinding.setActivity(this);
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        layoutBinding.image.setOnClickListener((view) -> onBackClicked(view));

        layoutBinding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Shows the page as one-based over the total, e.g. the third of five pages shows
                // "3/5".
                layoutBinding.titleText.setText(((currentPosition+1)+"/"+ mData.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Any flag other than "detailAct" takes the base64 path, including a missing flag.
        if("detailAct".equals(mSourceFlag)){
            downloadImage();
        }
        else{
            if(mDataBase64 == null){
                mDataBase64 = new ArrayList<>();
            }else{
                // The list is cleared before reuse, so it holds one entry.
                mDataBase64.clear();
            }
            mDataBase64.add(mPartImgUrl);

            ViewPageBase64Adapter adapter = new ViewPageBase64Adapter();
            layoutBinding.pager.setAdapter(adapter);
            layoutBinding.pager.setCurrentItem(currentPosition);

        }


    }

    private void onImageListLoaded(List<ImageUploadTDO> list) {
        // A null or empty result leaves the pager without an adapter.
        if (list!=null && list.size()>0) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(list);
            // A new adapter is set for each result, then the pager jumps to the start page;
            // clickPosition 2 with 4 images shows "3/4".
            viewPageAdapter = new ViewPageAdapter();
            layoutBinding.pager.setAdapter(viewPageAdapter);
            layoutBinding.pager.setCurrentItem(currentPosition);
            layoutBinding.titleText.setText(((currentPosition+1)+"/"+ mData.size()));
        }
    }

    /**
     * 点击关闭
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        layoutBinding = DataBindingUtil.setContentView(this, R.layout.eval_bds_activity_picture_display_zoom_layout);
        initParseData();
        initViews();
        loadData();
    }

    @Override
    public Object entryInterceptor(Intent intent) {
        return null;
    }

    /**
     * Builds one zoomable page per record, loading imageUrl followed directly by imageName.
     */
    public class ViewPageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ScaleView(PictureDisplayZoomActivity.this);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            ImageUploadTDO item = mData.get(position);
            String imgUrl = item.getImageUrl() + item.getImageName();

            Glide.with(PictureDisplayZoomActivity.this).load(imgUrl).into(view);

            container.addView(view);

            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on a data change instead of reusing
            // old views.
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Serves the single base64 image; each page is added empty and gets its bitmap later.
     */
    public class ViewPageBase64Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mDataBase64.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ScaleView view = new ScaleView(PictureDisplayZoomActivity.this);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            String imgUrl = mDataBase64.get(position);
            // decode off the UI thread, then show the bitmap on it
            AsyncTask.execute(()-> loadBitmap(imgUrl,view));

            container.addView(view);

            return view;
        }

        /**
         * Runs on the AsyncTask pool, so the bitmap can arrive after the page has been added.
         */
        private void loadBitmap(final String imgUrl, final ScaleView view){
            Bitmap bitmap = null;
            bitmap = PhotoUtils.base64ToBitmap(imgUrl);
            final Bitmap finalBitmap = bitmap;
            runOnUiThread(() -> {
                view.setImageBitmap(finalBitmap);
            });
        }


        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }


}
