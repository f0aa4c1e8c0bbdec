/*
 * Gives Android's main-thread scheduler, where Rx results are observed before they touch views.
 */
package anta.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

object MainScheduler {
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
