package com.tf.xnplan.presenter

import io.reactivex.disposables.CompositeDisposable

/**
 * Holds a screen's requests, so that the screen cancels them all when it is destroyed.
 */
open class ApiPresenter {
    val disposables = CompositeDisposable()
}
