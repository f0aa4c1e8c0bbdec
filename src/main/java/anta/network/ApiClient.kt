/*
 * Holds the single ApiService, which stays null until setBaseUrl builds it with Gson decoding and
 * RxJava 2 call adapters; each later call replaces it.
 */
package anta.network

import anta.api.ApiService
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    var apiService: ApiService? = null

    fun setBaseUrl(baseUrl: String) {
        apiService = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
    }
}
