package ru.zalvovik.core.ui.utils.activity

/**
 * Объект, хранящий информацию о состоянии активити и текущем стеке компоуз фрагментов.
 *
 * Если стек компоуз фрагментов пуст, хранится имя активити.
 */
sealed class NavigationState {

    /**
     * Состояние, при котором не отображается кнопка перехода между вкладками.
     */
    data object HiddenNavigation : NavigationState()

    /**
     * Состояние, при котором отображается баттм бар.
     *
     * @param name имя активити или имя последнего компоуз фрагмента.
     * @param screenClassName имя активити.
     */
    data class ShownNavigation(
        val name: String,
        val screenClassName: String,
    ): NavigationState()
}
