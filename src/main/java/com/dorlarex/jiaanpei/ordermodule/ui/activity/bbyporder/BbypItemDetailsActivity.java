/*
 * Shows one part's detail screen. loadGoodsDetail reads the goods id and shop flag from the
 * launching Intent and posts a request. On success it stores the returned part and calls initData,
 * which fills in the name, price, quality, certification badges, detail list and image carousel.
 * setBanners builds the carousel from Banner entries: either the part's image URLs, or a single
 * built-in drawable when there are no URLs or the request fails. The confirm button adds the part
 * to the cart through addToCart, and the cart icon leaves the screen. initEventAndData must create
 * the adapter before the load starts, because initData notifies it.
 */
package com.dorlarex.jiaanpei.ordermodule.ui.activity.bbyporder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorlarex.jiaanpei.ordermodule.R;
import com.dorlarex.jiaanpei.ordermodule.R2;
import com.dorlarex.jiaanpei.ordermodule.bean.EditShopItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPItemResponse;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BBYPPartBean;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.BbypItemDetRequest;
import com.dorlarex.jiaanpei.ordermodule.bean.bbyporder.GoodsDetailBean;
import com.syririx.common.base.BaseActivity;
import com.syririx.common.bean.Banner;
import com.syririx.common.bean.base.BaseRequest;
import com.syririx.common.bean.base.BaseResponse;
import com.syririx.common.widget.bbyp.CycleViewPagerFragment;

import adapter.GoodsDetailAdapter;
import api.order.ApiClient;
import api.order.RequestHelper;
import app.network.ResponseCallback;
import app.picture.PictureHelper;
import app.chat3.Analytics;
import app.chat3.CryptoUtil;
import app.chat3.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class BbypItemDetailsActivity extends BaseActivity {
    @BindView(R2.id.toolbar)
    public Toolbar toolbar;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.iv_capa)
    public ImageView iv_capa;
    @BindView(R2.id.iv_capa1)
    public ImageView iv_capa1;
    @BindView(R2.id.tv_partName)
    public TextView tv_partName;
    @BindView(R2.id.iv_toshop)
    public ImageView iv_toshop;
    @BindView(R2.id.bt_confirm)
    public Button bt_confirm;
    @BindView(R2.id.tv_pinzhi)
    public TextView tv_pinzhi;
    @BindView(R2.id.rv_goods_details)
    public RecyclerView rv_goods_details;
    /**
     * Wraps the goodsDetails list itself, so initData refreshes the list by changing that same
     * list in place and notifying, never by replacing it.
     */
    private GoodsDetailAdapter adapter;
    /**
     * Intent extra keys read by loadGoodsDetail. When the second one is true, the cart icon only
     * closes this screen instead of also opening ShopNetActivity.
     */
    public static String EXTRA_GOODS_ID = "goodsId";
    public static String EXTRA_IS_SHOP = "isShop";
    public CycleViewPagerFragment cycleViewPager;
    /**
     * Holds the image URLs currently in the carousel. initData replaces it with the part's list,
     * and the banner click handler reads it to build the preview list.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Stays null until a successful load returns goods; bt_confirm treats null as a part that
     * cannot be added.
     */
    private BBYPPartBean part = null;
    private String goodsId = "";
    private boolean isShop = false;
    private List<GoodsDetailBean> goodsDetails = new ArrayList<>();

    /**
     * Copies the loaded part onto the screen. It is only called with part set, but it still falls
     * back to the default banner if part is null.
     */
    private void initData() {
        if (part != null) {
            // 设置商品详情
            goodsDetails.clear();
            goodsDetails.addAll(part.getGoodsDetial());
            adapter.notifyDataSetChanged();
            tv_partName.setText(part.getPartName());

            String price = part.getPrice();
            // An empty price leaves the field blank; otherwise a yuan sign is added in front, so
            // "12.5" shows as "¥12.5".
            tv_price.setText(TextUtils.isEmpty(price) ? "" : "¥" + part.getPrice());

            // 设置图标
            List<BBYPPartBean.Certification> certificationList = part.getCertificationList();
            if (certificationList != null && certificationList.size() > 0 && certificationList.get(0) != null) {
                String certification = certificationList.get(0).getCertification();

                if (!TextUtils.isEmpty(certification)) {
                    if (certification.equals("100001") || certification.equals("1000")) {
                        iv_capa.setBackgroundResource(R.drawable.capatag);
                    } else if (certification.equals("010001") || certification.equals("1001")) {
                        iv_capa.setBackgroundResource(R.drawable.aqctag);
                    } else if (certification.equals("bbyp") || certification.equals("bbyp")) {
                        iv_capa.setBackgroundResource(R.drawable.bbyp);
                    } else if (certification.equals("001001") || certification.equals("1002")) {
                        iv_capa.setVisibility(View.VISIBLE);
                        iv_capa.setBackgroundResource(R.drawable.zhigongtag);
                    } else if (certification.equals("110002") || certification.equals("both")) {
                        iv_capa.setBackgroundResource(R.drawable.capatag);
                        iv_capa1.setBackgroundResource(R.drawable.aqctag);
                    }

                }
            }

            // The button colour only signals stock; bt_confirm checks isSupplyFlag again itself
            // before adding to the cart.
            if (part.isSupplyFlag()) {
                bt_confirm.setBackgroundResource(R.color.main_color);
            } else {
                bt_confirm.setBackgroundResource(R.color.color_999999);
            }

            if (TextUtils.isEmpty(part.getQuality())) {
                tv_pinzhi.setVisibility(View.GONE);
            } else {
                tv_pinzhi.setVisibility(View.VISIBLE);
                tv_pinzhi.setText(part.getQuality());
            }
            // banner宣传图
            imageUrls = part.getOssKey();
            if (imageUrls != null && imageUrls.size() > 0) {
                showBannerImages(imageUrls);
            } else {
                showDefaultBanner();
            }
        } else {
            showDefaultBanner();
        }
    }

    @OnClick({R2.id.bt_confirm, R2.id.iv_toshop})
    public void bt_confirm(View view) {
        if (view.getId() == R.id.bt_confirm) {
            if (part != null && !TextUtils.isEmpty(part.getSupGoodsId())) {
                if (part.isSupplyFlag()) {
                    addToCart(part.getSupGoodsId());
                } else {
                    ToastUtils.show(mContext, "暂无库存");
                }
            } else {
                ToastUtils.show(getContext(), "当前商品不可加入购物车！");
            }
        } else if (view.getId() == R.id.iv_toshop) {//去购物车
            // Opens ShopNetActivity only when this screen was not started with the shop flag;
            // either way this screen finishes.
            if (!isShop) {
                startActivity(new Intent(this, ShopNetActivity.class));
            }
            finish();
        }
    }

    /**
     * Posts a cart edit with request type "CS01" carrying the supplier goods id. When the response
     * body is not null, it reports the cart change to the tracker, shows a toast and animates the
     * cart icon. A null body gives no feedback.
     */
    private void addToCart(String pk_id) {
        BaseRequest<BbypItemDetRequest> baseRequest = new BaseRequest<>("CS01");
        BbypItemDetRequest requet = new BbypItemDetRequest();
        requet.setSupGoodsId(pk_id);
        baseRequest.setRequestBaseInfo(requet);

        RequestHelper.editShopItemInfo(baseRequest, new ResponseCallback<EditShopItemResponse>(this, true) {
            @Override
            public void onSuccess(BaseResponse<EditShopItemResponse> response) {
                EditShopItemResponse bean = response.body.baseInfo;
                if (bean != null) {
                    Analytics.Tracker.TrackerEntry.onCartChanged(mContext);
                    ToastUtils.show(getContext(), "成功加入购物车");
                    CryptoUtil.createAnimator(iv_toshop, 2.0F).start();
                }
            }
        });
    }

    @Override
    public String getCenterTitle() {
        return "商品详情";
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.ordermodule_activity_bbyp_item_details;
    }

    /**
     * Order matters: the adapter must exist before loadGoodsDetail runs, because its success path
     * reaches initData, which calls adapter.notifyDataSetChanged.
     */
    @Override
    public void initEventAndData() {
        setToolBar(toolbar, "商品详情");
        adapter = new GoodsDetailAdapter(BbypItemDetailsActivity.this, goodsDetails);
        rv_goods_details.setLayoutManager(new LinearLayoutManager(mContext));
        rv_goods_details.setAdapter(adapter);
        loadGoodsDetail();
    }

    /**
     * Reads the extras on every call, so goodsId ends up null if the extra is missing. In this
     * code, the loading indicator started here is stopped only in onSuccess.
     */
    public void loadGoodsDetail() {
        goodsId = this.getIntent().getStringExtra(EXTRA_GOODS_ID);
        isShop = this.getIntent().getBooleanExtra(EXTRA_IS_SHOP, false);

        BaseRequest<BbypItemDetRequest> baseRequest = new BaseRequest();
        baseRequest.setRequestType("G04");
        BbypItemDetRequest requet = new BbypItemDetRequest();
        requet.setSupGoodsId(goodsId);
        baseRequest.setRequestBaseInfo(requet);

        startLoading("加载中...");
        ApiClient.getApiService().getBbypItemDetail(baseRequest).enqueue(new ResponseCallback<BBYPItemResponse>(BbypItemDetailsActivity.this, true) {
            @Override
            public void onSuccess(BaseResponse<BBYPItemResponse> response) {
                stopLoading();
                BBYPItemResponse bean = response.body.baseInfo;
                if (bean != null) {
                    part = bean.getGoods();
                    // A missing body or missing goods greys the button and leaves the carousel
                    // untouched. The error path differs: it also shows the default banner.
                    if (part != null) {
                        initData();
                    } else {
                        bt_confirm.setBackgroundResource(R.color.color_999999);
                    }
                } else {
                    bt_confirm.setBackgroundResource(R.color.color_999999);
                }
            }

            @Override
            public void requestError(String error) {
                super.requestError(error);
                showDefaultBanner();
                bt_confirm.setBackgroundResource(R.color.color_999999);
            }
        });
    }

    /**
     * Builds one Banner with a bundled drawable and an empty URL, so setBanners turns looping off
     * and tapping the banner opens no preview.
     */
    private void showDefaultBanner() {
        this.setBanners(new ArrayList<Banner>() {
            {
                this.add(new Banner(R.drawable.home_banner, "normal", "", "", ""));
            }
        });
    }

    /**
     * 根据Banner对象创建轮播图显示的View对象
     */
    private ImageView createBannerView(Banner banner) {
        // FIT_XY stretches the image to the view bounds. With a URL, Glide shows banner_loding
        // while loading and home_banner if loading fails; without one, the Banner's own drawable
        // is shown.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        if (!TextUtils.isEmpty(banner.imgUrl)) {
            Glide.with(getContext()).load(banner.imgUrl).placeholder(R.drawable.banner_loding).error(R.drawable.home_banner).into(imageView);
        } else {
            imageView.setImageResource(banner.drawableId);
        }
        return imageView;
    }

    /**
     * Each URL becomes a Banner with home_banner as its drawable, but createBannerView only uses
     * that drawable when the URL is empty.
     */
    private void showBannerImages(List<String> images) {
        if (images != null && images.size() > 0) {
            this.setBanners(new ArrayList<Banner>() {
                {
                    for (int i = 0; i < images.size(); i++) {
                        this.add(new Banner(R.drawable.home_banner, "", images.get(i), "", ""));
                    }
                }
            });
        } else {
            showDefaultBanner();
        }
    }

    /**
     * 更新轮播图数据
     */
    public void setBanners(final List<Banner> banners) {
        // The fragment is looked up once from the layout and cached; later calls reuse it.
        if (cycleViewPager == null) {
            cycleViewPager = (CycleViewPagerFragment) getSupportFragmentManager().findFragmentById(R.id.bannerFragment);
            cycleViewPager.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        if (banners.size() > 0) {
            List<ImageView> views = new ArrayList<>();
            // A single banner turns off looping, auto-scrolling and the indicator; two or more
            // turn all three on.
            if (banners.size() == 1) {
                cycleViewPager.setLoop(false);
                cycleViewPager.setRunning(false);
                cycleViewPager.setIndicatorVisible(false);
            } else {
                cycleViewPager.setLoop(true);
                cycleViewPager.setRunning(true);
                cycleViewPager.setIndicatorVisible(true);
            }
            // 将最后一个Banner添加到第一个位置
            views.add(createBannerView(banners.get(banners.size() - 1)));
            for (Banner banner : banners) {
                views.add(createBannerView(banner));
            }
            // 将第一个Banner添加到最后一个位置
            views.add(createBannerView(banners.get(0)));
            cycleViewPager.setImages(views, banners, new CycleViewPagerFragment.OnBannerClickListener() {
                @Override
                public void onBannerClick(Banner banner, int position, View imageView) {
                    // Only banners with a URL open a preview, which shows all of imageUrls
                    // starting at position - 1; the default drawable banner does nothing.
                    if (banner != null && !TextUtils.isEmpty(banner.imgUrl)) {
                        ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();
                        for (String url : imageUrls) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(url);
                            localMediaArrayList.add(localMedia);
                        }
                        PictureHelper.previewExternal(mContext, localMediaArrayList, position - 1);
                    }
                }
            });
            cycleViewPager.setInterval(5000);
        } else {
            // An empty list only hides the indicators and leaves the current images in place.
            cycleViewPager.hideIndicators();
        }
    }
}
