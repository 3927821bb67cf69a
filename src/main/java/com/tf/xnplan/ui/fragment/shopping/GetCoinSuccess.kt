/*
 * Success handler for coin-award replies carrying an AnswerAward; it takes no action on them.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.common.AnswerAward
import com.tf.xnplan.netreq.load.JsonData

internal object GetCoinSuccess : (JsonData<AnswerAward>)->Unit{
    override fun invoke(p1: JsonData<AnswerAward>) {

    }
}
