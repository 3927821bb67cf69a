package com.tf.xnplan.netreq.load

/**
 * The envelope of every reply: code SUCCESS carries data, any other code says why in msg.
 */
class JsonData<T>(val code: Int = 0, val msg: String = "", val data: T? = null)
