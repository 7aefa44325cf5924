/*
 * Represents an immutable event with an id, name, payload map and service name. Each of the four
 * is passed to Checks.checkNotNull in the constructor, and equals, hashCode and toString all use
 * all four fields in declaration order.
 */
package com.appodeal.ads.services.ua;

import com.appodeal.ads.initializing.HashCodes;
import com.belnozo.obfuscated.Checks;
import com.belnozo.obfuscated.HashUtils;
import com.belnozo.obfuscated.StringUtils;

import java.util.Map;

public final class ServiceEvent {
    public final String id;
    public final String name;
    /**
     * Stored as given, not copied, so later changes to the caller's map show through getPayload,
     * equals and hashCode.
     */
    public final Map payload;
    public final String service;

    public ServiceEvent(String id, String name, Map payload, String service) {
        Checks.checkNotNull(id, "id");
        Checks.checkNotNull(name, "name");
        Checks.checkNotNull(payload, "payload");
        Checks.checkNotNull(service, "service");
        this.id = id;
        this.name = name;
        this.payload = payload;
        this.service = service;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final Map getPayload() {
        return payload;
    }

    public final String getService() {
        return service;
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: the id hash is scaled by 31, the name and payload are folded
        // in through the combine helpers, and the service hash is added last. For example, an id
        // of "a" gives 97 * 31 = 3007 as the first step.
        int idHash = this.id.hashCode() * 31;
        int nameHash = HashCodes.combine(this.name, idHash, 31);
        int payloadHash = HashUtils.combine(this.payload, nameHash, 31);
        return this.service.hashCode() + payloadHash;
    }

    @Override
    public final String toString() {
        String eventId = this.id;
        String eventName = this.name;
        Map eventPayload = this.payload;
        String eventService = this.service;
        // Labels each field in order as id, name, payload and service inside ServiceEvent(...).
        return StringUtils.builderOf("ServiceEvent(id=", eventId, ", name=", eventName, ", payload=")
                .append(eventPayload).append(", service=").append(eventService).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Checking identity first skips the field comparisons when an event is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceEvent)) {
            return false;
        }
        ServiceEvent serviceEvent = (ServiceEvent) obj;
        // Fields are compared in declaration order, and the first one that differs returns false.
        // Because the class is final, the instanceof test only accepts ServiceEvent itself.
        if (!Checks.areEqual((Object) this.id, (Object) serviceEvent.id)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.name, (Object) serviceEvent.name)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.payload, (Object) serviceEvent.payload)) {
            return false;
        }
        if (!Checks.areEqual((Object) this.service, (Object) serviceEvent.service)) {
            return false;
        }
        return true;
    }
}
