/*
 * Shows part images for a part group in a two-column staggered grid, ten per page, and opens the
 * part detail screen when one is chosen. initData reads registNo, defLossNo and groupRequest from
 * the arguments, builds the list and asks for page 1. A scroll listener asks for the next page
 * when the user scrolls down to the last row; page, loading and noMoreData are shared between it
 * and onImagesLoaded, which replaces or extends the results. The fragment is also the adapter's
 * item presenter, receiving onPartSelected and onChildTreeSelected.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.jy.eval.R;
import com.jy.eval.bds.tree.bean.PartAndRepairEPCRequest;
import com.jy.eval.bds.tree.bean.PartChildTree;
import com.jy.eval.bds.tree.bean.PartGroupRequest;
import com.jy.eval.bds.tree.bean.PartImageInfo;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartEpcImageFragment extends BaseFragment implements PartTreeListener {

    private ListLayoutBinding binding;
    @ViewModel
    public PartViewModel viewModel;
    /**
     * Query sent for every page; loadImages overwrites its page, size and image type before each
     * call, and buildRequest copies vehicle fields from it.
     */
    public PartGroupRequest groupRequest;
    private List<PartImageInfo.PartImageInfos> imageInfos;
    private PartImageAdapter imageAdapter;
    private String registNo;
    private String defLossNo;
    /**
     * Page number starting at 1; it is stepped back when a later page fails to load.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Set when a page returns fewer than pageSize results; it stops further scroll loads.
     */
    private boolean noMoreData = false;
    /**
     * True while a request is outstanding, so scrolling cannot start a second one.
     */
    private boolean loading = false;

    @Override
    public Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_part_pop_epc_image_layout, container, false);
        return binding.getRoot();

    }

    private void setupRecycler() {
        // A reused list is emptied so the rebuilt adapter starts blank.
        if(imageInfos == null){
            imageInfos = new ArrayList<>();
        }else{
            imageInfos.clear();
        }
        RecyclerView recyclerView = binding.recyclerList;
        imageAdapter = new PartImageAdapter(getContext());
        // Image type comes from the current order session, the same value loadImages puts on each
        // request.
        imageAdapter.setImageType(EvalOrderSession.getInstance().getOrder().getImgType());
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        // Taps in the grid come back to this fragment through PartTreeListener.
        imageAdapter.setItemPresenter(this);
        recyclerView.setAdapter(imageAdapter);
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            // Direction of the most recent scroll step; a zero dy counts as not downward.
            private boolean scrolledDown = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // Checked only when scrolling stops, so one fling yields at most one request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个可见位置
                    int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                    int lastVisiblePosition = findLastVisiblePosition(lastVisibleItemPositions);
                    // 判断是否滚动到底部并且是向下滚动
                    if (lastVisiblePosition == layoutManager.getItemCount() - 1 && scrolledDown && !noMoreData && !loading) {
                        // 加载下一页数据
                        page ++;
                        loadImages();
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 判断滚动方向
                if (dy > 0) {
                    scrolledDown = true; // 向下滚动
                } else {
                    scrolledDown = false; // 向上滚动
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void initData() {
        super.initData();
        // Reset so the first response replaces the list and drives the empty view.
        page = 1;
        binding.secondView.setOnClickListener(this::onBackClick);
        Bundle bundle = getArguments();
        if(bundle != null){
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            groupRequest = (PartGroupRequest)bundle.getSerializable("groupRequest");
            // Nothing loads without arguments, since groupRequest would be missing.
            setupRecycler();
            loadImages();
        }
    }

    private void loadImages(){
        // The service takes page and size as strings.
        groupRequest.setPage(String.valueOf(page));
        groupRequest.setSize(String.valueOf(pageSize));
        groupRequest.setImgType(EvalOrderSession.getInstance().getOrder().getImgType());
        // Cleared in onImagesLoaded when the response arrives.
        loading = true;
        viewModel.loadImages(groupRequest).observeOnce(this, this::onImagesLoaded);
    }

    /**
     * Returns the largest index among the spans' last visible positions, e.g. {6, 9} gives 9; an
     * empty array gives Integer.MIN_VALUE.
     */
    private int findLastVisiblePosition(int[] lastVisibleItemPositions) {
        int maxPosition = Integer.MIN_VALUE;
        for (int position : lastVisibleItemPositions) {
            maxPosition = Math.max(maxPosition, position);
        }
        return maxPosition;
    }

    /**
     * Builds the detail request from the group's supplier and vehicle fields plus the chosen image
     * id and serial number.
     */
    private PartAndRepairEPCRequest buildRequest(String epcImageId, String epcSN){
        PartAndRepairEPCRequest request = new PartAndRepairEPCRequest();
        request.setSupCode(groupRequest.getSupCode());
        request.setDefLossNo(groupRequest.getDefLossNo());
        request.setVin(groupRequest.getVin());
        request.setSupModelCode(groupRequest.getSupModelCode());
        request.setCarType(groupRequest.getCarType());
        request.setImageId(epcImageId);
        request.setSerialNo(epcSN);
        request.setIsExact(groupRequest.getIsExact());//精准查询注意
        return request;
    }

    private void onBackClick(View view){
        goBack();
    }

    private void onImagesLoaded(List<PartImageInfo> result){
        loading = false;
        if(result != null){
            // Only page 1 decides the empty view: it shows when nothing came back.
            if(page == 1){
                if(result.size() > 0){
                    binding.firstView.setVisibility(View.GONE);
                }else{
                    binding.firstView.setVisibility(View.VISIBLE);
                }
            }
            // Results without image info are dropped, but the page-size check below counts the raw
            // result.
            List<PartImageInfo.PartImageInfos> list = new ArrayList<>();
            for(int i = 0; i < result.size(); i++){
                if(result.get(i).getImageInfo() != null){
                    list.add(result.get(i).getImageInfo());
                }
            }
            if(page == 1){
                imageInfos.clear();
            }
            imageInfos.addAll(list);
            imageAdapter.refreshData(imageInfos);
            // Example: 7 results with pageSize 10 mark the last page, so scroll loading stops.
            if(result.size() < pageSize){
                noMoreData = true;
            }else{
                noMoreData = false;
            }
        }else{
            // A failed first page shows the empty view; a failed later page steps page back so the
            // next scroll asks for the same page again.
            if(page == 1){
                binding.firstView.setVisibility(View.VISIBLE);
            }else{
                page--;
                binding.firstView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initTitle(Object titleBar) {
        hideTitleBar((TitleBar)titleBar);
    }

    /**
     * Pops only when the hosting activity reports back-stack fragments; the host must be a
     * CoreActivity for the cast to succeed.
     */
    public void goBack() {
        LinkedList fragmentList = ((CoreActivity) getActivity()).getBackStackFragments();
        if (fragmentList != null && fragmentList.size() > 0) {
            ((CoreActivity) getActivity()).onBackPressed();
        }
    }

    /**
     * Calls super.initTitle directly; calling the overridden initTitle here would recurse back
     * into this method.
     */
    public void hideTitleBar(TitleBar bar) {
        super.initTitle(bar);
        bar.hasTitleBar = false;
    }

    @Override
    public void onPartSelected(int childPosition, String epcImageId, String epcSN) {
        // Opens the detail fragment in the act_content container with slide animations, passing
        // registNo, defLossNo and the built request.
        PartAndRepairEPCRequest request = buildRequest(epcImageId, epcSN);
        PartEpcFragment fragment = new PartEpcFragment();
        Bundle bundle = new Bundle();
        bundle.putString("registNo", registNo);
        bundle.putString("defLossNo", defLossNo);
        bundle.putSerializable("partAndRepairEPCRequest", request);
        addFragment(R.id.act_content, fragment, bundle, true, R.anim.eval_bds_anim_enter_right,
                R.anim.eval_bds_anim_exit_left);
    }

    @Override
    public void onChildTreeSelected(PartChildTree bean) {
        // Forwards the chosen subtree through PartEventUtils.
        PartEventUtils.notifyTreeChanged(this, bean);
    }
}
