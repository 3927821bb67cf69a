/*
 * Pages through the goods evaluations in a bare ListView. LotteryApiPresenter receives this screen
 * as its view, and its page replies arrive in goodsEvaluateList, which fills the adapter and
 * records the page number. onScroll then asks for the next page. The more flag lets only one page
 * request be pending at a time, and it stops paging after an empty page.
 */
package com.tf.xnplan.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.tf.xnplan.entity.common.GoodsEvaluateInfo
import com.tf.xnplan.entity.common.GoodsInfo
import com.tf.xnplan.entity.dynamics.LotteryAbstractView
import com.tf.xnplan.entity.dynamics.LotteryApiPresenter

import java.util.ArrayList

/**
 * Lists the goods evaluations, asking for the next page when the list is scrolled to its end.
 */
class GoodsEvaluateActivity : Activity(), LotteryAbstractView.GoodsEvaluateView, AbsListView.OnScrollListener {
    private val presenter = LotteryApiPresenter()
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * The last page that arrived; the next request asks for page + 1.
     */
    private var page = 1
    /**
     * Set only after a non-empty page arrives. It is cleared when a request goes out, so scrolling
     * fires at most one request per reply.
     */
    private var more = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1)
        setContentView(ListView(this).also {
            it.adapter = adapter
            it.setOnScrollListener(this)
        })
        // Pages are numbered from 1.
        presenter.goodsEvaluateList(1, this)
    }

    override fun onDestroy() {
        // Cancels pending requests so that no reply touches the destroyed screen.
        presenter.disposables.clear()
        super.onDestroy()
    }

    override fun getSingleGoods(data: GoodsInfo) {
        title = data.title
    }

    override fun goodsEvaluateList(page: Int, data: ArrayList<GoodsEvaluateInfo>) {
        // Page 1 starts the list over, so a reload does not append duplicates.
        if (page == 1) adapter.clear()
        // Each row is goodsNames and cont joined by a full-width colon, for example 盲盒福袋：晒单1.
        adapter.addAll(data.map { "${it.goodsNames}：${it.cont}" })
        this.page = page
        // An empty page leaves more false, so scrolling asks for nothing further.
        more = data.isNotEmpty()
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // totalItemCount > 0 skips the empty list before the first page arrives. For example, with
        // 10 rows and rows 0 to 9 in view, 0 + 10 >= 10, so page 2 is requested.
        if (more && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            more = false
            presenter.goodsEvaluateList(page + 1, this)
        }
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
}
