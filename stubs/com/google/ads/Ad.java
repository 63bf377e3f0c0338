/*
 * Stand-in for the old Google ads SDK, which no registry serves here: an ad the listener is told about.
 */
package com.google.ads;

public interface Ad {
}
