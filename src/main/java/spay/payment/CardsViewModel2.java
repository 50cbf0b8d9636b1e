/*
 * View model for the cards screen, built from the current outcome of the service contract.
 */
package spay.payment;

public final class CardsViewModel2 extends BaseViewModel3 {
    public final ConfigProvider configProvider;
    public final CardsWrapper cards;

    public CardsViewModel2(SpayConfig spayConfig, Tag2 tag2, ConfigProvider configProvider, ServiceContract serviceContract) {
        super(spayConfig, tag2, configProvider);
        this.configProvider = configProvider;
        // The contract is cast to DefaultServiceContract, so any other implementation throws
        // ClassCastException before the outcome is read.
        AuthEvent authEvent = ((DefaultServiceContract) serviceContract).getOutcome().event;
        // Only a ShowPayBonusesError event is accepted, and its caller is wrapped as the cards.
        // Any other event, null included, throws WrongOutcomeState carrying the outcome's text.
        if (authEvent instanceof ShowPayBonusesError) {
            this.cards = new CardsWrapper(((ShowPayBonusesError) authEvent).caller);
            return;
        }
        throw new WrongOutcomeState(((DefaultServiceContract) serviceContract).getOutcome().toString());
    }
}
