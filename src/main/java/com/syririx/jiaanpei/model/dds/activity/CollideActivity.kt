/*
 * Presents a two-pane picker for collision-damaged parts. The left list holds position groups from
 * a dictionary query, and the right list pages through parts for the chosen group and damage
 * level. Startup reads vehicle data and any earlier selection from the intent extras, builds the
 * views, then loads the groups. The first group's code and the current level feed refreshChild,
 * which resets paging and requests page one. Tapping a part toggles it in initPartChildList,
 * subject to a local same-name check and, for flagged parts, a server exclusion check. Submitting
 * or tapping back converts the selection to PartBean form and returns it as the activity result.
 */
package com.syririx.jiaanpei.model.dds.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.RelativeLayout.LayoutParams
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animator.CustomItemAnimator
import com.andview.refreshview.XRefreshView
import com.syririx.common.bean.db.PartBean
import com.syririx.common.bean.dmp.MutuallyExclusiveRequest
import com.syririx.common.bean.dmp.MutuallyExclusiveResponse
import com.syririx.common.net.business.HttpAsyncNextListener
import com.syririx.common.net.business.MutuallyExclusiveLoader
import com.syririx.common.net.exception.ApiException
import com.syririx.common.view.AnalysysAgentEventsTV
import com.syririx.jiaanpei.R
import com.syririx.jiaanpei.base.BaseActivity
import com.syririx.jiaanpei.model.bean.dmp.CollideChildGroupRequest
import com.syririx.jiaanpei.model.bean.dmp.DictionaryByKeyRequest
import com.syririx.jiaanpei.model.bean.dmp.DictionaryByKeyResponse
import com.syririx.jiaanpei.model.bean.dmp.PartItemBean
import com.syririx.jiaanpei.model.dds.adapter.CollidePartChildGroupAdapter
import com.syririx.jiaanpei.model.dds.adapter.CollidePartGroupAdapter
import com.syririx.jiaanpei.util.ScreenUtil
import com.syririx.jiaanpei.util.Utils
import app.chat3.ToastUtils
import java.io.Serializable

/**
 * The selection lives in initPartChildList throughout, and the adapters read mPartGroupList and
 * mPartChildList by reference. Every reload therefore works by mutating these lists in place.
 */
class CollideActivity  : BaseActivity() {
    /**
     * Vehicle and claim context copied from the extras. These values are sent with every part-page
     * request and again with the mutual-exclusion request.
     */
    private var supCode: String? = null
    private var vehicleCode: String? = null
    private var vehicleName: String? = null
    private var vin: String? = null
    private var carKind: String? = null
    private var powerType: String? = null
    private var registNo: String? = null
    /**
     * Passed unchanged into the part request as isExact.
     */
    private var isExact: String? = null
    /**
     * Read only at startup. After conversion, the working selection is initPartChildList.
     */
    private var initSelectPartList: MutableList<PartBean>? = null
    private var mBundle: Bundle? = null
    /**
     * Code of the currently chosen left-hand group. It is null until the group list loads, then
     * set to the first group and later by left-hand taps.
     */
    var partGroupCode: String? = null
    private var mLeftAdapter: CollidePartGroupAdapter? = null
    private var mRightAdapter: CollidePartChildGroupAdapter? = null
    /**
     * Damage level sent as stateCodes. The low, mid and high buttons set "01", "02" and "03"; the
     * default "02" matches the mid button highlighted in setupViews.
     */
    var level: String = "02"
    /**
     * The left adapter holds this same list object, so it is only cleared and refilled, never
     * reassigned.
     */
    private val mPartGroupList: MutableList<DictionaryByKeyResponse> = ArrayList()
    /**
     * Rows shown on the right, accumulated across pages. The right adapter holds this same object.
     */
    private val mPartChildList: MutableList<PartItemBean.PartList> = ArrayList()
    /**
     * Current selection, returned by submitOK. Entries are matched to server rows by supPartName
     * together with supOriginalCode.
     */
    private val initPartChildList: MutableList<PartItemBean.PartList> = ArrayList()
    /**
     * One-based page number. It is raised before a load-more request and rolled back when that
     * request fails or returns nothing.
     */
    var page = 1
    /**
     * After refreshChild this holds exactly one Collision. The list object itself is placed into
     * each part request.
     */
    private val collides: MutableList<CollideChildGroupRequest.Collision> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.ac_collide
    }

    override fun getCenterTitle(): String {
        return "碰撞部位"
    }

    /**
     * If the intent has no extras, this returns before setupViews and requestPartGroup run. The
     * screen then keeps only its toolbar, with no adapters or data.
     */
    override fun initEventAndData() {
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setToolBar(toolbar, "碰撞部位")
        mBundle = getIntent().getExtras()
        if (mBundle == null) {
            return
        }
        supCode = mBundle!!.getString("supCode")
        vehicleCode = mBundle!!.getString("vehicleCode")
        vehicleName = mBundle!!.getString("vehicleName")
        vin = mBundle!!.getString("vin")
        carKind = mBundle!!.getString("carKind")
        powerType = mBundle!!.getString("powerType")
        registNo = mBundle!!.getString("registNo")
        isExact = mBundle!!.getString("isExact")
        // Expects a serialized list of PartBean under "initCheckPartList". A missing or empty list
        // leaves the selection empty.
        initSelectPartList = mBundle!!.getSerializable("initCheckPartList") as MutableList<PartBean>?
        if (initSelectPartList != null) {
            if (initSelectPartList!!.size > 0) {
                initPartChildList.clear()
                // Converted into list-item form so the selection can be compared with server rows
                // by name and code.
                initPartChildList.addAll((unfixPICCCricle(initSelectPartList)))
            }
        }
        // setupViews has to come first, because the group request's success callback dereferences
        // mLeftAdapter with !!.
        setupViews()
        requestPartGroup()
    }

    /**
     * Builds the part request from the context fields, the current page (as a string) and
     * collides. The callback either replaces the rows (page one) or appends to them (later pages).
     */
    private fun requestPartChildGroup() {
        val supPartChildItem = CollideChildGroupRequest()
        supPartChildItem.supCode = (supCode)
        supPartChildItem.supModelCode = (vehicleCode)
        supPartChildItem.vin = (vin)
        supPartChildItem.carType = (carKind)
        supPartChildItem.fefLossNo = (registNo)
        supPartChildItem.isExact = (isExact)
        supPartChildItem.page = (page.toString())
        supPartChildItem.collision = (collides)
        addSubscription(webServerLoader.queryCollidePartChildGroup(object : HttpAsyncNextListener<List<PartItemBean.PartList>>(this, true) {

            override fun onNetFailed(e: ApiException?) {
                super.onNetFailed(e)
                if (this@CollideActivity.mContext != null) {
                    if (findViewById<View>(R.id.xrefreshview) != null) {
                        (findViewById<View>(R.id.xrefreshview) as XRefreshView).stopRefresh()
                        (findViewById<View>(R.id.xrefreshview) as XRefreshView).stopLoadMore()
                    }
                    // A failed load-more rolls the page back so the next attempt repeats the same
                    // page. A failed first page clears the rows, so parts from the previous group
                    // or level are not left on screen.
                    if (page > 1) {
                        page--
                    } else if (page == 1) {
                        mPartChildList.clear()
                        if (mRightAdapter != null) {
                            mRightAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onNetSuccess(result: List<PartItemBean.PartList>) {
                // Both indicators are stopped because either a pull-refresh or a load-more may
                // have started this request.
                if (findViewById<View>(R.id.xrefreshview) != null) {
                    (findViewById<View>(R.id.xrefreshview) as XRefreshView).stopRefresh()
                    (findViewById<View>(R.id.xrefreshview) as XRefreshView).stopLoadMore()
                }
                if (result!!.size > 0) {
                    // Page one replaces the rows and scrolls to the top. Later pages are appended
                    // below the rows already shown.
                    if (page == 1) {
                        (findViewById<View>(R.id.rvRight) as RecyclerView).scrollToPosition(0)
                        mPartChildList.clear()
                    }
                    for (i in 0..result.size - 1) {
                        // The server's handAddFlag is moved into supHandAddFlag and handAddFlag is
                        // blanked. fixPICCCricle later copies both fields onto the PartBean.
                        result.get(i).supHandAddFlag = (result[i].handAddFlag)
                        result[i].handAddFlag = ("")
                        // Mark parts that are already in the selection
                        if (initPartChildList != null) {
                            if (initPartChildList.size > 0) {
                                for (n in 0..initPartChildList.size - 1) {
                                    val supOriginalCode = initPartChildList[n].supOriginalCode
                                    val supPartName = initPartChildList[n].supPartName
                                    val supOriginalCode1 = result[i].supOriginalCode
                                    val supPartName1 = result[i].supPartName
                                    if (!TextUtils.isEmpty(supOriginalCode) && !TextUtils.isEmpty(supOriginalCode1) && !TextUtils.isEmpty(supPartName)
                                            && !TextUtils.isEmpty(supPartName1) && (supOriginalCode1 == supOriginalCode)
                                            && supPartName == supPartName1) {
                                        result[i].isClick = (true)
                                    }
                                }
                            }
                        }
                    }
                    mPartChildList.addAll(result)
                    if (mRightAdapter != null) {
                        mRightAdapter!!.notifyDataSetChanged()
                    }
                    // A page shorter than ten rows is taken as the last one. For example, seven
                    // rows disable pull-to-load, while exactly ten leave it on so another page is
                    // requested. Pull-refresh stays enabled either way.
                    if (result.size < 10) {
                        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullLoadEnable(false)
                        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullRefreshEnable(true)
                    }
                } else {
                    // An empty page after the first means the data ran out. For example, an empty
                    // page 3 sets page back to 2, turns off further loading and shows a toast.
                    if (page > 1) {
                        page -= 1
                        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullLoadEnable(false)
                        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullRefreshEnable(true)
                        ToastUtils.show(this@CollideActivity.getContext(), "没有更多数据了")
                    } else if (page == 1) {
                        mPartChildList.clear()
                        if (mRightAdapter != null) {
                            mRightAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }
        }, supPartChildItem))
    }

    /**
     * Loads the position groups, using the dictionary entries stored under the main code
     * "positionCodes".
     */
    private fun requestPartGroup() {
        val dictionaryLKZRequest = DictionaryByKeyRequest()
        dictionaryLKZRequest.setMainCode("positionCodes")
        addSubscription(webServerLoader.queryDictionaryByKey(object : HttpAsyncNextListener<List<DictionaryByKeyResponse>>(this, true) {
            // On failure both lists are hidden and the no-data view is shown instead.
            override fun onFailed(e: ApiException?) {
                super.onFailed(e)
                (findViewById<View>(R.id.rvLeft) as RecyclerView).setVisibility(View.GONE)
                (findViewById<View>(R.id.llRight) as LinearLayout).setVisibility(View.GONE)
                (findViewById<View>(R.id.nodata) as TextView).setVisibility(View.VISIBLE)
            }

            override fun onNetSuccess(result: List<DictionaryByKeyResponse>) {
                // An empty dictionary gives the same empty-state layout plus a toast, and no part
                // request is made.
                if (result.isEmpty()) {
                    (findViewById<View>(R.id.rvLeft) as RecyclerView).setVisibility(View.GONE)
                    (findViewById<View>(R.id.llRight) as LinearLayout).setVisibility(View.GONE)
                    (findViewById<View>(R.id.nodata) as TextView).setVisibility(View.VISIBLE)
                    ToastUtils.show(this@CollideActivity.getContext(), "暂无数据")
                    return
                }
                // The list is mutated in place because the left adapter holds this same object.
                mPartGroupList.clear()
                mPartGroupList.addAll(result)
                mLeftAdapter!!.notifyDataSetChanged()
                // The first group is auto-selected. refreshChild then requests page one for it at
                // the current level.
                partGroupCode = mPartGroupList[0].code
                refreshChild()
            }
        }, dictionaryLKZRequest))
    }

    /**
     * Builds a custom toolbar: a centred bold 18sp title and a 40dp back area holding a 24dp icon.
     * Tapping the back area calls submitOK, so leaving that way returns the selection as
     * RESULT_OK. Returns the title view.
     */
    override fun setToolBar(toolbar: Toolbar, title: String?): TextView? {
        mToolBar = toolbar
        // The built-in title is blanked so only the custom centred title shows.
        toolbar.setTitle("")
        toolbar.setTitleTextColor(Color.BLACK)
        setSupportActionBar(toolbar)
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val rl = RelativeLayout(this)
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        // Right margin of 15dp, converted to pixels for the current screen.
        lp.setMargins(0, 0, ScreenUtil.dp2px(this, 15f), 0)
        val rllp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        rllp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        val titleText = TextView(this)
        titleText.setGravity(Gravity.CENTER)
        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        titleText.setText(title)
        titleText.setTextColor(getResources().getColor(R.color.textblack))
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        val lpBack = LayoutParams(ScreenUtil.dp2px(this, 40f), ScreenUtil.dp2px(this, 40f))
        val backR = RelativeLayout(this)
        lpBack.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        val lpicon = LayoutParams(ScreenUtil.dp2px(this, 24f), ScreenUtil.dp2px(this, 24f))
        val icon = ImageView(this)
        icon.setBackgroundResource(R.drawable.newback)
        lpicon.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        backR.addView(icon, lpicon)
        rl.addView(titleText, rllp)
        rl.addView(backR, lpBack)
        toolbar.addView(rl, lp)
        backR.setOnClickListener(View.OnClickListener { v: View? -> submitOK() })
        return titleText
    }

    /**
     * Wires both lists to the shared data lists and sets up the tap handlers, paging listener and
     * level buttons. It must run before any request callback touches the adapters.
     */
    private fun setupViews() {
        (findViewById<View>(R.id.rvLeft) as RecyclerView).setLayoutManager(LinearLayoutManager(this))
        (findViewById<View>(R.id.rvLeft) as RecyclerView).setItemAnimator(CustomItemAnimator())
        mLeftAdapter = CollidePartGroupAdapter(this, mPartGroupList as List<DictionaryByKeyResponse>)
        (findViewById<View>(R.id.rvLeft) as RecyclerView).setAdapter(mLeftAdapter)
        // A left-hand tap within range switches the group and reloads the parts from page one at
        // the current level.
        mLeftAdapter?.setOnItemClickListener { view: View?, i: Int ->
            if (mPartGroupList != null) {
                if (mPartGroupList.size > i) {
                    partGroupCode = mPartGroupList[i].code
                    refreshChild()
                }
            }
        }
        (findViewById<View>(R.id.rvRight) as RecyclerView).setLayoutManager(LinearLayoutManager(this))
        (findViewById<View>(R.id.rvRight) as RecyclerView).setItemAnimator(CustomItemAnimator())
        mRightAdapter = CollidePartChildGroupAdapter(this, mPartChildList)
        (findViewById<View>(R.id.rvRight) as RecyclerView).setAdapter(mRightAdapter)
        // A right-hand tap toggles the part in and out of the selection. Adding a part may first
        // need a same-name check and a server exclusion check.
        mRightAdapter?.setListener { view: View?, i: Int ->
            if (mPartChildList != null) {
                if (mPartChildList.size > i) {
                    val item = mPartChildList[i]
                    if (item != null) {
                        // Deselecting clears the flag and removes the first selection entry with
                        // the same name and code. The break stops iteration right after the
                        // removal, since continuing a for-each over a list it has just modified
                        // would throw ConcurrentModificationException.
                        if (item.isClick) {
                            item.isClick = (false)
                            for (partItem in initPartChildList) {
                                if (partItem.supPartName == item.supPartName && partItem.supOriginalCode == item.supOriginalCode) {
                                    initPartChildList.remove(partItem)
                                    break
                                }
                            }
                            // This return only skips the redraw; the removal above has already
                            // happened.
                            if (mRightAdapter == null) {
                                return@setListener
                            }
                            mRightAdapter!!.notifyDataSetChanged()
                        } else {
                            // When the helper returns true for this name against the current
                            // selection, a toast is shown and nothing is added.
                            val isNameSame = Utils.isPICCCollideSamePartName(mPartChildList.get(i).supPartName, initPartChildList)
                            if (isNameSame) {
                                ToastUtils.show(mContext, resources.getString(R.string.nosamepartname))
                            } else {
                                // The server check runs only when powerType is non-empty and the
                                // row's isMutualExclusion is exactly "1". Adding is then left to
                                // isSamePartForNet and happens only after its response; every
                                // other part is added at once.
                                if (!TextUtils.isEmpty(powerType)) {
                                    val isMutualExclusion = mPartChildList[i].isMutualExclusion
                                    if (!TextUtils.isEmpty(isMutualExclusion) && isMutualExclusion == "1") {
                                        isSamePartForNet(mPartChildList[i], initPartChildList, item)
                                        return@setListener
                                    }
                                }
                                item.isClick = (true)
                                initPartChildList.add(item)
                                mRightAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullLoadEnable(true)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setSilenceLoadMore(true)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setAutoLoadMore(true)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPinnedTime(500)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setMoveForHorizontal(true)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPreLoadCount(4)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setXRefreshViewListener(object : XRefreshView.SimpleXRefreshListener() {
            // Pull-down resets to page one and turns load-more back on. The indicator is stopped
            // before the request is even sent.
            override fun onRefresh(isPullDown: Boolean) {
                if (findViewById<View>(R.id.xrefreshview) != null) {
                    page = 1
                    (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullLoadEnable(true)
                    (findViewById<View>(R.id.xrefreshview) as XRefreshView).setAutoLoadMore(true)
                    (findViewById<View>(R.id.xrefreshview) as XRefreshView).stopRefresh()
                    requestPartChildGroup()
                }
            }

            // Load-more raises page first. The callbacks roll it back if the page fails or comes
            // back empty.
            override fun onLoadMore(isSilence: Boolean) {
                page++
                requestPartChildGroup()
            }
        })
        // Default level is mid. Only the text colours are set here; the backgrounds change once a
        // level button is tapped.
        level = ("02")
        (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
        (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.main_color))
        (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
        (findViewById<View>(R.id.submit) as AnalysysAgentEventsTV).setOnClickListener { v: View? -> submitOK() }
        (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setOnClickListener { v: View? ->
            level = ("01")
            (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.main_color))
            (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
            (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
            (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_se)
            (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_unse)
            (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_unse)
            // Each level button sets its code, gives the main colour and selected shape to itself
            // alone, then reloads the current group from page one.
            refreshChild()
        }
        (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setOnClickListener {
            level = ("02")
            (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
            (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.main_color))
            (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
            (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_unse)
            (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_se)
            (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_unse)
            refreshChild()
        }
        (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setOnClickListener {
            level = ("03")
            (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
            (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.textblack))
            (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setTextColor(getResources().getColor(R.color.main_color))
            (findViewById<View>(R.id.low) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_unse)
            (findViewById<View>(R.id.mid) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_unse)
            (findViewById<View>(R.id.high) as AnalysysAgentEventsTV).setBackgroundResource(R.drawable.shape_collide_se)
            refreshChild()
        }
    }

    /**
     * Rebuilds collides as a single Collision and reloads. For example, group "G" with the high
     * button gives positionCodes "G" and stateCodes "03".
     */
    fun refreshChild() {
        collides.clear()
        val itemInfo = CollideChildGroupRequest.Collision()
        itemInfo.positionCodes = (partGroupCode)
        itemInfo.stateCodes = (level)
        collides.add(itemInfo)
        regfresh()
    }

    /**
     * Resets to page one and re-enables load-more, which a short last page may have turned off,
     * then requests. The old rows stay until page one succeeds or fails, since those callbacks
     * clear them.
     */
    fun regfresh() {
        page = 1
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setPullLoadEnable(true)
        (findViewById<View>(R.id.xrefreshview) as XRefreshView).setAutoLoadMore(true)
        requestPartChildGroup()
    }

    /**
     * Called by the submit button and by the toolbar back area. It returns the converted selection
     * under "mCheckList" with RESULT_OK and closes the screen.
     */
    fun submitOK() {
        val intent = Intent()
        val bundle = Bundle()
        // The cast holds because fixPICCCricle builds its result as an ArrayList, which is
        // Serializable.
        bundle.putSerializable("mCheckList", fixPICCCricle(initPartChildList) as Serializable)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Converts selection items into PartBean form for the caller. A null or empty input gives an
     * empty list. Defaults: empty name or code becomes "", a missing referenceType becomes "3",
     * and a missing number becomes "1".
     */
    fun fixPICCCricle(partList: List<PartItemBean.PartList>?): List<PartBean?> {
        var partBeans: MutableList<PartBean?> = ArrayList()
        if (partList != null && partList.size > 0) {
            partBeans = ArrayList()
            for (partItem in partList) {
                val partBean = PartBean()
                partBean.partsName = (if ((TextUtils.isEmpty(partItem.supPartName))) "" else partItem.supPartName)
                if (!TextUtils.isEmpty(partItem.referenceType)) {
                    partBean.referenceType = (partItem.referenceType)
                } else {
                    partBean.referenceType = ("3")
                }
                partBean.partsOe = (if ((TextUtils.isEmpty(partItem.supOriginalCode))) "" else partItem.supOriginalCode)

                if (!TextUtils.isEmpty(partItem.number)) {
                    val number = partItem.number
                    // A non-empty number is parsed with toInt. For example, "0" is stored as "1"
                    // while "4" is kept; text that is not an integer makes toInt throw
                    // NumberFormatException.
                    if (number.toInt() != 0) {
                        partBean.number = (partItem.number)
                    } else {
                        partBean.number = ("1")
                    }
                } else {
                    partBean.number = ("1")
                }
                partBean.state = (1)
                partBean.isOtherClick = (false)
                partBean.handAddFlag = ("01")
                partBean.msRetailPrice = (partItem.factoryPrice)
                // isClick travels as isEPCClick, and unfixPICCCricle maps it back, so a selection
                // passed out and back in keeps its ticks.
                partBean.isEPCClick = (partItem.isClick)
                partBean.isAdjacentPart = (partItem.isAdjacentPart)
                partBean.isMutualExclusion = (partItem.isMutualExclusion)
                partBean.supPartCode = (partItem.supPartCode)
                partBean.supOriginalId = (partItem.supOriginalId)
                partBean.supPartGroupCode = (partItem.supPartGroupCode)
                partBean.repairShopPrice = (partItem.repairShopPrice)
                partBean.supHandAddFlag = (partItem.supHandAddFlag)
                partBean.handAddFlag = (partItem.handAddFlag)
                val partphotoIds = partItem.partphotoIds
                // Photo ids are copied only when the list is non-empty; otherwise the PartBean
                // keeps whatever its own default is.
                if (partphotoIds != null) {
                    if (partphotoIds.size > 0) {
                        partBean.partphotoIds = (partphotoIds)
                    }
                }
                partBeans.add(partBean)
            }
        }
        return partBeans
    }

    /**
     * Inverse of fixPICCCricle, used on the incoming selection. Name and code fall back to "", but
     * referenceType and number are copied without the defaults applied in the other direction.
     */
    fun unfixPICCCricle(partList: List<PartBean>?): List<PartItemBean.PartList> {
        var partSelectItems: MutableList<PartItemBean.PartList> = ArrayList()
        if (partList != null && partList.size > 0) {
            partSelectItems = ArrayList()
            for (partBean in partList) {
                val partItem = PartItemBean.PartList()
                partItem.supPartName = (if ((TextUtils.isEmpty(partBean.partsName))) "" else partBean.partsName)
                partItem.referenceType = (partBean.referenceType)
                partItem.supOriginalCode = (if ((TextUtils.isEmpty(partBean.partsOe))) "" else partBean.partsOe)
                partItem.number = (partBean.number)
                partItem.state = (1)
                partItem.isOtherClick = (false)
                partItem.handAddFlag = ("01")
                partItem.factoryPrice = (partBean.msRetailPrice)
                // isEPCClick from the caller becomes isClick, which the row marking and the tap
                // toggle read.
                partItem.isClick = (partBean.isEPCClick)
                partItem.isAdjacentPart = (partBean.isAdjacentPart)
                partItem.isMutualExclusion = (partBean.isMutualExclusion)
                partItem.supPartCode = (partBean.supPartCode)
                partItem.supOriginalId = (partBean.supOriginalId)
                partItem.supPartGroupCode = (partBean.supPartGroupCode)
                partItem.repairShopPrice = (partBean.repairShopPrice)
                partItem.handAddFlag = (partBean.handAddFlag)
                partItem.supHandAddFlag = (partBean.supHandAddFlag)
                val partphotoIds = partBean.partphotoIds
                if (partphotoIds != null) {
                    if (partphotoIds.size > 0) {
                        partItem.partphotoIds = (partphotoIds)
                    }
                }
                partSelectItems.add(partItem)
            }
        }
        return partSelectItems
    }

    // Asks the server whether the part excludes any already selected part before selecting it
    fun isSamePartForNet(part: PartItemBean.PartList,
                         partBeans: List<PartItemBean.PartList>?, child: PartItemBean.PartList) {
        // partBeans is initPartChildList, so the check sees the selection as it stands when
        // called. With nothing selected nothing can conflict, and the part is added without a
        // request.
        if (partBeans != null) {
            if (partBeans.isNotEmpty()) {
                // Only the candidate's supPartCode is sent, as a single item, along with the
                // vehicle and claim context.
                val items = java.util.ArrayList<MutuallyExclusiveRequest.Item>()
                val item = MutuallyExclusiveRequest.Item()
                item.standardCode = (part.supPartCode)
                items.add(item)
                val request = MutuallyExclusiveRequest()
                request.registNo = (registNo)
                request.carKind = (carKind)
                request.vehicleCode = (vehicleCode)
                request.vin = (vin)
                request.supCode = (supCode)
                request.powerType = (powerType)
                request.items = (items)
                addSubscription(MutuallyExclusiveLoader().queryMutuallyExclusive(object : HttpAsyncNextListener<List<MutuallyExclusiveResponse>>(this, true) {
                    // On failure the part stays unselected and a toast explains the error.
                    override fun onFailed(e: ApiException) {
                        dismissDialog()
                        ToastUtils.show(this@CollideActivity.mContext, this@CollideActivity.resources.getString(R.string.huchineterror))
                    }

                    override fun onNetSuccess(response: List<MutuallyExclusiveResponse>?) {
                        if (response != null) {
                            if (response.isNotEmpty()) {
                                // The helper compares the response with the selection and the
                                // candidate's code. An empty string means no conflict and the part
                                // is added; any other value goes into huchiToast with the part
                                // name for the message.
                                val isSame = Utils.isPICCCollideSamePartNameForNet(partBeans, response, part.supPartCode)
                                if (TextUtils.isEmpty(isSame)) {
                                    child.isClick = (true)
                                    initPartChildList.add(child)
                                    mRightAdapter?.notifyDataSetChanged()
                                } else {
                                    ToastUtils.show(this@CollideActivity.mContext, Utils.huchiToast(part.supPartName, isSame))
                                }
                            } else {
                                // An empty response is treated as no conflict, and the part is
                                // selected.
                                child.isClick = (true)
                                initPartChildList.add(child)
                                mRightAdapter?.notifyDataSetChanged()
                            }
                        } else {
                            // A null response is also treated as no conflict, and the part is
                            // selected.
                            child.isClick = (true)
                            initPartChildList.add(child)
                            mRightAdapter?.notifyDataSetChanged()
                        }
                    }
                }, request))
            } else {
                child.isClick = (true)
                initPartChildList.add(child)
                mRightAdapter?.notifyDataSetChanged()
            }
        } else {
            child.isClick = (true)
            initPartChildList.add(child)
            mRightAdapter?.notifyDataSetChanged()
        }
    }
}
