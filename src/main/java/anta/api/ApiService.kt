/*
 * Declares the Retrofit GET videos call, which takes a token header and a query map and emits the
 * decoded list as an Observable; getInstance returns ApiClient's shared service, which is null
 * until setBaseUrl runs.
 */
package anta.api

import anta.network.ApiClient
import com.evbeza.abc.v2.nidongde.wowo.api.model.WoWoVideo
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

interface ApiService {
    @GET("videos")
    fun getCategoryVideos(@Header("token") token: String, @QueryMap params: Map<String, String>): Observable<List<WoWoVideo>>

    companion object {
        fun getInstance() = ApiClient.apiService
    }
}
