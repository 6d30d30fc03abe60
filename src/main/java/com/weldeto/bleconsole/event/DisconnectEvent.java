package com.weldeto.bleconsole.event;

/**
 * Carries no data; the event type alone is the signal.
 */
public class DisconnectEvent {
    public DisconnectEvent() {
    }
}
