/*
 * No-op Rx callbacks that fill the completion and subscription slots of subscribe overloads.
 */
package anta.functions

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

object RxActions {
    val onComplete = Action {}
    val onSubscribe = Consumer<Disposable> {}
}
