/*
 * Maps the default-bank response DTO to the DefaultBankInfo domain object, wrapping the optional
 * bank id and name in a DefaultBank.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model;

import ru.zalvovik.features.sbpsettings.api.model.DefaultBank;
import ru.zalvovik.features.sbpsettings.api.model.DefaultBankInfo;

public abstract class DefaultBankMapper {
    /**
     * A null default bank maps to a null DefaultBank, and zalvovikIsDefault is copied in either case.
     */
    public static final DefaultBankInfo toDefaultBankSettings(DefaultBankResponseDto defaultBankResponseDto) {
        boolean zalvovikIsDefault = defaultBankResponseDto.getZalvovikIsDefault();
        DefaultBankDto defaultBank = defaultBankResponseDto.getDefaultBank();
        DefaultBank bank = null;
        if (defaultBank != null) {
            // The positional accessors component1 and component2 supply the id and name given to
            // DefaultBank, and only these two are read.
            String bankId = defaultBank.component1();
            String bankName = defaultBank.component2();
            bank = new DefaultBank(bankId, bankName);
        }
        // For example, a response with zalvovikIsDefault true and no defaultBank yields
        // DefaultBankInfo(true, null).
        return new DefaultBankInfo(zalvovikIsDefault, bank);
    }
}
