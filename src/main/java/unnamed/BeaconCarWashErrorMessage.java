/*
 * Holds a car wash error's body and title as a value. equals compares both fields null-safely
 * through Preconditions3.areEqual, and hashCode mixes the same two fields, so equal messages hash
 * alike. toString prints them under the label BeaconCarWashErrorEntity.
 */
package unnamed;

public final class BeaconCarWashErrorMessage {
    public final String body;
    public final String title;

    public BeaconCarWashErrorMessage(String body, String title) {
        this.body = body;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BeaconCarWashErrorMessage)) {
            return false;
        }
        BeaconCarWashErrorMessage other = (BeaconCarWashErrorMessage) obj;
        if (!Preconditions3.areEqual(this.body, other.body)) {
            return false;
        }
        return Preconditions3.areEqual(this.title, other.title);
    }

    @Override
    public final int hashCode() {
        String str = this.body;
        // A null field counts as 0, so body null with title "x" gives just "x".hashCode().
        int i = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.title;
        return i + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("BeaconCarWashErrorEntity(body=").append(this.body).append(", title=");
        return StringBuilderUtils.append(append, this.title, ")");
    }
}
