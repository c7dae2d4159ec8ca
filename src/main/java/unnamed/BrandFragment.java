/*
 * Loads the brand list once the view exists, shows it in a list with a header row, section titles
 * and a side index bar, and lets the host narrow or restore it and report a picked brand back.
 * requestBrands builds the two lists and the adapter, then asks the view model for brand groups.
 * showBrands flattens every group into both lists and wires the list view and the index bar to the
 * displayed one. filterBrands, restoreAllBrands and resetBrands then rebuild the displayed list
 * from the full copy in place. selectBrand and selectBrandInfo hand a choice to whichever of the
 * two vehicle activities hosts the fragment.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.view.VehicleActivity;
import com.jy.eval.bds.vehicle.view.VehicleDesignActivity;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.view.indexBar.widget.TitleItemDecoration;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

/**
 * 品牌查询碎片
 *
 */
public class BrandFragment extends BaseFragment{

    private BrandHeadAdapter adapter;                        //品牌列表适配器
    /**
     * Set in initLayout; showBrands and scrollToTop reach every view through it, so they need
     * initLayout to have run first.
     */
    private IndexBarBinding binding;
    @ViewModel
    public VehicleViewModel viewModel;                  //查车型相关view数据处理模块
    private List<BrandInfo> mBrands;                    //封装品牌列表，用于适配器赋值
    private List<BrandInfo> mbrands_temp;               //封装品牌列表，用于保存第一次查询到的品牌列表用于查看全部

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_brand_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initTitle(Object titleBar) {
        // Title setup goes through hideTitleBar, which calls the base initTitle itself before
        // switching the bar off.
        hideTitleBar((TitleBar) titleBar);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void msgCallBack(CoreMessage message) {
        super.msgCallBack(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The request starts only after the view exists, because its callback writes into the
        // binding's list view and index bar.
        super.onViewCreated(view, savedInstanceState);
        //初始化数据
        requestBrands();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        v.getId();
    }



    /**
     * 显示品牌
     */
    private void showBrands(List<StdBrandDto> list){
        // Every group's brands go into both lists, so the displayed list and the full copy start
        // with the same entries in group order; a group whose brand list is null makes addAll
        // throw a NullPointerException.
        for (StdBrandDto dto : list){
            mBrands.addAll(dto.getBrandList());               //填充品牌列表集合
            mbrands_temp.addAll(dto.getBrandList());
        }

        // A new decoration is added on each call. It and the index bar below receive the mBrands
        // object itself, and the other methods only clear and refill that object rather than
        // assigning a new list.
        TitleItemDecoration titleItemDecoration = new TitleItemDecoration(getContext(),mBrands);
        binding.listView.addItemDecoration(titleItemDecoration);

        binding.listView.setAdapter(adapter);
        adapter.setItemPresenter(this);
        adapter.refreshData(mBrands);                   //填充品牌数据

        // The cast requires the list's layout manager to be a LinearLayoutManager; any other type
        // throws ClassCastException here.
        LinearLayoutManager manager = (LinearLayoutManager) binding.listView.getLayoutManager();
        binding.indexBar.setmPressedShowTextView(binding.hintView)
                .setNeedRealIndex(false)
                .setmLayoutManager(manager)
                .setmSourceDatas(mBrands);
    }

    /**
     * 请求品牌数据
     */
    private void requestBrands() {
        // The lists and the adapter exist only from this point, so filterBrands, restoreAllBrands
        // and resetBrands depend on this method having run.
        mBrands = new ArrayList<>();
        mbrands_temp = new ArrayList<>();
        adapter = new BrandHeadAdapter(getContext());
        //设置品牌列表的顶部布局
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_adapter_brand_item_head_layout, null
                , false);
        adapter.setHeaderView(head);
		
        EvalOrderSession.getInstance().getLossNo();
        String comCode = AppUserData.getInstance().getComCode();
		
		// The request carries an empty search term and the company code of the current user.
		BrandListRequest req = new BrandListRequest();
		req.setSearchBrand("");
		req.setComCode(comCode);

        // observeOnce delivers a single result to this fragment; a null or empty list only shows a
        // toast and leaves the list unfilled.
        viewModel.queryBrandList(req).observeOnce(this, new Observer<List<StdBrandDto>>() {
            @Override
            public void onChanged(@Nullable List<StdBrandDto> stdBrandDtos) {
                if(stdBrandDtos!=null && stdBrandDtos.size()>0)
                    showBrands(stdBrandDtos);
                else
                    UtilManager.Toast.show(getContext(),"未查询到品牌列表");
            }
        });
    }

    /**
     * 通过字符进行品牌模糊匹配搜索
     * @param text
     */
    public void filterBrands(String text){
        List<BrandInfo> searched = new ArrayList<>();                            //封装查询到列表
        // Only brands with a non-empty name are compared, using case-sensitive substring matching:
        // with text "Au", "Audi" is kept but "audi" is not. Null text makes contains throw.
        for (int i = 0; i < mbrands_temp.size(); i++) {
            BrandInfo brandInfo = mbrands_temp.get(i);
            if (!TextUtils.isEmpty(brandInfo.getStdBrandName()))
                if (brandInfo.getStdBrandName().contains(text))                   //根据品牌名称进行模糊匹配
                    searched.add(brandInfo);
        }
        // The displayed list is rebuilt from the full copy, so each filter starts from all brands
        // rather than from the previous result.
        mBrands.clear();
        mBrands.addAll(searched);
        adapter.refreshData(mBrands);
        // An empty result still clears the list before the toast appears.
        if (mBrands.size() == 0){
            UtilManager.Toast.show(getActivity(),"查询结果为空");
        }
    }

    /**
     * 将品牌列表滚到首位
     */
    public void scrollToTop(){
        binding.listView.scrollToPosition(0);
    }

    /**
     * 恢复所有品牌展示
     */
    public void restoreAllBrands(){
        // Puts every brand from the first load back into the displayed list; resetBrands below
        // does exactly the same.
        mBrands.clear();
        mBrands.addAll(mbrands_temp);
        adapter.refreshData(mBrands);
    }

    /**
     * 隐藏标题栏
     * @param titleBar
     */
    public void hideTitleBar(TitleBar titleBar){
        // Calls the base version directly, because this class's initTitle calls hideTitleBar and
        // would loop back here.
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    /**
     * 重置品牌列表
     */
    public void resetBrands(){
        mBrands.clear();
        mBrands.addAll(mbrands_temp);
        adapter.refreshData(mBrands);
    }

    /**
     * 返回选择结果，进行相应的处理
     * @param beans
     */
    public void selectBrand(BrandBean beans){
        // If the host is neither activity type, or getActivity returns null after detaching, the
        // choice is dropped without any message.
        FragmentActivity activity = getActivity();
        if (activity instanceof VehicleActivity)
            ((VehicleActivity)activity).onBrandBeanSelected(beans);
        else if(activity instanceof VehicleDesignActivity)
            ((VehicleDesignActivity)activity).onBrandSelected(beans);
    }

    /**
     * 返回选择结果，进行相应的处理
     *
     * @param brandInfo
     */
    public void selectBrandInfo(BrandInfo brandInfo) {
        // Same dispatch as selectBrand, but it passes a single BrandInfo row to each host's
        // BrandInfo callback.
        FragmentActivity activity = getActivity();
        if (activity instanceof VehicleActivity) {
            ((VehicleActivity) activity).onBrandInfoSelected(brandInfo);
        } else if (activity instanceof VehicleDesignActivity) {
            ((VehicleDesignActivity) activity).onBrandInfoSelected(brandInfo);
        }
    }
}
