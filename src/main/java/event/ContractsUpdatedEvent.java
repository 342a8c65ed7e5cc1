package event;

/**
 * Posted by ContractManager when the contracts have been replaced.
 */
public class ContractsUpdatedEvent {
}
