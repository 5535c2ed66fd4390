/*
 * Immutable pair of a changed flag and an optional Configuration; the one-argument constructor
 * leaves configuration null, so callers must check it before using it.
 */
package compat.app;

import android.content.res.Configuration;

public final class ConfigurationUpdate {
    public final boolean changed;
    public final Configuration configuration;

    public ConfigurationUpdate(boolean changed, Configuration configuration) {
        this.changed = changed;
        this.configuration = configuration;
    }

    public ConfigurationUpdate(boolean changed) {
        this.changed = changed;
        this.configuration = null;
    }

    public boolean isChanged() {
        return this.changed;
    }
}
