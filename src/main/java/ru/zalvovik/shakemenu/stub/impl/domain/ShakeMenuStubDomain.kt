package ru.zalvovik.shakemenu.stub.impl.domain

import ru.zalvovik.shakemenu.api.domain.ShakeMenuDomain

/**
 * Stub implementation: getMockPort does no work and always returns the same fixed value.
 */
class ShakeMenuStubDomain: ShakeMenuDomain {

    override suspend fun getMockPort(
    ): Int {
        return -1
    }
}
