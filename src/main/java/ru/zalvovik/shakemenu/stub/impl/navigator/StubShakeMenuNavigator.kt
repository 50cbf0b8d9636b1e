package ru.zalvovik.shakemenu.stub.impl.navigator

import ru.zalvovik.shakemenu.api.navigator.ShakeMenuNavigator

/**
 * Stub implementation: builds without the debug menu have nothing to open.
 */
class StubShakeMenuNavigator : ShakeMenuNavigator {

    override fun show() = Unit

    override fun openMenu() = Unit
}
