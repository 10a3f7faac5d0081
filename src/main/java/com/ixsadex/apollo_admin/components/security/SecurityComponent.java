/*
 * Immutable holder for the realm type, the settings map and the running realm, which is null until
 * start and after stop.
 */
package com.ixsadex.apollo_admin.components.security;

public final class SecurityComponent {
    public final Object realm_type;
    public final Object settings;
    public final Object realm;

    public SecurityComponent(Object realm_type, Object settings, Object realm) {
        this.realm_type = realm_type;
        this.settings = settings;
        this.realm = realm;
    }
}
