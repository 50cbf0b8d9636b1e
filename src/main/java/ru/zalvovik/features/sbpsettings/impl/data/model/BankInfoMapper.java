package ru.zalvovik.features.sbpsettings.impl.data.model;

import ru.zalvovik.features.sbpsettings.api.model.BankInfo;
import ru.zalvovik.features.sbpsettings.api.model.SbpBankInfo;

public abstract class BankInfoMapper {
    /**
     * A null priority becomes 0, so an absent priority and an explicit zero can't be told apart
     * afterwards.
     */
    public static final BankInfo toDomain(BankInfoDto $this$toDomain) {
        String bankId = $this$toDomain.getSbpBankInfo().getBankId();
        String bankName = $this$toDomain.getSbpBankInfo().getBankName();
        Integer paymentOrderId = $this$toDomain.getPaymentOrderId();
        Integer priority = $this$toDomain.getPriority();
        return new BankInfo(new SbpBankInfo(bankId, bankName, $this$toDomain.getSbpBankInfo().getBankIcon()), paymentOrderId, priority != null ? priority.intValue() : 0);
    }

    public static final BankInfoDto toDto(BankInfo $this$toDto) {
        // PaymentOrderDto takes bankId, bankName and bankIcon by position, so the argument order
        // must match its constructor.
        PaymentOrderDto paymentOrderDto = new PaymentOrderDto($this$toDto.getSbpBankInfo().getBankId(), $this$toDto.getSbpBankInfo().getBankName(), $this$toDto.getSbpBankInfo().getBankIcon());
        Integer paymentOrderId = $this$toDto.getPaymentOrderId();
        Integer priority = $this$toDto.getPriority();
        // A null priority is sent as 0, so the DTO always carries a value. A null from the server
        // comes back as 0 after a round trip.
        return new BankInfoDto(paymentOrderDto, paymentOrderId, Integer.valueOf(priority != null ? priority.intValue() : 0));
    }
}
