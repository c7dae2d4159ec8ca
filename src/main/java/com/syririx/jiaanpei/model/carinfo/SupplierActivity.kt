/*
 * Lets the user pick up to six suppliers from search results and hands the selection back to the
 * calling screen. initEventAndData seeds the selected list from the intent, builds the two lists,
 * and wires search, voice and submit handlers. Two lists are shared with their adapters by
 * reference: mSupplierList holds results and checkList holds the selection, kept in step by
 * userId. Searches run by company name through suppliers(), or by brand code through
 * piccSuppliers() when channelSource is "PICC". Typing, submitting or a recognized voice result
 * triggers a search, and submit returns checkList.
 */
package com.syririx.jiaanpei.model.carinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import app.net.ProgressSubscriber
import app.chat3.ToastUtils
import event.RecognizeEvent
import com.syririx.common.base.BaseActivity.PermissionCallback
import com.syririx.common.bean.JcOriginalInfoSuppVo
import com.syririx.jiaanpei.R
import com.syririx.jiaanpei.base.BaseActivity
import com.syririx.jiaanpei.model.bean.request.SupplierRequest
import com.syririx.jiaanpei.model.carinfo.adapter.CheckedSupplierAdapter
import com.syririx.jiaanpei.model.carinfo.adapter.SupplierAdapter
import com.syririx.jiaanpei.util.ScreenUtil
import com.syririx.jiaanpei.util.SpUtil
import com.syririx.jiaanpei.util.StatusBarUtil
import com.syririx.jiaanpei.widget.SiriView
import com.syririx.jiaanpei.widget.VoiceButton
import jackmego.com.jieba_android.JiebaSegmenter
import java.io.Serializable
import java.lang.reflect.Field
import animator.CustomItemAnimator
import decoration.DividerItemDecoration

/**
 * Both adapters are built with the same mSupplierList and checkList objects, so the code changes
 * those lists in place and then calls notifyDataSetChanged instead of assigning new lists.
 */
class SupplierActivity : BaseActivity() {
    var isVoice = false
    /**
     * Query text for suppliers(). A null or empty value makes suppliers() return without a
     * request, and piccSuppliers() never reads it.
     */
    private var searchName: String? = null
    private var linearLayoutManager: LinearLayoutManager ?= null
    private var selectedRepairFactoryAdapter: SupplierAdapter? = null
    var textView: TextView? = null

    var checkedSupplierAdapter: CheckedSupplierAdapter ?= null
    var channelSource: String? = null
    var standardBrandCode: String? = null
    /**
     * Current search results. They are cleared and refilled only when a query returns a non-empty
     * list, so an empty answer leaves the previous rows on screen.
     */
    var mSupplierList: MutableList<JcOriginalInfoSuppVo>? = ArrayList()
    /**
     * Selected suppliers. The list starts with the caller's "suppliers" extra, holds at most six
     * through listener, and is returned as the activity result.
     */
    var checkList: MutableList<JcOriginalInfoSuppVo>? = java.util.ArrayList()
    /**
     * Toggles the tapped result row. Unchecking removes the first checkList entry with the same
     * userId. Checking appends only while fewer than six are selected: with six selected, a
     * seventh tap shows the toast and the row stays unchecked. Both adapters are then refreshed
     * and the counter is rewritten.
     */
    var listener: SupplierAdapter.SupplierItemListener = SupplierAdapter.SupplierItemListener { view, position ->
        val jcOriginalInfoSuppVo: JcOriginalInfoSuppVo = mSupplierList!![position]
        if (jcOriginalInfoSuppVo.isCheck()) {
            jcOriginalInfoSuppVo.setCheck(false)
            if (checkList != null && checkList!!.size > 0) {
                // The loop breaks right after the removal, so the list that just shrank is never
                // indexed past its new end.
                for (i in 0..checkList!!.size - 1) {
                    if (checkList!![i].getUserId().equals(jcOriginalInfoSuppVo.getUserId())) {
                        if (checkList != null) {
                            checkList!!.remove(checkList!![i])
                        }
                        break
                    }
                }
            }
        } else {
            if (checkList!!.size < 6) {
                jcOriginalInfoSuppVo.setCheck(true)
                checkList?.add(jcOriginalInfoSuppVo)
            } else {
                ToastUtils.show(mContext, "最多选择六家供应商")
            }
        }
        if (selectedRepairFactoryAdapter != null) {
            selectedRepairFactoryAdapter!!.notifyDataSetChanged()
        }
        if (checkedSupplierAdapter != null) {
            checkedSupplierAdapter!!.notifyDataSetChanged()
        }
        findViewById<TextView>(R.id.num).text = checkList?.size.toString()
    }
    /**
     * Removes the tapped entry from the selection. First it clears the check flag on every result
     * row with that entry's userId, so the results list stops showing it as selected.
     */
    var checkClickListener: CheckedSupplierAdapter.MyItemClickListener = CheckedSupplierAdapter.MyItemClickListener { view, position ->
        if (checkList != null && checkList!!.size > 0) {
            if (mSupplierList != null && mSupplierList!!.size > 0) {
                for (i in mSupplierList!!.size - 1 downTo 0) {
                    // The lookup uses position before the removal below, while position still
                    // points at the tapped entry in checkList.
                    if (checkList?.get(position)?.getUserId().equals(mSupplierList?.get(i)?.getUserId())) {
                        mSupplierList?.get(i)?.setCheck(false)
                    }
                }
                if (selectedRepairFactoryAdapter != null) {
                    selectedRepairFactoryAdapter!!.notifyDataSetChanged()
                }
            }
            if (checkList != null) {
                // Removes by element, which drops the first entry equal to the one at position.
                checkList!!.remove(checkList!![position])
            }
            if (checkedSupplierAdapter != null) {
                checkedSupplierAdapter!!.notifyDataSetChanged()
            }
            findViewById<TextView>(R.id.num).text = checkList?.size.toString()
        }
    }

    /**
     * Reads the private SearchView fields mSearchPlate and mSubmitArea by reflection and makes
     * their backgrounds transparent. If either field is missing, the exception is printed and the
     * default backgrounds stay.
     */
    private fun deleteSearchViewNormalBackground() {
        try {
            val argClass: Class<*> = findViewById<SearchView>(R.id.search_view).javaClass
            val ownerField: Field = argClass.getDeclaredField("mSearchPlate")
            val field: Field = argClass.getDeclaredField("mSubmitArea")
            ownerField.setAccessible(true)
            field.setAccessible(true)
            val mSearchPlate = ownerField[findViewById<SearchView>(R.id.search_view)] as View
            val mSubmitArea = field[findViewById<SearchView>(R.id.search_view)] as View
            mSearchPlate.setBackgroundColor(Color.TRANSPARENT)
            mSubmitArea.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayout(): Int {
        return R.layout.ac_supplier
    }

    /**
     * Sets up the screen. checkList is seeded before CheckedSupplierAdapter is built with it, so
     * preselected suppliers and their count show at once.
     */
    override fun initEventAndData() {
        StatusBarUtil.initStatusBarConfig(this, findViewById<LinearLayout>(R.id.search_layout))
        findViewById<View>(R.id.cancelvoice_ll).getBackground().setAlpha(64)
        // A null or empty extra leaves checkList empty and the counter untouched.
        val suppliers = intent.getSerializableExtra("suppliers") as List<JcOriginalInfoSuppVo>?
        channelSource = intent.getStringExtra("channelSource")
        standardBrandCode = intent.getStringExtra("standardBrandCode")
        if (suppliers != null && suppliers.size > 0) {
            checkList?.addAll(suppliers)
            findViewById<TextView>(R.id.num).text = checkList?.size.toString()
        }
        // Without the search view, setup stops here, so no adapters, search, voice or submit
        // handlers are attached.
        if (null == findViewById<SearchView>(R.id.search_view)) return
        deleteSearchViewNormalBackground()
        //获取到TextView的ID
        val searchHintID = findViewById<SearchView>(R.id.search_view).context.resources
            .getIdentifier("android:id/search_src_text", null, null)
        textView = findViewById<SearchView>(R.id.search_view).findViewById<View>(searchHintID) as TextView
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView?.setTextColor(context.resources.getColor(R.color.black))
        textView?.setHint("请输入供应商查询")
        var closeBtnId = findViewById<SearchView>(R.id.search_view).context.resources
            .getIdentifier("android:id/search_close_btn", null, null)
        var ivDelete = findViewById<SearchView>(R.id.search_view)
            .findViewById<ImageView>(closeBtnId)
        ivDelete.setImageResource(R.drawable.supplierdelete)
        val ivId =
            findViewById<SearchView>(R.id.search_view).context.resources
                .getIdentifier("android:id/search_mag_icon", null, null)
        val iv = findViewById<SearchView>(R.id.search_view).findViewById<View>(ivId) as ImageView
        // Keeps the search field expanded instead of collapsed to an icon.
        findViewById<SearchView>(R.id.search_view).isIconifiedByDefault = false //设置searchView处于展开状态
        //设置搜索按钮
        findViewById<SearchView>(R.id.search_view).isSubmitButtonEnabled = false
        linearLayoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.recycleView).itemAnimator = CustomItemAnimator()
        // The adapter gets mSupplierList itself, which the query callbacks later refill in place.
        selectedRepairFactoryAdapter = SupplierAdapter(context, mSupplierList)
        findViewById<RecyclerView>(R.id.recycleView).adapter = selectedRepairFactoryAdapter
        if (selectedRepairFactoryAdapter != null) {
            (selectedRepairFactoryAdapter as SupplierAdapter).setItemListener(listener)
        }
        findViewById<RecyclerView>(R.id.selectRecycleView).layoutManager = LinearLayoutManager(context)
        checkedSupplierAdapter = CheckedSupplierAdapter(mContext, checkList)
        findViewById<RecyclerView>(R.id.selectRecycleView).adapter = checkedSupplierAdapter
        findViewById<RecyclerView>(R.id.selectRecycleView).addItemDecoration(
            DividerItemDecoration(ScreenUtil.dp2px(mContext, 2f))
        )
        if (checkedSupplierAdapter != null) {
            (checkedSupplierAdapter as CheckedSupplierAdapter).setListener(checkClickListener)
        }
        // Submit searches with the full query. On change, an empty query clears searchName:
        // piccSuppliers() then reloads, while suppliers() returns early. Only queries of two or
        // more characters search, so "a" does nothing and "ab" runs a query.
        findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                searchName = query
                if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                    piccSuppliers()
                } else {
                    suppliers()
                }
                // Returning false lets SearchView carry out its default submit handling after this
                // search.
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                if (TextUtils.isEmpty(query)) {
                    searchName = null
                    if (!TextUtils.isEmpty(channelSource) && channelSource == "PICC") {
                        piccSuppliers()
                    } else {
                        suppliers()
                    }
                } else if (query.length > 1) {
                    searchName = query
                    if (!TextUtils.isEmpty(channelSource) && channelSource == "PICC") {
                        piccSuppliers()
                    } else {
                        suppliers()
                    }
                }
                return false
            }
        })
        // Hides the soft keyboard, then asks for recording and storage permissions. Only when they
        // are granted does it initialize JiebaSegmenter, show the voice panel and start recording.
        findViewById<RelativeLayout>(R.id.voice_start).setOnClickListener {
            val focus = currentFocus
            if (focus != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.hideSoftInputFromWindow(focus.windowToken, 0)
            }
            requestPermission(
                arrayOf(
                    "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                ), context, object : PermissionCallback {
                    override fun onGranted(deniedPermission: List<String>) {
                        JiebaSegmenter.init(applicationContext)
                        findViewById<View>(R.id.voice_ll).visibility = View.VISIBLE
                        startVoice()
                    }

                    override fun onDenied(deniedPermission: List<String>) {
                        ToastUtils.show(mContext, "没有响应权限，无法使用语音搜索功能")
                    }
                })
        }
        findViewById<View>(R.id.cancelvoice_ll).setOnClickListener { stopVoice() }
        findViewById<TextView>(R.id.titleview).text = "选择供应商"
        findViewById<RelativeLayout>(R.id.beck).setOnClickListener { finish() }
        // For "PICC" with a non-empty selection, counts the selected suppliers whose provinceCode
        // equals the stored "provinceCode". Three selected with one matching shows the warning and
        // keeps the screen open. An empty stored code counts zero, so any such selection is
        // blocked. An empty selection skips the check and returns an empty list.
        findViewById<Button>(R.id.submit).setOnClickListener {
            if (null != checkList) {
                if (!TextUtils.isEmpty(channelSource) && channelSource.equals("PICC")) {
                    if (checkList!!.size > 0) {
                        val provinceCode = SpUtil.getString(mContext, "provinceCode", "")
                        var provinceSuppliersSize = 0
                        if (checkList != null && checkList!!.size > 0) {
                            for (jcOriginalInfoSuppVo in checkList!!) {
                                if (!TextUtils.isEmpty(provinceCode) && !TextUtils.isEmpty(jcOriginalInfoSuppVo.getProvinceCode())) {
                                    if (provinceCode == jcOriginalInfoSuppVo.getProvinceCode()) {
                                        ++provinceSuppliersSize
                                    }
                                }
                            }
                        }
                        if (provinceSuppliersSize < 2) {
                            ToastUtils.showWarning(mContext, "至少要选择两家本地供应商！")
                            return@setOnClickListener
                        }
                    }
                }
                val data = Intent()
                // The result uses the same "suppliers" key the screen reads on start, so the
                // caller can pass it back in unchanged.
                data.putExtra("suppliers", checkList as Serializable)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        // In the "PICC" channel the search bar is hidden and the brand-code list loads at once.
        // Otherwise nothing loads until a query is entered.
        if (!TextUtils.isEmpty(channelSource) && channelSource == "PICC") {
            findViewById<LinearLayout>(R.id.search_layout).visibility = View.GONE
            piccSuppliers()
        } else {
            findViewById<LinearLayout>(R.id.search_layout).visibility = View.VISIBLE
        }
    }

    /**
     * 按供应商名称查询供应商
     */
    fun suppliers() {
        // Clearing focus takes the cursor off the search field before the request starts.
        findViewById<SearchView>(R.id.search_view).clearFocus()
        if (TextUtils.isEmpty(searchName)) return
        val request = SupplierRequest()
        request.companyName = searchName
        addSubscription(webServerLoader.querySuppliers(object: ProgressSubscriber<List<JcOriginalInfoSuppVo>>(
            this, true) {
            override fun onNetSuccess(result: List<JcOriginalInfoSuppVo>?) {
                if (null != result && result.size > 0) {
                    // Marks each returned supplier as checked when its userId is already in
                    // checkList, so a fresh result list shows the current selection.
                    for (i in result.size - 1 downTo 0) {
                        if (checkList != null && checkList!!.size > 0) {
                            for (j in checkList!!.size - 1 downTo 0) {
                                if (checkList?.get(j)?.getUserId().equals(result[i]?.getUserId())) {
                                    result[i]?.isCheck = true
                                }
                            }
                        }
                        // Copies companyName into username on every returned row.
                        result[i]?.setUsername(result[i]?.getCompanyName())
                    }
                    // Clear plus addAll keeps the list object the adapter already holds.
                    mSupplierList?.clear()
                    mSupplierList?.addAll(result)
                    if (selectedRepairFactoryAdapter != null) {
                        selectedRepairFactoryAdapter!!.notifyDataSetChanged()
                    }
                }
                else {
                    ToastUtils.show(mContext, "未查询到供应商")
                }
            }
        }, request))
    }

    /**
     * 根据标准品牌编码查询供应商信息
     */
    fun piccSuppliers() {
        // Every call sends the same standardBrandCode, so typing or voice in this channel reloads
        // the same list.
        findViewById<SearchView>(R.id.search_view).clearFocus()
        val request = SupplierRequest()
        request.standardBrandCode = standardBrandCode
        addSubscription(webServerLoader.queryPiccSuppliers(object: ProgressSubscriber<List<JcOriginalInfoSuppVo>>(
            this, true) {
            override fun onNetSuccess(result: List<JcOriginalInfoSuppVo>?) {
                if (null != result && result.size > 0) {
                    // Same selection marking and username copy as suppliers(), applied to the
                    // brand-code results.
                    for (i in result.size - 1 downTo 0) {
                        if (checkList != null && checkList!!.size > 0) {
                            for (j in checkList!!.size - 1 downTo 0) {
                                if (checkList?.get(j)?.getUserId().equals(result[i]?.getUserId())) {
                                    result[i]?.isCheck = true
                                }
                            }
                        }
                        result[i]?.setUsername(result[i]?.getCompanyName())
                    }
                    mSupplierList?.clear()
                    mSupplierList?.addAll(result)
                    if (selectedRepairFactoryAdapter != null) {
                        selectedRepairFactoryAdapter!!.notifyDataSetChanged()
                    }
                } else {
                    ToastUtils.show(mContext, "未查询到供应商")
                }
            }
        }, request))
    }

    /**
     * Starts recording without VoiceButton's own UI. Progress and results come back through
     * VoiceEvent.
     */
    fun startVoice() {
        findViewById<SiriView>(R.id.siriView).visibility = View.VISIBLE
        isVoice = true
        findViewById<VoiceButton>(R.id.voice_img).startRecordNoUI()
        findViewById<TextView>(R.id.tag1).text = "说出你想找的配件名称或俗名"
        findViewById<Button>(R.id.stopvoice).text = "点击停止录音"
    }

    /**
     * Hides the voice panel and wave, and stops the recognizer when VoiceButton has one.
     */
    fun stopVoice() {
        findViewById<View>(R.id.voice_ll).visibility = View.GONE
        findViewById<SiriView>(R.id.siriView).visibility = View.GONE
        isVoice = false
        if (findViewById<VoiceButton>(R.id.voice_img).recognizer != null) {
            findViewById<VoiceButton>(R.id.voice_img).recognizer.stopListening()
        }
    }

    /**
     * EventBus subscriber for recognition events. The event type decides whether to reset prompts,
     * report no match, animate the wave, or search with recognized text.
     */
    @Subscribe
    fun VoiceEvent(event: RecognizeEvent) {
        var amplitude = event.getVolume()
        val msg = event.getResult()
        // 0: 开始录音, 1: 识别结果, 2: 未识别, 3: 音量变化
        when (event.getType()) {
            0 -> {
                findViewById<TextView>(R.id.tag1).text = "说出你想找的配件名称或俗名"
                findViewById<Button>(R.id.stopvoice).text = "点击停止录音"
            }

            // No match closes the panel and changes the prompt and button text to invite another
            // try.
            2 -> {
                stopVoice()
                findViewById<TextView>(R.id.tag1).text = "没听清，你可以试试说“保险杠 前大灯”"
                findViewById<Button>(R.id.stopvoice).text = "点击说话 搜索配件"
            }

            3 -> when {
                // Silence still gets a small wave of height and speed 0.1.
                amplitude == 0 -> {
                    findViewById<SiriView>(R.id.siriView).setWaveHeight(0.1f)
                    findViewById<SiriView>(R.id.siriView).setWaveSpeed(0.1f)
                }

                else -> {
                    // Clamps the volume to 2..20 and scales by 20. For example, 35 becomes 20 and
                    // gives 1.0, 10 gives 0.5, and 1 becomes 2 and gives 0.1.
                    amplitude = if (amplitude > 20) 20 else if (amplitude <= 2) 2 else amplitude
                    findViewById<SiriView>(R.id.siriView).setWaveHeight(amplitude.toFloat() / 20)
                    findViewById<SiriView>(R.id.siriView).setWaveSpeed(amplitude.toFloat() / 20)
                }
            }

            // Recognized text closes the panel, goes into the search field, and becomes searchName
            // for the channel's search.
            1 -> {
                stopVoice()
                if (null != textView) textView!!.text = msg
                searchName = msg
                if (!TextUtils.isEmpty(channelSource) && channelSource == "PICC") {
                    piccSuppliers()
                } else {
                    suppliers()
                }
            }
        }
    }

    override fun getCenterTitle():String {
        return "选择供应商"
    }
}
