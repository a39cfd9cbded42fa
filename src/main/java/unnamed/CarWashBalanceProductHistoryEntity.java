/*
 * Immutable value holder for one history record: an id, an action, its description, a site
 * description and a date, all kept as strings. Equality, hashing and the text form all cover the
 * five fields. Only the id must be non-null; the other four may be null.
 */
package unnamed;

public final class CarWashBalanceProductHistoryEntity {
  public final String entityId;
  public final String action;
  public final String actionDescription;
  public final String siteDescription;
  public final String date;

  /**
   * The id is checked for null here because hashCode calls entityId.hashCode() with no null guard.
   */
  public CarWashBalanceProductHistoryEntity(String id, String action, String actionDescription, String siteDescription, String date) {
    Preconditions3.checkNotNullParameter(id, "id");
    this.entityId = id;
    this.action = action;
    this.actionDescription = actionDescription;
    this.siteDescription = siteDescription;
    this.date = date;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CarWashBalanceProductHistoryEntity)) return false;
    CarWashBalanceProductHistoryEntity o = (CarWashBalanceProductHistoryEntity) other;
    if (!Preconditions3.areEqual(this.entityId, o.entityId)) return false;
    if (!Preconditions3.areEqual(this.action, o.action)) return false;
    if (!Preconditions3.areEqual(this.actionDescription, o.actionDescription)) return false;
    if (!Preconditions3.areEqual(this.siteDescription, o.siteDescription)) return false;
    if (!Preconditions3.areEqual(this.date, o.date)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier fold: ((((h(id)*31 + h(action))*31 + h(desc))*31 + h(site))*31 + h(date)). A
    // null field adds 0, so equal entities always hash alike.
    int idHash = this.entityId.hashCode();
    int result = idHash * 31;
    String action = this.action;
    int actionHash = (action == null) ? 0 : action.hashCode();
    result = (result + actionHash) * 31;
    String actionDesc = this.actionDescription;
    int actionDescHash = (actionDesc == null) ? 0 : actionDesc.hashCode();
    result = (result + actionDescHash) * 31;
    String siteDesc = this.siteDescription;
    int siteDescHash = (siteDesc == null) ? 0 : siteDesc.hashCode();
    result = (result + siteDescHash) * 31;
    String date = this.date;
    int dateHash = (date == null) ? 0 : date.hashCode();
    return result + dateHash;
  }

  @Override
  public final String toString() {
    // The output reads BeaconCarWashBalanceProductHistoryEntity(id=..., action=..., ...), and null
    // fields print as "null".
    StringBuilder sb = new StringBuilder("BeaconCarWashBalanceProductHistoryEntity(id=");
    sb.append(this.entityId);
    sb.append(", action=");
    sb.append(this.action);
    sb.append(", actionDescription=");
    sb.append(this.actionDescription);
    sb.append(", siteDescription=");
    sb.append(this.siteDescription);
    sb.append(", date=");
    sb.append(this.date);
    sb.append(")");
    return sb.toString();
  }
}
