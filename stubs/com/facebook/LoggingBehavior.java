// Stand-in for the Facebook SDK enum of this name: there is no Facebook server here; FacebookSdk
// only keeps the behaviours it is given.
package com.facebook;

/** Kinds of SDK activity that may be written to the log. */
public enum LoggingBehavior {
    APP_EVENTS
}
