/*
 * Stand-in for the old Google ads SDK, which no registry serves here: a request for an ad, and why
 * one failed.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		NETWORK_ERROR
	}
}
