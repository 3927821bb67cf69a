package com.tf.xnplan.view

import com.tf.xnplan.utils.Utils

abstract class MainAbstractView {

    interface BaseBookView {
        /** Tells the user why a request failed. */
        fun showToast(msg: String) {
            Utils.longToast(msg).show()
        }
    }

}
