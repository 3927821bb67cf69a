/*
 * Starts the app on the shop screen by placing ShoppingMallFragment as the whole window content.
 */
package com.tf.xnplan

import android.app.Activity
import android.os.Bundle
import com.tf.xnplan.ui.fragment.shopping.ShoppingMallFragment

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored state already brings the fragment back, so adding it again would stack a
        // second copy.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().add(android.R.id.content, ShoppingMallFragment()).commit()
        }
    }
}
