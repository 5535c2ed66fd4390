package compat.app;

import android.app.Person;

import androidx.core.graphics.drawable.IconCompat;

/**
 * Mutable holder for the same fields as android.app.Person. PersonHelper converts to and from the
 * platform class.
 */
public class PersonCompat {
    public CharSequence name;
    public IconCompat icon;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;

    /**
     * Copies the builder's values once, so setter calls made on the builder afterwards do not
     * change this object.
     */
    public PersonCompat(PersonCompat.Builder builder) {
        name = builder.name;
        icon = builder.icon;
        uri = builder.uri;
        key = builder.key;
        isBot = builder.bot;
        isImportant = builder.important;
    }

    public IconCompat getIcon() {
        return icon;
    }

    /**
     * Return the key of this person specified in {@link Builder#setKey(String)}.
     */
    public String getKey() {
        return key;
    }

    /**
     * Return the name of the person specified in {@link Builder#setName(CharSequence)}.
     */
    public CharSequence getName() {
        return name;
    }

    /**
     * Return the URI of the person specified in {@link Builder#setUri(String)}.
     */
    public String getUri() {
        return uri;
    }

    /**
     * Return whether this person is a machine rather than a human.
     */
    public boolean isBot() {
        return isBot;
    }

    /**
     * Return whether this person is an important contact.
     */
    public boolean isImportant() {
        return isImportant;
    }

    /**
     * @return the uri, if set; otherwise "name:" followed by the name; or empty string if neither is set.
     */
    public String getComparisonKey() {
        // A set URI wins even when a name is also present. Example: uri null and name "Ann" gives
        // "name:Ann". With both null the result is "", so all such persons share one key.
        if (uri != null) {
            return uri;
        }
        // The prefix keeps a name from equalling a URI with the same text.
        return name != null ? "name:" + name : "";
    }

    /**
     * Converts a {@code PersonCompat} object into a {@link android.app.Person} object.
     */
    public Person toAndroidPerson() {
        return PersonHelper.toPerson(this);
    }


    /**
     * Builder class for {@link PersonCompat} objects.
     */
    public static class Builder {
        /**
         * These fields are public because the PersonCompat constructor reads them directly.
         */
        public CharSequence name;
        public IconCompat icon;
        public String uri;
        public String key;
        public boolean bot;
        public boolean important;

        /**
         * Make an empty builder.
         */
        public Builder() {
        }

        /**
         * Assign a name to this Person.
         */
        public PersonCompat.Builder setName(CharSequence name) {
            this.name = name;
            return this;
        }

        /**
         * Assign an URI to this Person.
         */
        public PersonCompat.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        /**
         * Add an icon to this Person.
         */
        public PersonCompat.Builder setIcon(IconCompat icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Set the key for this Person.
         */
        public PersonCompat.Builder setKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Set whether this Person is a machine.
         */
        public PersonCompat.Builder setBot(boolean isBot) {
            bot = isBot;
            return this;
        }

        /**
         * Set whether this Person is important.
         */
        public PersonCompat.Builder setImportant(boolean isImportant) {
            important = isImportant;
            return this;
        }

        /**
         * @return The constructed {@link PersonCompat}
         */
        public PersonCompat build() {
            return new PersonCompat(this);
        }
    }

    /**
     * Converts between {@link PersonCompat} and {@link android.app.Person}.
     */
    public static class PersonHelper {
        /**
         * android.app.Person exists only from API 28, so callers must check the SDK level before
         * using either conversion.
         */
        public static Person toPerson(PersonCompat person) {
            // A missing icon stays null instead of being converted.
            return new Person.Builder()
                    .setName(person.getName())
                    .setIcon(person.getIcon() != null ? person.getIcon().toIcon() : null)
                    .setUri(person.getUri())
                    .setKey(person.getKey())
                    .setBot(person.isBot())
                    .setImportant(person.isImportant())
                    .build();
        }

        public static PersonCompat fromPerson(Person person) {
            // A missing platform icon stays null instead of being wrapped.
            return new PersonCompat.Builder()
                    .setName(person.getName())
                    .setIcon(person.getIcon() != null ? IconCompat.createFromIcon(person.getIcon()) : null)
                    .setUri(person.getUri())
                    .setKey(person.getKey())
                    .setBot(person.isBot())
                    .setImportant(person.isImportant())
                    .build();
        }
    }
}
