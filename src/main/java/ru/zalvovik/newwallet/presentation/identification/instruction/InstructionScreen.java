/*
 * Navigation screen that keeps its InstructionParams and, on each getFragment call, builds a new
 * InstructionFragment from them through the companion factory.
 */
package ru.zalvovik.newwallet.presentation.identification.instruction;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Цикероне-скрин экрана инструкции идентификации.
 */
public final class InstructionScreen extends SupportAppScreen {

    /**
     * Параметры экрана.
     */
    public final InstructionParams params;

    /**
     * Основной конструктор.
     *
     * @param params параметры экрана.
     */
    public InstructionScreen(InstructionParams params) {
        this.params = params;
    }

    @Override
    public InstructionFragment getFragment() {
        return InstructionFragment.Companion.newInstance(
                params
        );
    }
}
