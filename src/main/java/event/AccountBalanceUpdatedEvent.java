package event;

/**
 * Posted by UserManager when the account balance has been refreshed.
 */
public class AccountBalanceUpdatedEvent {
}
