/*
 * Lets the user search one conversation's messages by keyword and returns the tapped message's id
 * to the calling screen. Setup restyles the SearchView and wires both query callbacks to
 * IMMessages. IMMessages starts a request tagged with the next value of searchSeq. A reply only
 * replaces the shared mList that the adapter displays if no newer search or clear has happened
 * since. Picking a row sets RESULT_OK with "messageId" and closes the screen.
 */
package com.dorlarex.jiaanpei.immodule.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.im.net.WebServerLoader
import app.net.ProgressSubscriber
import com.dorlarex.jiaanpei.immodule.R
import com.dorlarex.jiaanpei.immodule.adapter.ImSearchAdapter
import com.dorlarex.jiaanpei.immodule.base.BaseActivity
import com.dorlarex.jiaanpei.immodule.im.response.IMListForNormalResponse
import com.dorlarex.jiaanpei.immodule.im.response.IMMessges
import androidx.recyclerview.widget.RecyclerView
import animator.CustomItemAnimator
import recycler.ListDividerDecoration

/**
 * 搜索消息
 */
class ImSearchActivity: BaseActivity() {
    var textView: TextView? = null
    var adapter: ImSearchAdapter? = null
    var toChatUsername: String? = null
    var mList: MutableList<IMListForNormalResponse> = mutableListOf()
    /**
     * Counter for the newest search. Both new requests and clearing the text raise it, and a reply
     * is kept only if its captured number still equals it. Example: typing "a" sends seq 1 and
     * "ab" sends seq 2. If the reply for 1 arrives after that, 1 != 2, so it is dropped.
     */
    private var searchSeq = 0
    // views of immodule_imsearch (were Kotlin synthetic properties)
    private val search_view: SearchView get() = findViewById(R.id.search_view)
    private val mRecyclerView: RecyclerView? get() = findViewById(R.id.mRecyclerView)
    private val beck: View get() = findViewById(R.id.beck)
    override fun getLayout(): Int {
        return R.layout.immodule_imsearch
    }

    override fun initEventAndData() {
        super.initEventAndData()
        // Sent as the conversation id with every search request. It is null when the extra is
        // absent.
        toChatUsername = intent.getStringExtra("userId")
        // 去除搜索框默认背景
        deleteSearchViewNormalBackground()
        //更改搜索框显示样式
        textView = search_view.findViewById(
            search_view.context.resources.getIdentifier("android:id/search_src_text", null, null)
        )
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        textView?.setTextColor(context.resources.getColor(R.color.black))
        textView?.setHint("请输入关键字搜索")
        search_view.findViewById<ImageView>(
            search_view.context.resources.getIdentifier("android:id/search_mag_icon", null, null)
        ).setImageResource(R.drawable.title_search)
        search_view.findViewById<ImageView>(
            search_view.context.resources.getIdentifier("android:id/search_close_btn", null, null)
        ).setImageResource(R.drawable.title_search_close)
        search_view.findViewById<ImageView>(
            search_view.context.resources.getIdentifier("android:id/search_go_btn", null, null)
        ).setImageResource(R.drawable.title_search_go)

        // Keeps the query field expanded instead of collapsing it to an icon.
        search_view.isIconifiedByDefault = false
        search_view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(querystr: String): Boolean {
                // Only an explicit submit shows the loading indicator. Returning false leaves
                // SearchView's default submit handling in place.
                IMMessages(querystr, true)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (TextUtils.isEmpty(newText)) {
                    //输入清空后清空搜索结果
                    searchSeq++
                    mList.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    // Every non-empty edit starts its own silent search. Ordering between these
                    // searches is handled by searchSeq.
                    IMMessages(newText, false)
                }
                return false
            }
        })
        //列表
        val manager = LinearLayoutManager(context)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = CustomItemAnimator()
        mRecyclerView?.addItemDecoration(ListDividerDecoration(context, LinearLayoutManager.HORIZONTAL))
        // The adapter gets this same mList instance. The list is only changed in place and never
        // reassigned, which is why notifyDataSetChanged is enough to refresh it.
        adapter = ImSearchAdapter(context, mList)
        mRecyclerView?.adapter = adapter
        adapter?.setListener(myItemClickListener)
        beck.setOnClickListener {
            hideInput()
            finish()
        }
    }

    internal var myItemClickListener: ImSearchAdapter.ItemClickListener = object : ImSearchAdapter.ItemClickListener {
        override fun onItemClick(view: View?, position: Int) {
            // The position indexes mList directly, so it relies on the adapter showing exactly
            // this list.
            var bean = mList[position]
            hideInput()
            var mIntent = Intent()
            mIntent.putExtra("messageId", bean.messageId)
            setResult(Activity.RESULT_OK, mIntent)
            finish()
        }

    }

    fun IMMessages(querystr: String?, ifShowLoading: Boolean) {
        val loader = WebServerLoader()
        // The sequence number is captured before the request is made, so the callback can later
        // compare it with the current searchSeq.
        val seq = ++searchSeq
        addSubscription(loader.IMMessages(object : ProgressSubscriber<IMMessges>(mContext, ifShowLoading) {
            override fun onNetSuccess(result: IMMessges) {
                // Stale replies, and replies arriving once mContext is null, leave the list
                // untouched.
                if (mContext != null && seq == searchSeq) {
                    // Every keystroke starts its own request, and only the response to the latest
                    // one replaces the whole list.
                    mList.clear()
                    // A null or empty content still clears the list, so the screen shows no
                    // results instead of the previous query's results.
                    if (result.content != null && result.content.size > 0)
                        mList.addAll(result.content)
                    adapter?.notifyDataSetChanged()
                }
            }
        }, toChatUsername, querystr))
    }

    override fun getCenterTitle(): String {
        return "消息搜索"
    }

    protected fun hideInput() {
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null when the window has no decor view yet. In that case no
        // keyboard is hidden.
        val view = window.peekDecorView()
        if (view != null)
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 去除搜索框默认背景
     */
    private fun deleteSearchViewNormalBackground() {
        // Reads SearchView's private plate and submit-area fields by reflection. Any failure, such
        // as a missing field or a failed cast, is caught and printed, and the default backgrounds
        // stay.
        try {
            val argClass = search_view.javaClass
            val ownField = argClass.getDeclaredField("mSearchPlate")
            val f = argClass.getDeclaredField("mSubmitArea")
            ownField.isAccessible = true
            f.isAccessible = true
            val searchPlate = ownField[search_view] as View
            val submitArea = f[search_view] as View
            searchPlate.setBackgroundColor(Color.TRANSPARENT)//去除搜索框
            submitArea.setBackgroundColor(Color.TRANSPARENT)//去除搜索框下划线
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
