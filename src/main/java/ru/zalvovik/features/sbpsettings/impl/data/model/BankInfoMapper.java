/*
 * Converts bank entries between the BankInfoDto data model and the BankInfo domain model. The bank
 * id, name, icon and payment order id are copied field by field, and only the priority gets a
 * default.
 */
package ru.zalvovik.features.sbpsettings.impl.data.model;

import ru.zalvovik.features.sbpsettings.api.model.BankInfo;
import ru.zalvovik.features.sbpsettings.api.model.SbpBankInfo;

public abstract class BankInfoMapper {
    public static final BankInfo toDomain(BankInfoDto bankInfoDto) {
        String bankId = bankInfoDto.getSbpBankInfo().getBankId();
        String bankName = bankInfoDto.getSbpBankInfo().getBankName();
        // Passed on unchanged, so a null payment order id stays null in the domain object.
        Integer paymentOrderId = bankInfoDto.getPaymentOrderId();
        Integer priority = bankInfoDto.getPriority();
        // A null DTO priority becomes 0, so for example null gives 0 and 5 stays 5.
        return new BankInfo(new SbpBankInfo(bankId, bankName, bankInfoDto.getSbpBankInfo().getBankIcon()), paymentOrderId, priority != null ? priority.intValue() : 0);
    }

    public static final BankInfoDto toDto(BankInfo bankInfo) {
        // The bank id, name and icon go into a PaymentOrderDto, which becomes the first
        // BankInfoDto argument.
        PaymentOrderDto paymentOrderDto = new PaymentOrderDto(bankInfo.getSbpBankInfo().getBankId(), bankInfo.getSbpBankInfo().getBankName(), bankInfo.getSbpBankInfo().getBankIcon());
        Integer paymentOrderId = bankInfo.getPaymentOrderId();
        Integer priority = bankInfo.getPriority();
        // The domain priority is read as a nullable Integer and null is again stored as 0. A round
        // trip through both methods therefore never keeps a null priority.
        return new BankInfoDto(paymentOrderDto, paymentOrderId, Integer.valueOf(priority != null ? priority.intValue() : 0));
    }
}
