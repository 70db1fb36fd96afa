/*
 * An empty class that does not implement WordpressProvider.
 */
package com.valdalia.com.providers.wordpress.api.providers;

public class JetPackProvider {
}
