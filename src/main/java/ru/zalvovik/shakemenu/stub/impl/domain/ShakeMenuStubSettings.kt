package ru.zalvovik.shakemenu.stub.impl.domain

import ru.zalvovik.shakemenu.api.domain.ShakeMenuConfig
import ru.zalvovik.shakemenu.api.domain.StageSuffixProvider

/**
 * Stub implementation: builds without the debug menu keep the built endpoints and stage.
 */
class ShakeMenuStubSettings : ShakeMenuConfig, StageSuffixProvider {

    override suspend fun load(): String = ""

    override fun getStageSuffix(): String = ""
}
