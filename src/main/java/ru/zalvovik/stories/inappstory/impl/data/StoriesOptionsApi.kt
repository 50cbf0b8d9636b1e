/*
 * Declares a suspending Retrofit GET for the stories options, with the body wrapped in
 * ResponseResult.
 */
package ru.zalvovik.stories.inappstory.impl.data

import retrofit2.http.GET

import ru.zalvovik.model.api.ResponseResult

interface StoriesOptionsApi {

    @GET("v1/stories/options")
    suspend fun fetchOptions(): ResponseResult<StoriesOptionsResponse>
}
