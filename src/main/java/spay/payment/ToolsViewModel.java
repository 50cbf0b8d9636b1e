/*
 * View model for the tools screen, built from the current outcome of the service contract.
 */
package spay.payment;

public final class ToolsViewModel extends BaseViewModel3 {
    public final ConfigProvider configProvider;
    public final ToolsInfo tools;

    public ToolsViewModel(SpayConfig spayConfig, Tag2 tag2, ConfigProvider configProvider, ServiceContract serviceContract) {
        super(spayConfig, tag2, configProvider);
        this.configProvider = configProvider;
        AuthEvent authEvent = ((DefaultServiceContract) serviceContract).getOutcome().event;
        // Only a PayloadEvent is accepted, and its payload must be a ToolsPayload, or the cast
        // throws ClassCastException. Any other event throws WrongOutcomeState carrying the
        // outcome's text.
        if (authEvent instanceof PayloadEvent) {
            ToolsPayload payload = (ToolsPayload) ((PayloadEvent) ((DefaultServiceContract) serviceContract).getOutcome().event).payload;
            this.tools = payload.tools;
            return;
        }
        throw new WrongOutcomeState(((DefaultServiceContract) serviceContract).getOutcome().toString());
    }
}
