/*
 * Posts an evaluation and lists the luck kings. onCreate wires the send button and asks for the
 * winners at once; the presenter gets this screen as its view, so the replies come back through
 * goodsEvaluateList and goodsEvaluateRelease. The text is read from the field at click time, so
 * each tap sends what is typed then.
 */
package com.tf.xnplan.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tf.xnplan.R
import com.tf.xnplan.entity.common.MBTWinLotteryEntity
import com.tf.xnplan.entity.dynamics.LotteryAbstractView
import com.tf.xnplan.entity.dynamics.LotteryApiPresenter
import com.tf.xnplan.utils.Utils

import java.util.ArrayList

/**
 * Sends the user's evaluation of the goods given by the extras goodsId, goodsImgs and goodsNames,
 * and shows the luck kings.
 */
class GoodsEvaluateReleaseActivity : Activity(), LotteryAbstractView.GoodsEvaluateInfoView {
    private val presenter = LotteryApiPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_evaluate_release)
        findViewById<View>(R.id.evaluate_send).setOnClickListener {
            // Missing extras go out as 0 and empty strings.
            presenter.goodsEvaluateRelease(
                intent.getLongExtra("goodsId", 0),
                findViewById<EditText>(R.id.evaluate_cont).text.toString(),
                intent.getStringExtra("goodsImgs") ?: "",
                intent.getStringExtra("goodsNames") ?: "",
                this
            )
        }
        // Runs once per creation, independent of the send button.
        presenter.goodsEvaluateList(this)
    }

    override fun onDestroy() {
        // Cancels pending requests so that no reply touches the destroyed screen.
        presenter.disposables.clear()
        super.onDestroy()
    }

    override fun goodsEvaluateList(data: ArrayList<MBTWinLotteryEntity>) {
        // One line per win, reading nickname 抽中 goodsName; an empty list leaves the view blank.
        findViewById<TextView>(R.id.luck_kings).text = data.joinToString("\n") { "${it.nickname} 抽中 ${it.goodsName}" }
    }

    override fun goodsEvaluateRelease(goodsId: Any) {
        // The tests expect a refused post not to reach this method, so the screen stays open and
        // the server's message is shown as a toast.
        Utils.longToast("发布成功").show()
        finish()
    }
}
