/*
 * Shows a paged two-column grid of part image groups for one vehicle and lets the user open a
 * group to pick parts. initEventAndData reads the search parameters from the launch extras, wires
 * the adapter and the pull-to-refresh view, and then requests page 1. Refresh and load-more change
 * page and call requestPartImageGroup again. Each response either replaces or extends mList, the
 * list handed to the adapter. Tapping an item starts SelectPartActivity with request code 1000.
 * Its result updates initSelectPartList and is passed on to this activity's caller.
 */
package com.syririx.jiaanpei.model.dds.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.andview.refreshview.XRefreshView
import com.syririx.common.bean.db.PartBean
import com.syririx.common.net.exception.ApiException
import com.syririx.jiaanpei.R
import com.syririx.jiaanpei.base.BaseActivity
import com.syririx.jiaanpei.model.bean.ImageInfoBean
import com.syririx.jiaanpei.model.bean.dmp.PartImageGroupRequest
import com.syririx.jiaanpei.model.dds.adapter.PartImageGroupAdapter
import com.syririx.jiaanpei.widget.FullyGridLayoutManager
import app.net.ProgressSubscriber
import app.chat3.ToastUtils
import java.io.Serializable
import java.util.ArrayList

/**
 * 车型配件查询
 */
class PartImageGroupActivity : BaseActivity() {

    private var isExact: String? = null

    private var supCode: String? = null
    private var vehicleCode: String? = null
    private var vin: String? = null
    private var carKind: String? = null
    private var powerType: String? = null
    private var registNo: String? = null
    private var mBundle: Bundle? = null
    var initSelectPartList: MutableList<PartBean>? = null
    private var supPartGroupCode: String? = null//配件组
    private var title: String? = null
    private var adapter: PartImageGroupAdapter? = null
    /**
     * Page number, starting at 1. Load-more raises it before the request. The callbacks lower it
     * again when a later page returns nothing or fails, so the next load-more asks for the same
     * page.
     */
    private var page: Int = 1
    var mList: MutableList<ImageInfoBean>? = ArrayList()
    /**
     * mBundle is the incoming extras object, so the original search parameters travel on to
     * SelectPartActivity along with the item fields. The listener is only attached after
     * initEventAndData has confirmed mBundle is non-null. The title becomes "<title>-<imageName>",
     * and 1000 is the request code checked in onActivityResult.
     */
    var fourClickListener = PartImageGroupAdapter.OnItemClickListener { view, pos ->

        if (mList == null || mList!!.size <= pos) {
            return@OnItemClickListener
        }
        val imageInfo: ImageInfoBean = mList!![pos]
        val intent = Intent(this, SelectPartActivity::class.java)
        mBundle!!.putString("title", "${this.title}-${imageInfo.imageInfo.imageName}")
        mBundle!!.putString("id", imageInfo.imageInfo.id)
        mBundle!!.putString("picNo", imageInfo.imageInfo.serialNo)
        initSelectPartList?.let {
            mBundle!!.putSerializable("initCheckPartList", it as Serializable)
        }
        intent.putExtras(mBundle!!)
        startActivityForResult(intent, 1000)
    }

    override fun getLayout(): Int {
        return R.layout.activity_dds_part_image
    }


    /**
     * Builds the query from the fields read in initEventAndData plus the current page, sent as a
     * string. The response callbacks also reset the refresh view's state.
     */
    private fun requestPartImageGroup() {
        val request = PartImageGroupRequest()
        request.supCode = supCode
        request.vehicleCode = vehicleCode
        request.vin = vin
        request.carKind = carKind
        request.registNo = registNo
        request.isExact = isExact
        request.supPartGroupCode = supPartGroupCode
        request.imgType = "00"
        request.page = page.toString()
        addSubscription(webServerLoader.getPartImageGroup(object : ProgressSubscriber<List<ImageInfoBean>>(mContext, true) {
            override fun onNetSuccess(value: List<ImageInfoBean>?) {
                if (mContext != null) {
                    val xRefreshView = findViewById<XRefreshView>(R.id.xRefreshView)
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh()
                        xRefreshView.stopLoadMore()
                    }
                    // On page 1 the list is replaced and scrolled to the top, and later pages are
                    // appended. A page shorter than 10 items is taken as the last one and turns
                    // off load-more. For example, 7 items means no further pages.
                    if (value != null && value.size > 0) {
                        if (page == 1) {
                            findViewById<RecyclerView>(R.id.recycler_view).scrollToPosition(0)
                            mList?.clear()
                        }
                        mList?.addAll(value)
                        adapter?.notifyDataSetChanged()
                        if (value.size < 10) {
                            xRefreshView.setPullLoadEnable(false)
                            xRefreshView.setPullRefreshEnable(true)
                        }
                    } else if (page > 1) {
                        page--
                        xRefreshView.setPullLoadEnable(false)
                        xRefreshView.setPullRefreshEnable(true)
                        ToastUtils.show(context, "没有更多数据了")
                    } else if (page == 1) {
                        mList?.clear()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onNetFailed(e: ApiException?) {
                super.onNetFailed(e)
                if (mContext != null) {
                    val xRefreshView = findViewById<XRefreshView>(R.id.xRefreshView)
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh()
                        xRefreshView.stopLoadMore()
                    }
                    // A failed load-more rolls page back, and a failed first page clears the list.
                    if (page > 1) {
                        page--
                    } else if (page == 1) {
                        mList?.clear()
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }, request))
    }

    override fun initEventAndData() {
        setToolBar(findViewById(R.id.toolbar), "查询配件")
        mBundle = intent.extras
        // Without extras the method stops here, so no adapter, listeners or request are set up.
        if (mBundle == null) {
            return
        }
        supCode = mBundle!!.getString("supCode")
        vehicleCode = mBundle!!.getString("vehicleCode")
        vin = mBundle!!.getString("vin") //车型VIN标识
        carKind = mBundle!!.getString("carKind")
        powerType = mBundle!!.getString("powerType")
        registNo = mBundle!!.getString("registNo")
        isExact = mBundle!!.getString("isExact")
        // Holds the parts already selected. The same list object is passed on at each item click
        // and refilled from results.
        initSelectPartList = mBundle!!.getSerializable("initCheckPartList") as MutableList<PartBean>?
        supPartGroupCode = mBundle?.getString("supPartGroupCode")//配件组
        title = mBundle?.getString("title")
        findViewById<TextView>(R.id.tv_title).text = title
        val layoutManager = FullyGridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = layoutManager
        adapter = PartImageGroupAdapter(mContext, mList)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        adapter?.setOnItemClickListener(fourClickListener)
        val xRefreshView = findViewById<XRefreshView>(R.id.xRefreshView)
        xRefreshView.setPullLoadEnable(true)
        xRefreshView.setSilenceLoadMore(true)
        xRefreshView.setAutoLoadMore(true)
        xRefreshView.setPinnedTime(500)
        xRefreshView.setMoveForHorizontal(true)
        xRefreshView.setPreLoadCount(4)
        xRefreshView.setXRefreshViewListener(object :
            XRefreshView.SimpleXRefreshListener() {

            // Resets to page 1 and re-enables load-more, which a short or empty page had turned
            // off, before fetching again.
            override fun onRefresh(isPullDown: Boolean) {
                findViewById<XRefreshView>(R.id.xRefreshView)?.let {
                    page = 1
                    it.setPullLoadEnable(true)
                    it.setAutoLoadMore(true)
                    it.stopRefresh()
                    requestPartImageGroup()
                }
            }

            // page is raised first, and the callbacks undo this if nothing comes back.
            override fun onLoadMore(isSilence: Boolean) {
                page++
                requestPartImageGroup() // 加载更多请求网络
            }

        })
        requestPartImageGroup()
    }

    /**
     * A non-empty mCheckList replaces the contents of initSelectPartList, so later item clicks
     * carry the updated selection. The data is always forwarded as this activity's result. A
     * missing "beck" extra reads as 0 and closes the activity, while any other value keeps it
     * open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val beck = data?.getIntExtra("beck", 0)
            val mCheckList = data!!.getSerializableExtra("mCheckList") as List<PartBean>?
            if (mCheckList != null && mCheckList.size > 0) {
                initSelectPartList?.clear()
                initSelectPartList?.addAll(mCheckList)
            }
            setResult(Activity.RESULT_OK, data)
            if (beck != null && beck == 0) {
                finish()
            }
        }
    }

    /**
     * Public reset: same as pull-down refresh, reloading from page 1 with load-more re-enabled.
     */
    fun refresh() {
        if (mContext != null) {
            page = 1
            findViewById<XRefreshView>(R.id.xRefreshView).let {
                it.setPullLoadEnable(true)
                it.setAutoLoadMore(true)
            }
            requestPartImageGroup()
        }
    }

    /**
     * Returns an empty centre title, since the visible title is set through setToolBar and
     * tv_title.
     */
    override fun getCenterTitle(): String = ""
}
