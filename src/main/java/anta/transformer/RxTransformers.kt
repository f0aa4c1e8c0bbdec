/*
 * Runs upstream work on the IO scheduler and delivers results on the main thread; it is typed Any,
 * so callers cast the results.
 */
package anta.transformer

import anta.scheduler.MainScheduler
import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

object RxTransformers {
    val ioMain = ObservableTransformer<Any, Any> { it.subscribeOn(Schedulers.io()).observeOn(MainScheduler.get()) }
}
