package ru.zalvovik.stories.inappstory.impl.data

import retrofit2.http.f

import ru.zalvovik.model.api.ResponseResult

/**
 * The relative path resolves against the Retrofit base URL.
 */
internal interface StoriesOptionsApi {

    @f("v1/stories/options")
    suspend fun fetchOptions(): ResponseResult<StoriesOptionsResponse>
}
