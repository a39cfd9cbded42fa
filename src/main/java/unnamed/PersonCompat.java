/*
 * Mirrors android.app.Person in a plain mutable holder whose identity rule is: two persons with
 * keys are equal when the keys match, and two without keys are equal when name text, uri, bot and
 * important all match. PersonHelper converts between this holder and the platform Person, which
 * exists from API 28.
 */
package unnamed;

import android.app.Person;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

import java.util.Objects;

public final class PersonCompat {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean bot;
    public boolean important;

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof PersonCompat)) {
            return false;
        }
        PersonCompat other = (PersonCompat)obj;
        String key = this.key;
        String otherKey = other.key;
        // Without keys, persons are compared by their visible attributes
        if(key == null && otherKey == null) {
            // Names are compared through their toString text, so a styled CharSequence equals a
            // plain String with the same characters; a null name becomes "null" and matches a name
            // reading "null". The icon never takes part.
            return Objects.equals(Objects.toString(this.name), Objects.toString(other.name)) && Objects.equals(this.uri, other.uri) && Boolean.valueOf(this.bot).equals(Boolean.valueOf(other.bot)) && Boolean.valueOf(this.important).equals(Boolean.valueOf(other.important)) ? true : result;
        }
        // Reached when at least one key is set; if only one side has a key the result is false.
        return Objects.equals(key, otherKey);
    }

    @Override
    public final int hashCode() {
        // Follows the same split as equals, so equal objects give equal hashes: the key's hash
        // when present, else a hash of the four compared values.
        if(this.key != null) {
            return this.key.hashCode();
        }
        Object[] values = new Object[4];
        values[0] = Objects.toString(this.name);
        values[1] = this.uri;
        values[2] = Boolean.valueOf(this.bot);
        values[3] = Boolean.valueOf(this.important);
        return Objects.hash(values);
    }

    public static final class PersonHelper {
        public static PersonCompat fromPerson(Person person) {
            CharSequence name = person.getName();
            IconCompat icon;
            // A platform Icon is wrapped as IconCompat; without one the icon stays null.
            if(person.getIcon() != null) {
                Icon platformIcon = person.getIcon();
                icon = IconCompat.createFromIcon(platformIcon);
            }
            else {
                icon = null;
            }
            String uri = person.getUri();
            String key = person.getKey();
            boolean bot = person.isBot();
            boolean important = person.isImportant();
            PersonCompat compat = new PersonCompat();
            compat.name = name;
            compat.icon = icon;
            compat.uri = uri;
            compat.key = key;
            compat.bot = bot;
            compat.important = important;
            return compat;
        }

        public static Person toPerson(PersonCompat compat) {
            // The icon is converted back with a null Context; a null icon is passed as null, and
            // every other field is copied straight across.
            Person person = new Person.Builder().setName(compat.name).setIcon((compat.icon == null ? null : compat.icon.toIcon(null))).setUri(compat.uri).setKey(compat.key).setBot(compat.bot).setImportant(compat.important).build();
            return person;
        }
    }
}
