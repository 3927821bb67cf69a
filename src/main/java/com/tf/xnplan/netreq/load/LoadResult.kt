package com.tf.xnplan.netreq.load

import android.os.Handler
import android.os.Looper
import com.tf.xnplan.view.MainAbstractView

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor

/** The code of a successful reply. */
const val SUCCESS = 200

/**
 * Runs the request on io and hands its reply to the main thread: a success's data to onSuccess,
 * any other reply to onError, and then its msg to the user unless onFailed returns true.
 * A network error is shown to the user too.
 */
@Suppress("UNCHECKED_CAST")
fun <T> loadResultJD(
    api: Observable<JsonData<T>>,
    mCompositeDisposable: CompositeDisposable,
    baseView: MainAbstractView.BaseBookView,
    onSuccess: (T) -> Unit,
    onError: (JsonData<T>) -> Unit,
    onFailed: (JsonData<T>) -> Boolean
) {
    val mainThread = Schedulers.from(Executor { Handler(Looper.getMainLooper()).post(it) })
    mCompositeDisposable.add(api.subscribeOn(Schedulers.io()).observeOn(mainThread).subscribe({
        if (it.code == SUCCESS) {
            onSuccess(it.data as T)
        } else {
            onError(it)
            if (!onFailed(it)) baseView.showToast(it.msg)
        }
    }, { baseView.showToast(it.message ?: it.toString()) }))
}
