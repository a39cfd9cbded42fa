package unnamed;

/**
 * A row of the modular card's mini list: a text row (LoyaltyRow) or the loading row (SharedDefaults).
 */
public interface ListItem {
}
