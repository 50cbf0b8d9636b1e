/*
 * Retrofit endpoint that downloads a document from a full URL given per call, emitted as an RxJava
 * Observable.
 */
package ru.zalvovik.newwallet.core.network.services.webimdocument

import io.reactivex.Observable as j
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface DocumentService {

    @GET
    fun fetchDocument(@Url documentUrl: String): j<Response<ResponseBody>>
}
