/*
 * Filter for coin-award replies carrying an AnswerAward; it returns false for every reply.
 */
package com.tf.xnplan.ui.fragment.shopping

import com.tf.xnplan.entity.common.AnswerAward
import com.tf.xnplan.netreq.load.JsonData

internal object GetCoinFilter : (JsonData<AnswerAward>)->Boolean{
    override fun invoke(p1: JsonData<AnswerAward>): Boolean {
        return false
    }
}
