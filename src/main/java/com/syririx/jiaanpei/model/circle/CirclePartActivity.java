/*
 * Shows a list of parts parsed from a JSON string in the launching intent. initEventAndData first
 * builds the RecyclerView and adapter around displayParts and then calls initData. initData reads
 * the vehicle extras and the checked-part list, parses the JSON into QueryPartsResult and hands
 * its part list to buildPartList. buildPartList converts each result part into a database PartBean
 * row, marks rows whose part number matches a checked part, removes rows with a repeated name and
 * appends the rest to displayParts. A RESULT_OK result for request code 1000 is forwarded as this
 * screen's own result.
 */
package com.syririx.jiaanpei.model.circle;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.ocr.ui.R;
import com.syririx.common.bean.db.PartBean;
import com.syririx.jiaanpei.base.BaseActivity;
import com.syririx.jiaanpei.model.bean.circle.QueryPartsResult;
import com.syririx.jiaanpei.util.GsonUtils;
import com.syririx.jiaanpei.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import adapter.PartAdapter;

import epc.PartGroupNode;

import decoration.DividerItemDecoration;

public class CirclePartActivity extends BaseActivity {
    private static final int REQUEST_CODE = 1000;
    /**
     * 选中的品牌
     */
    public String brandName;
    /**
     * 选中的车系
     */
    public String seriesName;
    /**
     * 年款
     */
    public String yearStyle;
    /**
     * 车型编号
     */
    public String vehicleId;
    /**
     * vin
     */
    public String vin;
    public String brandCode;
    public String seriesNo;

    public String enquiryType;
    @BindView(R.id.beck)
    public RelativeLayout beck;
    @BindView(R.id.titleview)
    public TextView titleview;
    @BindView(com.syririx.jiaanpei.R.id.xrefreshview)
    public XRefreshView xrefreshview;
    @BindView(com.syririx.jiaanpei.R.id.partlist)
    public RecyclerView partlist;
    public PartAdapter adapter;
    public String tag;
    public String origin;
    /**
     *品牌 编码
     */
    public String brandNo;
    /**
     * Set from the parsed result; it stays empty when the result or its part list is null.
     */
    public String context = "";
    public List<PartGroupNode> partGroups = new ArrayList();
    public List<com.syririx.jiaanpei.model.bean.circle.PartBean> partList;
    public List<PartBean> checkList;
    /**
     * The adapter holds this list object, so it is cleared and appended to in place rather than
     * replaced.
     */
    public List<PartBean> displayParts = new ArrayList();

    private void initData() {
        this.brandName = getIntent().getStringExtra("brandName");
        this.seriesName = getIntent().getStringExtra("seriesName");
        this.yearStyle = getIntent().getStringExtra("yearStyle");
        this.vehicleId = getIntent().getStringExtra("vehicleid");
        this.vin = getIntent().getStringExtra("vin");
        this.brandCode = getIntent().getStringExtra("brandCode");
        this.seriesNo = getIntent().getStringExtra("seriesNo");
        this.checkList = ((List) getIntent().getSerializableExtra("mCheckList"));
        this.enquiryType = getIntent().getStringExtra("EnquiryType");
        this.tag = getIntent().getStringExtra("tag");
        this.origin = getIntent().getStringExtra("origin");
        this.brandNo = getIntent().getStringExtra("brandNo");
        String partListResult = getIntent().getStringExtra("partListResult");

        QueryPartsResult result = GsonUtils.parseJsonToBean(partListResult, QueryPartsResult.class);
        // If the parsed result or its part list is null, no rows are built and the list stays
        // empty.
        if ((result != null) && (result.getPartList() != null)) {
            this.context = result.getContext();
            this.displayParts.clear();
            this.partList = result.getPartList();
            buildPartList();
        }
    }

    private void buildPartList() {
        // A null or empty part list adds nothing, and the adapter is not notified.
        if ((this.partList != null) && (this.partList.size() > 0)) {
            List<PartBean> temp = new ArrayList();
            for (int i = 0; i < this.partList.size(); i++) {
                com.syririx.jiaanpei.model.bean.circle.PartBean partBean = this.partList.get(i);
                PartBean row = new PartBean();

                // The display name falls back from the standard name to the source name and then
                // to an empty string, so rows built here never carry a null name, which
                // removeDuplicateParts relies on.
                if (!TextUtils.isEmpty(partBean.getStandardPartName())) {
                    row.setPartsName(partBean.getStandardPartName());
                } else if (!TextUtils.isEmpty(partBean.getSrcPartName())) {
                    row.setPartsName(partBean.getSrcPartName());
                } else {
                    row.setPartsName("");
                }
                row.setSrcPartName(partBean.getSrcPartName());
                row.setPart_num(partBean.getPartNumber());
                row.setPic_url(partBean.getThumbnailImage());
                row.setPart_group_id("circle");
                row.setPartsOe(partBean.getPartNumber());
                row.setImage(partBean.getImage());

                // Each row starts with quantity "1", state 1, reference type "3" and group id
                // "circle"; the part number also serves as the OE.
                row.setNumber("1");
                row.setState(1);
                row.setPrice(partBean.getPartPrice());
                row.setReferenceType("3");

                // A row is marked as clicked and takes the id of the checked part whose OE equals
                // its part number. If several checked parts match, the last one's id wins; empty
                // part numbers or OEs never match.
                if ((this.checkList != null) && (this.checkList.size() > 0)) {
                    for (int j = 0; j < this.checkList.size(); j++) {
                        String checkedOe = this.checkList.get(j).getPartsOe();
                        String partNumber = partBean.getPartNumber();
                        if ((!TextUtils.isEmpty(checkedOe)) && (!TextUtils.isEmpty(partNumber)) && (partNumber.equals(checkedOe))) {
                            row.setEPCClick(true);
                            row.setId(this.checkList.get(j).getId());
                        }
                    }
                }

                temp.add(row);
            }
            // Duplicates are removed by name after the check marks are set, so of two rows with
            // the same name only the first survives, with its own mark.
            temp = removeDuplicateParts(temp);

            this.displayParts.addAll(temp);
            // The adapter must already exist here, which is why initEventAndData creates it before
            // calling initData.
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes, in place, every later element whose name equals an earlier one, keeping first
     * occurrences in their original order, and returns the same list. j runs from the end so a
     * removal never shifts an index still to be visited. Example: names A, B, A, C, B; i=0 removes
     * index 2, giving A, B, C, B; i=1 removes index 3, giving A, B, C. Names must be non-null, as
     * equals is called on them.
     */
    public static List<PartBean> removeDuplicateParts(List<PartBean> partLists) {
        for (int i = 0; i < partLists.size() - 1; i++) {
            for (int j = partLists.size() - 1; j > i; j--) {
                if (partLists.get(j).getPartsName().equals(partLists.get(i).getPartsName())) {
                    partLists.remove(j);
                }
            }
        }
        return partLists;
    }

    /**
     * Returns a new list sorted by name with one element per name; the TreeSet keeps the first
     * element it sees for each name and drops later ones. Example: names B, A, B give A, B, with
     * the first B kept. The input list is left as it was.
     */
    private static List<PartBean> sortedDistinctParts(List<PartBean> parts) {
        Set sortedParts = new TreeSet(new Comparator<PartBean>()
        {
            @Override
            public int compare(PartBean left, PartBean right) {
                return left.getPartsName().compareTo(right.getPartsName());
            }
        });
        sortedParts.addAll(parts);
        return new ArrayList(sortedParts);
    }

    @Override
    public String getCenterTitle() {
        return "配件列表";
    }

    @Override
    public int getLayout() {

        return com.syririx.jiaanpei.R.layout.circlefour;
    }

    @Override
    public void initEventAndData() {
        this.beck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                CirclePartActivity.this.finish();
            }
        });
        this.titleview.setText("配件列表");

        // Pull-to-refresh and pull-to-load are both switched off and the listener below has empty
        // callbacks, so the view only hosts the list.
        this.xrefreshview.setPullRefreshEnable(false);
        this.xrefreshview.setPullLoadEnable(false);
        this.xrefreshview.setSilenceLoadMore(true);
        this.xrefreshview.setAutoLoadMore(true);
        this.xrefreshview.setPinnedTime(100);
        this.xrefreshview.setMoveForHorizontal(true);
        this.xrefreshview.setPreLoadCount(4);

        this.xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            public void onLoadMore(boolean paramAnonymousBoolean) {
            }

            public void onRefresh(boolean paramAnonymousBoolean) {
            }
        });
        this.partlist.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given displayParts itself, which initData fills right after.
        this.adapter = new PartAdapter(this.mContext, this.displayParts);
        this.partlist.setAdapter(this.adapter);
        // The divider thickness is 1 dp converted to pixels.
        this.partlist.addItemDecoration(new DividerItemDecoration(ScreenUtil.dp2px(this.mContext, 1.0F)));
        this.adapter.setOnItemClickListener(this.itemClickListener);
        initData();
    }

    public PartAdapter.OnItemClickListener itemClickListener = new PartAdapter.OnItemClickListener()
    {
        public void onItemClick(View view, int position) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's result is forwarded as this screen's own result. A beck extra of 0, which is
        // also the default when the extra is missing, finishes this screen as well.
        if ((requestCode == REQUEST_CODE) && (resultCode == RESULT_OK)) {
            int beck = data.getIntExtra("beck", 0);
            this.checkList = ((List) data.getSerializableExtra("mCheckList"));
            setResult(RESULT_OK, data);
            if (beck == 0) {
                finish();
            }
        }
    }
}
